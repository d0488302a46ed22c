/*
 * Carries a list of RecommendSeriesData groups under "data". Each group holds
 * ResourceDetailBean.ResourceDetailData items tagged "list" and a "type" integer. The lists are
 * made empty at construction and handed out directly by the getters, so callers change them in
 * place. Groups compare and hash by list and type together, and toString shows both.
 */
package com.renlefen.create.net.data;

import android.support.v4.media.a_2;

import strings.StringBuilderEnds;

import java.util.ArrayList;

import kh.j_2;

import tc.b_2;

public final class RecommendSeriesBean extends GlobalBean {
    @b_2(value = "data")
    private final ArrayList<RecommendSeriesData> data = new ArrayList<>();

    public RecommendSeriesBean() {
        // Bitmask 7: all three superclass fields take their defaults.
        super(null, 0, false, 7, null);
    }

    public final ArrayList<RecommendSeriesData> getData() {
        return this.data;
    }

    public static final class RecommendSeriesData {
        @b_2(value = "list")
        private final ArrayList<ResourceDetailBean.ResourceDetailData> data = new ArrayList<>();
        @b_2(value = "type")
        private final int type;

        /**
         * The constructor fixes type at 1, and no setter exists here.
         */
        public RecommendSeriesData() {
            type = 1;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RecommendSeriesData)) {
                return false;
            }
            RecommendSeriesData recommendSeriesData = (RecommendSeriesData) obj;
            // The lists are checked with j_2.a before the type is checked, and a list mismatch
            // returns false at once.
            if (!j_2.a(this.data, recommendSeriesData.data)) {
                return false;
            }
            return this.type == recommendSeriesData.type;
        }

        public final ArrayList<ResourceDetailBean.ResourceDetailData> getData() {
            return this.data;
        }

        public final int getType() {
            return this.type;
        }

        @Override
        public final int hashCode() {
            // The list hash is multiplied by 31 before the type is added, so the type shifts the
            // hash by its own value. For an empty list, type 1 gives 32 and type 3 gives 34.
            return (this.data.hashCode() * 31) + this.type;
        }

        @Override
        public final String toString() {
            StringBuilder builder = a_2.d("RecommendSeriesData(data=");
            builder.append(this.data);
            builder.append(", type=");
            return StringBuilderEnds.appendIntAndClose(builder, this.type, ')');
        }
    }
}
