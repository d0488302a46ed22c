/*
 * Holds a list response of topic resource columns. It is a GlobalBean whose data list contains
 * TopicResourceColumn entries, each with an id, name, cover, subtitle and description read from
 * SerializedName keys. The list is created empty and is final, and getData returns that same
 * instance, so an unfilled response gives an empty list rather than null.
 */
package com.renlefen.create.net.data;

import java.util.ArrayList;

import kh.Intrinsics;

import tc.SerializedName;

/**
 * 话题资源 分栏实体
 */
public final class TopicResourceColumnBean extends GlobalBean {

    /**
     * Final and initialized here, so the reference never changes after construction; entries can
     * still be added through the list that getData returns.
     */
    @SerializedName("data")
    private final ArrayList<TopicResourceColumn> data = new ArrayList();

    public TopicResourceColumnBean() {
        super(null, 0, false, 7, null);
    }

    public static final class TopicResourceColumn {
        @SerializedName("mtId")
        private final String mtId;
        @SerializedName("name")
        private final String name;
        /*封面*/
        @SerializedName("cover")
        private final String cover;
        @SerializedName("subTitle")
        private final String subTitle;
        /*描述*/
        @SerializedName("desc")
        private final String desc;

        /**
         * Every field defaults to an empty string, which hashCode depends on because it hashes all
         * five fields without null checks.
         */
        public TopicResourceColumn() {
            mtId = "";
            name = "";
            cover = "";
            subTitle = "";
            desc = "";
        }

        @Override
        public String toString() {
            return "TopicResourceColumn(mtId=" + mtId + ", name=" + name + ", cover=" + cover
                    + ", subTitle=" + subTitle + ", desc=" + desc + ')';
        }

        public final String getCover() {
            return cover;
        }

        public final String getMtId() {
            return mtId;
        }

        public final String getName() {
            return name;
        }

        public final String getSubTitle() {
            return subTitle;
        }

        /**
         * Compares mtId, name, cover, subTitle and desc in that order through Intrinsics.areEqual;
         * desc takes part here even though it has no getter.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if ((o instanceof TopicResourceColumn) == false) {
                return false;
            }
            TopicResourceColumn topicResourceColumn = (TopicResourceColumn) o;
            if (!Intrinsics.areEqual(mtId, topicResourceColumn.mtId)) {
                return false;
            }
            if (!Intrinsics.areEqual(name, topicResourceColumn.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(cover, topicResourceColumn.cover)) {
                return false;
            }
            if (!Intrinsics.areEqual(subTitle, topicResourceColumn.subTitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(desc, topicResourceColumn.desc)) {
                return false;
            }
            return true;
        }

        /**
         * A 31-based chain over the same five fields as equals, so equal columns hash alike as
         * long as none of the fields is null.
         */
        @Override
        public int hashCode() {
            return (((mtId.hashCode() * 31 + name.hashCode()) * 31 + cover.hashCode()) * 31
                    + subTitle.hashCode()) * 31 + desc.hashCode();
        }
    }

    public final ArrayList<TopicResourceColumn> getData() {
        return data;
    }
}
