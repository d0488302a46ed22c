/*
 * Holds a response whose data element is a QATargetData wrapping a list of QADataBean.QABean
 * entries, with equality and hashing based on that list alone.
 */
package com.renlefen.create.net.data;

import android.support.v4.media.a_2;

import java.util.ArrayList;

import kh.Intrinsics;

import tc.b_2;

public final class QATargetAllBean extends GlobalBean {
    public QATargetAllBean() {
        super(null, 0, false, 7, null);
    }

    /**
     * Unlike the list in QADataBean, data has no initializer, so getData returns null unless the
     * field is set reflectively.
     */
    @b_2("data")
    private QATargetData data;
    public final QATargetData getData() {
        return this.data;
    }

    public static final class QATargetData {
        public String toString() {
            StringBuilder builder = a_2.d("QATargetData(list=");
            builder.append(this.list);
            builder.append(')');
            return builder.toString();
        }

        /**
         * Annotated "qaList" though the field is named list.
         */
        @b_2("qaList")
        private ArrayList<QADataBean.QABean> list;
        public final ArrayList<QADataBean.QABean> getList() {
            return this.list;
        }

        @Override
        public boolean equals(Object one) {
            if (this == one) {
                return true;
            }
            if (!(one instanceof QATargetData)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.list, ((QATargetData) one).list)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            ArrayList<QADataBean.QABean> arrayList = this.list;
            // A null list hashes to 0 and an empty one to 1, so the two states hash differently.
            return arrayList == null ? 0 : arrayList.hashCode();
        }
    }
}
