/*
 * Keeps a list of RecommendTopicData groups under the key "data". Each group holds
 * TopicResourceColumnBean.TopicResourceColumn entries tagged "list" and an integer tagged "type".
 * The lists are built empty and returned by reference, so the caller's changes land in this bean.
 * equals, hashCode and toString on a group all cover the column list and the type.
 */
package com.renlefen.create.net.data;

import android.support.v4.media.a_2;

import strings.StringBuilderEnds;

import java.util.ArrayList;

import kh.j_2;

import tc.b_2;

public final class RecommendTopicBean extends GlobalBean {
    @b_2(value = "data")
    private final ArrayList<RecommendTopicData> data = new ArrayList<>();

    public RecommendTopicBean() {
        // Bitmask 7: all three superclass fields take their defaults.
        super(null, 0, false, 7, null);
    }

    public final ArrayList<RecommendTopicData> getData() {
        return this.data;
    }

    public static final class RecommendTopicData {
        @b_2(value = "list")
        private final ArrayList<TopicResourceColumnBean.TopicResourceColumn> data = new ArrayList<>();
        @b_2(value = "type")
        private final int type;

        /**
         * Each new group gets type 1, and this class offers no setter for it.
         */
        public RecommendTopicData() {
            type = 1;
        }

        @Override
        public final boolean equals(Object obj) {
            // The same reference counts as equal at once. Any other object must be a
            // RecommendTopicData with a matching column list by j_2.a and an equal type.
            if (this != obj) {
                if (!(obj instanceof RecommendTopicData)) {
                    return false;
                }
                RecommendTopicData recommendTopicData = (RecommendTopicData) obj;
                if (!j_2.a(this.data, recommendTopicData.data) || this.type != recommendTopicData.type) {
                    return false;
                }
            }
            return true;
        }

        public final ArrayList<TopicResourceColumnBean.TopicResourceColumn> getData() {
            return this.data;
        }

        public final int getType() {
            return this.type;
        }

        @Override
        public final int hashCode() {
            // Example: one group holding an empty list with type 1 hashes to 1*31 + 1 = 32.
            return (this.data.hashCode() * 31) + this.type;
        }

        @Override
        public final String toString() {
            StringBuilder builder = a_2.d("RecommendTopicData(data=");
            builder.append(this.data);
            builder.append(", type=");
            return StringBuilderEnds.appendIntAndClose(builder, this.type, ')');
        }
    }
}
