/*
 * Holds a list of RecommendCourseData groups under the key "data". Each group pairs a list of
 * CourseDetailData tagged "list" with an integer tagged "type". Both lists are created empty here
 * and their getters return the same list objects, so callers read and change them in place. A
 * group's equality and hash cover its list and type together.
 */
package com.renlefen.create.net.data;

import android.support.v4.media.a_2;

import strings.StringBuilderEnds;

import java.util.ArrayList;

import kh.j_2;

import tc.b_2;

public final class RecommendCourseBean extends GlobalBean {
    @b_2(value = "data")
    private final ArrayList<RecommendCourseData> data = new ArrayList<>();

    public RecommendCourseBean() {
        // Bitmask 7: all three superclass fields take their defaults.
        super(null, 0, false, 7, null);
    }

    public final ArrayList<RecommendCourseData> getData() {
        return this.data;
    }

    public static final class RecommendCourseData {
        @b_2(value = "list")
        private final ArrayList<CourseDetailData> data = new ArrayList<>();
        @b_2(value = "type")
        private final int type;

        /**
         * type starts as 1, and this class gives no way to change it afterwards.
         */
        public RecommendCourseData() {
            type = 1;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RecommendCourseData)) {
                return false;
            }
            RecommendCourseData recommendCourseData = (RecommendCourseData) obj;
            if (!j_2.a(this.data, recommendCourseData.data)) {
                return false;
            }
            return this.type == recommendCourseData.type;
        }

        public final ArrayList<CourseDetailData> getData() {
            return this.data;
        }

        public final int getType() {
            return this.type;
        }

        @Override
        public final int hashCode() {
            // An empty ArrayList hashes to 1 under the List contract, so an empty group of type 1
            // gives 1*31 + 1 = 32.
            return (this.data.hashCode() * 31) + this.type;
        }

        @Override
        public final String toString() {
            StringBuilder builder = a_2.d("RecommendCourseData(data=");
            builder.append(this.data);
            builder.append(", type=");
            // The builder already holds the list text, and the type and closing ')' go to
            // StringBuilderEnds to finish the string.
            return StringBuilderEnds.appendIntAndClose(builder, this.type, ')');
        }
    }
}
