/*
 * Holds a response whose data element is a list of QAType entries, each a nullable Integer id and
 * a title. The list starts empty, and QAType compares and hashes both fields, with a null counting
 * as 0 in the hash.
 */
package com.renlefen.create.net.data;

import android.support.v4.media.a_2;

import java.util.ArrayList;
import java.util.List;

import kh.Intrinsics;

import tc.b_2;

public final class QATypeBean extends GlobalBean {

    public QATypeBean() {
        super(null, 0, false, 7, null);
    }

    /**
     * A new ArrayList per instance, returned as it is by getData.
     */
    @b_2("data")
    private final List<QAType> data = new ArrayList();
    public final List<QAType> getData() {
        return this.data;
    }

    public static final class QAType {
        public String toString() {
            StringBuilder builder = a_2.d("QAType(id=");
            builder.append(this.id);
            builder.append(", title=");
            return e.a_2.d(builder, this.title, ')');
        }

        @b_2("id")
        private Integer id;

        @b_2("title")
        private String title;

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
            if (!(one instanceof QAType)) {
                return false;
            }
            QAType qAType = (QAType) one;
            if (!Intrinsics.areEqual(this.id, qAType.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, qAType.title)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Integer num = this.id;
            // For example, id 3 with a null title gives 3*31 = 93, plus 0 for the title.
            int hashCode = (num == null ? 0 : num.hashCode()) * 31;
            String str = this.title;
            return hashCode + (str != null ? str.hashCode() : 0);
        }
    }
}
