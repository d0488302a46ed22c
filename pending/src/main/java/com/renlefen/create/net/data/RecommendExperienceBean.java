/*
 * Wraps a list of RecommendExperienceData groups under the key "data", where each group holds
 * ExperienceAndInspirationBean.Data items tagged "list" and an integer tagged "type". The outer
 * and inner lists start empty and are never replaced, so the getters give callers the lists
 * themselves to fill or read. equals and hashCode on a group depend on both the item list and the
 * type, and toString prints both.
 */
package com.renlefen.create.net.data;

import android.support.v4.media.a_2;

import strings.StringBuilderEnds;

import java.util.ArrayList;

import kh.j_2;

import tc.b_2;

public final class RecommendExperienceBean extends GlobalBean {
    @b_2(value = "data")
    private final ArrayList<RecommendExperienceData> data = new ArrayList<>();

    public RecommendExperienceBean() {
        // Bitmask 7: all three superclass fields take their defaults.
        super(null, 0, false, 7, null);
    }

    public final ArrayList<RecommendExperienceData> getData() {
        return this.data;
    }

    public static final class RecommendExperienceData {
        @b_2(value = "list")
        private final ArrayList<ExperienceAndInspirationBean.Data> data = new ArrayList<>();
        @b_2(value = "type")
        private final int type;

        /**
         * Every new group has type 1 until something outside this class writes the field.
         */
        public RecommendExperienceData() {
            type = 1;
        }

        @Override
        public final boolean equals(Object obj) {
            // Comparing a group with itself returns true without any field checks. Otherwise the
            // other object must be a RecommendExperienceData whose list passes j_2.a and whose
            // type matches.
            if (this != obj) {
                if (!(obj instanceof RecommendExperienceData)) {
                    return false;
                }
                RecommendExperienceData recommendExperienceData = (RecommendExperienceData) obj;
                if (!j_2.a(this.data, recommendExperienceData.data) || this.type != recommendExperienceData.type) {
                    return false;
                }
            }
            return true;
        }

        public final ArrayList<ExperienceAndInspirationBean.Data> getData() {
            return this.data;
        }

        public final int getType() {
            return this.type;
        }

        @Override
        public final int hashCode() {
            // A group of type 2 with an empty list hashes to 1*31 + 2 = 33, one more than the same
            // list with type 1.
            return (this.data.hashCode() * 31) + this.type;
        }

        @Override
        public final String toString() {
            StringBuilder builder = a_2.d("RecommendExperienceData(data=");
            builder.append(this.data);
            builder.append(", type=");
            return StringBuilderEnds.appendIntAndClose(builder, this.type, ')');
        }
    }
}
