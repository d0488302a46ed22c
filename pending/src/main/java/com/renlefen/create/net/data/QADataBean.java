/*
 * Holds a response whose data element is a list of QABean entries, each an id, an answer and a
 * title. The list starts as an empty ArrayList, so getData starts out non-null, while every QABean
 * field starts null and is treated as possibly null in hashCode. QABean is also the element type
 * of the list in QATargetAllBean.
 */
package com.renlefen.create.net.data;

import android.support.v4.media.a_2;

import java.util.ArrayList;
import java.util.List;

import kh.Intrinsics;

import tc.b_2;

public final class QADataBean extends GlobalBean {
    public QADataBean() {
        super(null, 0, false, 7, null);
    }

    @b_2("data")
    private final List<QABean> data = new ArrayList();

    public final List<QABean> getData() {
        return this.data;
    }

    public static final class QABean {
        public String toString() {
            StringBuilder builder = a_2.d("QABean(id=");
            builder.append(this.id);
            builder.append(", answer=");
            builder.append(this.answer);
            builder.append(", title=");
            return e.a_2.d(builder, this.title, ')');
        }

        /**
         * id is an Integer rather than an int, so it can hold null.
         */
        @b_2("id")
        private Integer id;

        @b_2("answer")
        private String answer;

        @b_2("title")
        private String title;

        public final String getAnswer() {
            return this.answer;
        }

        public final Integer getId() {
            return this.id;
        }

        public final String getTitle() {
            return this.title;
        }

        @Override
        public boolean equals(Object one) {
            if (this == one) {
                return true;
            }
            if (!(one instanceof QABean)) {
                return false;
            }
            QABean qABean = (QABean) one;
            // id is compared as an Integer object, not with primitive !=.
            if (!Intrinsics.areEqual(this.id, qABean.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.answer, qABean.answer)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, qABean.title)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Integer num = this.id;
            // Each null field counts as 0. For example, id 2 with answer and title null gives 2*31
            // = 62, then 62*31 + 0 = 1922, then 1922 + 0 = 1922.
            int hashCode = (num == null ? 0 : num.hashCode()) * 31;
            String str = this.answer;
            int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
            String str2 = this.title;
            return hashCode2 + (str2 != null ? str2.hashCode() : 0);
        }
    }
}
