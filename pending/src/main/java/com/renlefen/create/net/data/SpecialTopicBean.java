/*
 * Holds the response body for a topic page. It is a GlobalBean whose data field carries one
 * SpecialTopicData, which groups two SpecialTopic headers (topic and series), an Author with a
 * list of Contacts, and two lists of course and resource entries. Each nested type keeps its
 * values in fields tagged with SerializedName keys and exposes them only through getters. Each one
 * defines equals, hashCode and toString over all of its fields in declaration order. The
 * no-argument constructors seed the defaults that those methods rely on: empty strings, zeros,
 * empty lists, or null where noted.
 */
package com.renlefen.create.net.data;

import java.util.ArrayList;
import java.util.List;

import kh.Intrinsics;

import tc.SerializedName;

/**
 * 专题数据实体
 */
public final class SpecialTopicBean extends GlobalBean {

    /**
     * Left null until something assigns it, because no constructor here sets it.
     */
    @SerializedName("data")
    private SpecialTopicData data;

    /**
     * Passes fixed defaults to GlobalBean; this class adds only the data field on top of them.
     */
    public SpecialTopicBean() {
        super(null, 0, false, 7, null);
    }

    /**
     * Returns the stored payload as is, so it is null when nothing was assigned and callers must
     * check before using SpecialTopicData getters.
     */
    public final SpecialTopicData getData() {
        return data;
    }

    /**
     * Value type for the payload: equality and hash depend on all five fields, so two instances
     * with equal headers and equal lists compare equal.
     */
    public static final class SpecialTopicData {
        /*专题*/
        @SerializedName("topic")
        private final SpecialTopic topic;
        /*系列*/
        @SerializedName("series")
        private final SpecialTopic series;
        /*作者*/
        @SerializedName("author")
        private final Author author;
        /**
         * Starts as an empty list rather than null, which hashCode relies on when it calls
         * courseList.hashCode() without a null check.
         */
        @SerializedName("courseList")
        private List<CourseDetailData> courseList = new ArrayList();
        /**
         * Same rule as courseList: it starts empty and is hashed without a null check.
         */
        @SerializedName("moldList")
        private List<ResourceDetailBean.ResourceDetailData> moldList = new ArrayList();

        /**
         * The three header fields are final and start null here; equals and hashCode handle null
         * for exactly these three.
         */
        public SpecialTopicData() {
            topic = null;
            series = null;
            author = null;
        }

        @Override
        public String toString() {
            return "SpecialTopicData(topic=" + topic + ", series=" + series + ", author=" + author
                    + ", courseList=" + courseList + ", moldList=" + moldList + ')';
        }

        public final Author getAuthor() {
            return author;
        }

        public final List<CourseDetailData> getCourseList() {
            return courseList;
        }

        public final List<ResourceDetailBean.ResourceDetailData> getMoldList() {
            return moldList;
        }

        public final SpecialTopic getSeries() {
            return series;
        }

        public final SpecialTopic getTopic() {
            return topic;
        }

        /**
         * Compares the fields through Intrinsics.areEqual in the same order that hashCode folds
         * them, and returns false at the first mismatch.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if ((o instanceof SpecialTopicData) == false) {
                return false;
            }
            SpecialTopicData specialTopicData = (SpecialTopicData) o;
            if (!Intrinsics.areEqual(topic, specialTopicData.topic)) {
                return false;
            }
            if (!Intrinsics.areEqual(series, specialTopicData.series)) {
                return false;
            }
            if (!Intrinsics.areEqual(author, specialTopicData.author)) {
                return false;
            }
            if (!Intrinsics.areEqual(courseList, specialTopicData.courseList)) {
                return false;
            }
            if (!Intrinsics.areEqual(moldList, specialTopicData.moldList)) {
                return false;
            }
            return true;
        }

        /**
         * Folds the fields with the usual multiply-by-31 scheme, where a null header contributes
         * 0. Example: with all headers null and both lists empty, every step yields 0 until
         * courseList adds 1 (an empty List hashes to 1) and is multiplied to 31, then moldList
         * adds 1, giving 32.
         */
        @Override
        public int hashCode() {
            int hashCode = (topic == null ? 0 : topic.hashCode()) * 31;
            hashCode = (hashCode + (series == null ? 0 : series.hashCode())) * 31;
            hashCode = (hashCode + (author == null ? 0 : author.hashCode())) * 31;
            hashCode = (hashCode + courseList.hashCode()) * 31;
            return hashCode + moldList.hashCode();
        }
    }

    /**
     * Header block used for both topic and series; every field is final and gets its default from
     * the no-argument constructor.
     */
    public static final class SpecialTopic {
        /*封面*/
        @SerializedName("cover")
        private final String cover;
        /*名称*/
        @SerializedName("name")
        private final String title;
        /*副标题*/
        @SerializedName("subTitle")
        private final String subTitle;
        /*第三标题*/
        @SerializedName("thirdTitle")
        private final String thirdTitle;
        /*描述*/
        @SerializedName("desc")
        private final String desc;
        /*标签*/
        @SerializedName("tag")
        private final String tag;
        /**
         * Kept as a plain int: equals compares it with != and hashCode adds it directly into the
         * chain.
         */
        @SerializedName("color")
        private final int color;
        /*分享地址*/
        @SerializedName("shareUrl")
        private final String shareUrl;

        /**
         * Calls hashCode directly on cover, title, subTitle, thirdTitle and desc, so those five
         * must be non-null. tag and shareUrl are null-checked and add 0 when null, and color is
         * added as its int value.
         */
        @Override
        public int hashCode() {
            int hashCode = (((((cover.hashCode() * 31 + title.hashCode()) * 31 + subTitle.hashCode()) * 31
                    + thirdTitle.hashCode()) * 31 + desc.hashCode()) * 31
                    + (tag == null ? 0 : tag.hashCode())) * 31 + color;
            return hashCode * 31 + (shareUrl == null ? 0 : shareUrl.hashCode());
        }

        @Override
        public String toString() {
            return "SpecialTopic(cover=" + cover + ", title=" + title + ", subTitle=" + subTitle
                    + ", thirdTitle=" + thirdTitle + ", desc=" + desc + ", tag=" + tag + ", color=" + color
                    + ", shareUrl=" + shareUrl + ')';
        }

        /**
         * Every string gets an empty default except shareUrl, which starts null; that matches
         * hashCode, which guards only tag and shareUrl.
         */
        public SpecialTopic() {
            cover = "";
            title = "";
            subTitle = "";
            thirdTitle = "";
            desc = "";
            tag = "";
            color = 0;
            shareUrl = null;
        }

        public final String getCover() {
            return cover;
        }

        public final String getDesc() {
            return desc;
        }

        public final String getShareUrl() {
            return shareUrl;
        }

        public final String getSubTitle() {
            return subTitle;
        }

        public final String getTag() {
            return tag;
        }

        /**
         * Checks the fields in declaration order, comparing color as a primitive and every other
         * field through Intrinsics.areEqual; the first mismatch returns false.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if ((o instanceof SpecialTopic) == false) {
                return false;
            }
            SpecialTopic specialTopic = (SpecialTopic) o;
            if (!Intrinsics.areEqual(cover, specialTopic.cover)) {
                return false;
            }
            if (!Intrinsics.areEqual(title, specialTopic.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(subTitle, specialTopic.subTitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(thirdTitle, specialTopic.thirdTitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(desc, specialTopic.desc)) {
                return false;
            }
            if (!Intrinsics.areEqual(tag, specialTopic.tag)) {
                return false;
            }
            if (color != specialTopic.color) {
                return false;
            }
            if (!Intrinsics.areEqual(shareUrl, specialTopic.shareUrl)) {
                return false;
            }
            return true;
        }

        public final String getThirdTitle() {
            return thirdTitle;
        }

        public final String getTitle() {
            return title;
        }
    }

    /**
     * Profile of the author attached to a topic; hashCode tolerates null only in contacts and
     * jobStr and hashes every other field directly.
     */
    public static final class Author {
        /*背景图*/
        @SerializedName("bgUrl")
        private final String bgUrl;
        /*联系方式*/
        @SerializedName("contacts")
        private final ArrayList<Contacts> contacts;
        /*描述*/
        @SerializedName("desc")
        private final String desc;
        /*icon*/
        @SerializedName("iconUrl")
        private final String iconUrl;
        /*工作*/
        @SerializedName("job")
        private final int job;
        /*工作字符串*/
        @SerializedName("jobStr")
        private final String jobStr;
        @SerializedName("lable")
        private final String lable;
        @SerializedName("name")
        private final String name;
        /*官方*/
        @SerializedName("official")
        private final int official;
        @SerializedName("paId")
        private final String paId;
        /*用户id*/
        @SerializedName("uid")
        private final int uid;

        /**
         * Chains the fields in declaration order with factor 31; job, official and uid are added
         * as plain ints, and contacts is hashed through the list's own hashCode, which covers each
         * Contacts entry.
         */
        @Override
        public int hashCode() {
            int hashCode = bgUrl.hashCode() * 31;
            hashCode = (hashCode + (contacts == null ? 0 : contacts.hashCode())) * 31;
            hashCode = (hashCode + desc.hashCode()) * 31;
            // Adds iconUrl, then multiplies and adds job in the same expression, so job sits
            // between iconUrl and jobStr in the chain, just as in equals.
            hashCode = ((hashCode + iconUrl.hashCode()) * 31 + job) * 31;
            hashCode = (hashCode + (jobStr == null ? 0 : jobStr.hashCode())) * 31;
            hashCode = (hashCode + lable.hashCode()) * 31;
            hashCode = ((hashCode + name.hashCode()) * 31 + official) * 31;
            return (hashCode + paId.hashCode()) * 31 + uid;
        }

        @Override
        public String toString() {
            return "Author(bgUrl=" + bgUrl + ", contacts=" + contacts + ", desc=" + desc + ", iconUrl=" + iconUrl
                    + ", job=" + job + ", jobStr=" + jobStr + ", lable=" + lable + ", name=" + name
                    + ", official=" + official + ", paId=" + paId + ", uid=" + uid + ')';
        }

        /**
         * Fills strings with empty defaults and ints with 0 but leaves contacts null, so toString
         * prints contacts as null for a default instance.
         */
        public Author() {
            bgUrl = "";
            contacts = null;
            desc = "";
            iconUrl = "";
            job = 0;
            jobStr = "";
            lable = "";
            name = "";
            official = 0;
            paId = "";
            uid = 0;
        }

        public final String getIconUrl() {
            return iconUrl;
        }

        public final String getJobStr() {
            return jobStr;
        }

        public final String getName() {
            return name;
        }

        public final int getOfficial() {
            return official;
        }

        /**
         * Walks the same eleven fields as hashCode. It compares job, official and uid as ints and
         * everything else through Intrinsics.areEqual, and the last field returns its comparison
         * result directly.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if ((o instanceof Author) == false) {
                return false;
            }
            Author author = (Author) o;
            if (!Intrinsics.areEqual(bgUrl, author.bgUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(contacts, author.contacts)) {
                return false;
            }
            if (!Intrinsics.areEqual(desc, author.desc)) {
                return false;
            }
            if (!Intrinsics.areEqual(iconUrl, author.iconUrl)) {
                return false;
            }
            if (job != author.job) {
                return false;
            }
            if (!Intrinsics.areEqual(jobStr, author.jobStr)) {
                return false;
            }
            if (!Intrinsics.areEqual(lable, author.lable)) {
                return false;
            }
            if (!Intrinsics.areEqual(name, author.name)) {
                return false;
            }
            if (official != author.official) {
                return false;
            }
            if (!Intrinsics.areEqual(paId, author.paId)) {
                return false;
            }
            return uid == author.uid;
        }
    }

    /**
     * One contact entry inside Author.contacts; all three strings start empty and are hashed
     * without null checks.
     */
    public static final class Contacts {
        /*icon图*/
        @SerializedName("icon")
        private final String icon;
        /*跳转*/
        @SerializedName("jump")
        private final String jump;
        @SerializedName("nickName")
        private final String nickName;

        /**
         * For icon, jump and nickName with hashes a, b and c, the result is (a*31 + b)*31 + c, so
         * each value's position in the chain affects the outcome.
         */
        @Override
        public int hashCode() {
            return (icon.hashCode() * 31 + jump.hashCode()) * 31 + nickName.hashCode();
        }

        @Override
        public String toString() {
            return "Contacts(icon=" + icon + ", jump=" + jump + ", nickName=" + nickName + ')';
        }

        public Contacts() {
            icon = "";
            jump = "";
            nickName = "";
        }

        /**
         * Compares icon, jump and nickName in order through Intrinsics.areEqual; objects of any
         * other class return false.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if ((o instanceof Contacts) == false) {
                return false;
            }
            Contacts contacts = (Contacts) o;
            if (!Intrinsics.areEqual(icon, contacts.icon)) {
                return false;
            }
            if (!Intrinsics.areEqual(jump, contacts.jump)) {
                return false;
            }
            if (!Intrinsics.areEqual(nickName, contacts.nickName)) {
                return false;
            }
            return true;
        }
    }
}
