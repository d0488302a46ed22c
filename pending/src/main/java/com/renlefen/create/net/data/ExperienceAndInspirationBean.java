/*
 * Holds a list of Data records, each carrying counters, flags, text and author fields plus nested
 * lists of Img, Keyword and Mold values, where a Mold may hold one Series. Every field in the
 * nested classes is tagged with a b_2 string equal to its own name, except imageSizes, which is
 * filled only through setImageSizes. All five nested classes override equals and hashCode over
 * every field they declare, and each folds fields into its hash in the same order that equals
 * checks them. Data is the only nested class with setters, and each setter changes a value that
 * its equality and hash read.
 */
package com.renlefen.create.net.data;

import android.support.v4.media.a_2;

import format.StringBuilderEnds;

import callback.ResourceItemCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kh.j_2;

import hashing.HashCodes;

import tc.b_2;

/**
 * The outer bean adds only the data list to what GlobalBean carries, and it does not override
 * equals or hashCode itself.
 */
public final class ExperienceAndInspirationBean extends GlobalBean implements Serializable {

    /**
     * Final and created empty at construction, so the reference is set once and later changes
     * happen inside this same list.
     */
    @b_2("data")
    private final ArrayList<Data> data = new ArrayList<>();

    public ExperienceAndInspirationBean() {
        super(null, 0, false, 7, null);
    }

    /**
     * Returns the live list rather than a copy, so anything a caller adds or removes changes this
     * bean directly.
     */
    public final ArrayList<Data> getData() {
        return data;
    }



    /**
     * A record that is compared and hashed by value over all 22 of its fields, including the
     * nested lists, so two records with the same id but a different likeNum are unequal.
     */
    public static final class Data implements Serializable {

        @b_2("collectNum")
        private int collectNum;

        @b_2("commentNum")
        private int commentNum;

        @b_2("content")
        private String content;

        /**
         * Held as a long here, whereas Img keeps its createTime as a String, so the two are not
         * interchangeable.
         */
        @b_2("createTime")
        private long createTime;

        @b_2("htmlImgs")
        private List<String> htmlImgs;

        @b_2("id")
        private int id;

        @b_2("imgs")
        private List<Img> imgs;

        @b_2("isCollect")
        private int isCollect;

        @b_2("isLike")
        private int isLike;

        @b_2("keywords")
        private List<Keyword> keywords;

        @b_2("likeNum")
        private int likeNum;

        @b_2("molds")
        private List<Mold> molds;

        @b_2("nickName")
        private String nickName;

        @b_2("title")
        private String title;

        @b_2("type")
        private int type;

        @b_2("uid")
        private long uid;

        @b_2("userHead")
        private String userHead;

        @b_2("userTitle")
        private String userTitle;

        @b_2("isOffici")
        private int isOffici;

        @b_2("styleType")
        private int styleType;

        /**
         * Declared as ArrayList rather than List and has no getter, yet it still takes part in
         * equals, hashCode and toString.
         */
        @b_2("imgBrowseBeans")
        private ArrayList<String> imgBrowseBeans;

        /**
         * The only field with no b_2 tag; it stays null until setImageSizes is called, and once
         * set it takes part in equals and hashCode like any other field.
         */
        private ArrayList<Integer> imageSizes;

        /**
         * Returns the stored list itself, or null if setImageSizes has not been called yet.
         */
        public final ArrayList<Integer> getImageSizes() {
            return imageSizes;
        }

        /**
         * Like every setter here, this changes a field that hashCode reads, so a Data used as a
         * HashMap key or HashSet element has to be taken out before the change and put back
         * afterwards, or lookups will miss it.
         */
        public final void setStyleType(int styleType) {
            this.styleType = styleType;
        }

        public final void setImageSizes(ArrayList<Integer> imageSizes) {
            this.imageSizes = imageSizes;
        }

        public final int getCollectNum() {
            return collectNum;
        }

        public final String getContent() {
            return content;
        }

        public final long getCreateTime() {
            return createTime;
        }

        public final int getId() {
            return id;
        }

        public final List<Img> getImgs() {
            return imgs;
        }

        public final int getIsCollect() {
            return isCollect;
        }

        public final int getIsLike() {
            return isLike;
        }

        public final List<Keyword> getKeywords() {
            return keywords;
        }

        public final int getLikeNum() {
            return likeNum;
        }

        public final List<Mold> getMolds() {
            return molds;
        }

        public final String getNickName() {
            return nickName;
        }

        public final String getTitle() {
            return title;
        }

        public final int getType() {
            return type;
        }

        public final long getUid() {
            return uid;
        }

        public final String getUserHead() {
            return userHead;
        }

        public final String getUserTitle() {
            return userTitle;
        }

        public final int getStyleType() {
            return styleType;
        }

        /**
         * The flag and its count are set by separate calls, and nothing here keeps one consistent
         * with the other.
         */
        public final void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }

        public final void setCollectNum(int collectNum) {
            this.collectNum = collectNum;
        }

        public final void setIsLike(int isLike) {
            this.isLike = isLike;
        }


        /**
         * Changes likeNum only; isLike is left as it was unless setIsLike is also called.
         */
        public final void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public final int getIsOffici() {
            return isOffici;
        }

        @Override
        public String toString() {
            // Prints fields in a different order from their declarations: htmlImgs comes after
            // imgBrowseBeans and imageSizes comes last. The nested lists print through their
            // elements' own toString.
            return "Data(collectNum=" + this.collectNum + ", commentNum=" + this.commentNum + ", content=" + this.content + ", createTime=" + this.createTime + ", id=" + this.id + ", imgs=" + this.imgs + ", isCollect=" + this.isCollect + ", isLike=" + this.isLike + ", keywords=" + this.keywords + ", likeNum=" + this.likeNum + ", molds=" + this.molds + ", nickName=" + this.nickName + ", title=" + this.title + ", type=" + this.type + ", uid=" + this.uid + ", userHead=" + this.userHead + ", userTitle=" + this.userTitle + ", isOffici=" + this.isOffici + ", styleType=" + this.styleType + ", imgBrowseBeans=" + this.imgBrowseBeans + ", htmlImgs=" + this.htmlImgs + ", imageSizes=" + this.imageSizes + ')';
        }

        /**
         * Checks each field in the same order that hashCode folds them in. Primitives are compared
         * with != and every reference field goes through j_2.a, returning false at the first
         * difference found.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // The instanceof test also rejects null, and because Data is final no subclass can
            // break the symmetry of equals.
            if (!(other instanceof Data)) {
                return false;
            }
            Data data = (Data) other;
            if (this.collectNum != data.collectNum) {
                return false;
            }
            if (this.commentNum != data.commentNum) {
                return false;
            }
            if (!j_2.a(this.content, data.content)) {
                return false;
            }
            if (this.createTime != data.createTime) {
                return false;
            }
            if (this.id != data.id) {
                return false;
            }
            if (!j_2.a(this.imgs, data.imgs)) {
                return false;
            }
            if (this.isCollect != data.isCollect) {
                return false;
            }
            if (this.isLike != data.isLike) {
                return false;
            }
            if (!j_2.a(this.keywords, data.keywords)) {
                return false;
            }
            if (this.likeNum != data.likeNum) {
                return false;
            }
            if (!j_2.a(this.molds, data.molds)) {
                return false;
            }
            if (!j_2.a(this.nickName, data.nickName)) {
                return false;
            }
            if (!j_2.a(this.title, data.title)) {
                return false;
            }
            if (this.type != data.type) {
                return false;
            }
            if (this.uid != data.uid) {
                return false;
            }
            if (!j_2.a(this.userHead, data.userHead)) {
                return false;
            }
            if (!j_2.a(this.userTitle, data.userTitle)) {
                return false;
            }
            if (this.isOffici != data.isOffici) {
                return false;
            }
            if (this.styleType != data.styleType) {
                return false;
            }
            if (!j_2.a(this.imgBrowseBeans, data.imgBrowseBeans)) {
                return false;
            }
            if (!j_2.a(this.htmlImgs, data.htmlImgs)) {
                return false;
            }
            if (!j_2.a(this.imageSizes, data.imageSizes)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Each long is folded into an int by XOR-ing its high and low halves. For example,
            // createTime 0x1_0000_0002 gives 1 ^ 2 = 3 before it is added to the running total.
            int upToId = (((HashCodes.accumulate(this.content, ((this.collectNum * 31) + this.commentNum) * 31, 31) + ((int) (this.createTime ^ (this.createTime >>> 32)))) * 31) + this.id) * 31;
            List<Img> imgList = this.imgs;
            // A null list counts as 0. A non-null list hashes through its elements in order, so
            // any element hash rule, such as Img needing non-null dates, applies here too.
            int upToIsLike = (((((upToId + (imgList == null ? 0 : imgList.hashCode())) * 31) + this.isCollect) * 31) + this.isLike) * 31;
            List<Keyword> keywordList = this.keywords;
            int upToLikeNum = (((upToIsLike + (keywordList == null ? 0 : keywordList.hashCode())) * 31) + this.likeNum) * 31;
            List<Mold> moldList = this.molds;
            int upToMolds = (upToLikeNum + (moldList == null ? 0 : moldList.hashCode())) * 31;
            String nick = this.nickName;
            // type is added without a trailing multiply; the next line supplies the *31 before uid
            // is folded in.
            int upToType = HashCodes.accumulate(this.title, (upToMolds + (nick == null ? 0 : nick.hashCode())) * 31, 31) + this.type;
            int upToUserHead = HashCodes.accumulate(this.userHead, ((upToType * 31) + ((int) (this.uid ^ (this.uid >>> 32)))) * 31, 31);
            String userTitleValue = this.userTitle;
            int upToStyleType = (((((upToUserHead + (userTitleValue == null ? 0 : userTitleValue.hashCode())) * 31) + this.isOffici) * 31) + this.styleType) * 31;
            ArrayList<String> browseList = this.imgBrowseBeans;
            int upToImgBrowseBeans = (upToStyleType + (browseList == null ? 0 : browseList.hashCode())) * 31;
            List<String> htmlImgList = this.htmlImgs;
            int upToHtmlImgs = (upToImgBrowseBeans + (htmlImgList == null ? 0 : htmlImgList.hashCode())) * 31;
            ArrayList<Integer> sizeList = this.imageSizes;
            // The last term is added without a further *31, which matches how the chain ends in
            // every other hashCode here.
            return upToHtmlImgs + (sizeList != null ? sizeList.hashCode() : 0);
        }
    }


    /**
     * An immutable value with no setters; only img has a getter, but every field counts in equals
     * and hashCode.
     */
    public static final class Img implements Serializable {

        @b_2("createTime")
        private String createTime;

        @b_2("fid")
        private int fid;

        @b_2("id")
        private int id;

        @b_2("img")
        private String img;

        @b_2("index")
        private int index;

        @b_2("signJson")
        private String signJson;

        @b_2("updateTime")
        private String updateTime;

        public final String getImg() {
            return img;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Img)) {
                return false;
            }
            Img img = (Img) other;
            if (!j_2.a(this.createTime, img.createTime)) {
                return false;
            }
            if (this.fid != img.fid) {
                return false;
            }
            if (this.id != img.id) {
                return false;
            }
            if (!j_2.a(this.img, img.img)) {
                return false;
            }
            if (this.index != img.index) {
                return false;
            }
            if (!j_2.a(this.signJson, img.signJson)) {
                return false;
            }
            if (!j_2.a(this.updateTime, img.updateTime)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Calls hashCode on createTime and updateTime directly, so both must be non-null
            // whenever an Img is hashed, including when it is hashed as part of Data's imgs list.
            return this.updateTime.hashCode() + HashCodes.accumulate(this.signJson, (HashCodes.accumulate(this.img, ((((this.createTime.hashCode() * 31) + this.fid) * 31) + this.id) * 31, 31) + this.index) * 31, 31);
        }

        @Override
        public final String toString() {
            return "Img(createTime=" + this.createTime + ", fid=" + this.fid + ", id=" + this.id + ", img=" + this.img + ", index=" + this.index + ", signJson=" + this.signJson + ", updateTime=" + this.updateTime + ')';
        }
    }

    /**
     * Only name has a getter, but desc, hidden and id also take part in equality.
     */
    public static final class Keyword implements Serializable {

        @b_2("desc")
        private String desc;

        @b_2("hidden")
        private int hidden;

        @b_2("id")
        private int id;

        @b_2("name")
        private String name;

        public final String getName() {
            return name;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Keyword)) {
                return false;
            }
            Keyword keyword = (Keyword) other;
            if (!j_2.a(this.desc, keyword.desc)) {
                return false;
            }
            if (this.hidden != keyword.hidden) {
                return false;
            }
            if (this.id != keyword.id) {
                return false;
            }
            if (!j_2.a(this.name, keyword.name)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // desc and name are dereferenced directly, so both must be non-null. For example, a
            // desc hash of 10, hidden 1, id 2 and name hash 5 gives ((10*31+1)*31+2)*31+5 =
            // 298938.
            int upToId = ((((this.desc.hashCode() * 31) + this.hidden) * 31) + this.id) * 31;
            return this.name.hashCode() + upToId;
        }

        @Override
        public final String toString() {
            return "Keyword(desc=" + this.desc + ", hidden=" + this.hidden + ", id=" + this.id + ", name=" + this.name + ')';
        }
    }

    /**
     * Fourteen fields, with price-like long fields original and sale and an optional nested
     * Series, all counted in equality.
     */
    public static final class Mold implements Serializable {

        @b_2("cover")
        private String cover;

        @b_2("func")
        private int func;

        @b_2("gift")
        private String gift;

        @b_2("isHave")
        private int isHave;

        @b_2("libraryStr")
        private String libraryStr;

        @b_2("moId")
        private String moId;

        @b_2("moldTypeStr")
        private String moldTypeStr;

        @b_2("name")
        private String name;

        @b_2("open")
        private int open;

        @b_2("original")
        private long original;

        @b_2("sale")
        private long sale;

        /**
         * May be null; equals passes it to j_2.a, and hashCode counts it as 0 when it is null.
         */
        @b_2("series")
        private Series series;

        @b_2("snId")
        private String snId;

        @b_2("state")
        private int state;

        public final int getState() {
            return state;
        }

        public final String getCover() {
            return cover;
        }

        public final int getFunc() {
            return func;
        }

        public final String getMoId() {
            return moId;
        }

        public final String getName() {
            return name;
        }

        public final int getOpen() {
            return open;
        }

        public final long getSale() {
            return sale;
        }

        public final Series getSeries() {
            return series;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Mold)) {
                return false;
            }
            Mold mold = (Mold) other;
            if (!j_2.a(this.cover, mold.cover)) {
                return false;
            }
            if (this.func != mold.func) {
                return false;
            }
            if (!j_2.a(this.gift, mold.gift)) {
                return false;
            }
            if (this.isHave != mold.isHave) {
                return false;
            }
            if (!j_2.a(this.libraryStr, mold.libraryStr)) {
                return false;
            }
            if (!j_2.a(this.moId, mold.moId)) {
                return false;
            }
            if (!j_2.a(this.moldTypeStr, mold.moldTypeStr)) {
                return false;
            }
            if (!j_2.a(this.name, mold.name)) {
                return false;
            }
            if (this.open != mold.open) {
                return false;
            }
            if (this.original != mold.original) {
                return false;
            }
            if (this.sale != mold.sale) {
                return false;
            }
            if (!j_2.a(this.series, mold.series)) {
                return false;
            }
            if (!j_2.a(this.snId, mold.snId)) {
                return false;
            }
            if (this.state != mold.state) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Built from the innermost call outwards, so the fields fold in declaration order:
            // cover, func, gift, isHave, libraryStr, moId, moldTypeStr, name, then open. cover is
            // dereferenced directly and must not be null.
            int upToOpen = HashCodes.accumulate(this.name, HashCodes.accumulate(this.moldTypeStr, HashCodes.accumulate(this.moId, HashCodes.accumulate(this.libraryStr, (HashCodes.accumulate(this.gift, ((this.cover.hashCode() * 31) + this.func) * 31, 31) + this.isHave) * 31, 31), 31), 31), 31) + this.open;
            long originalValue = this.original;
            long saleValue = this.sale;
            Series series = this.series;
            // Continues the chain with the two longs, each folded high XOR low, then series (0
            // when null), snId and finally state, which is added last without a multiply.
            return HashCodes.accumulate(this.snId, ((((((upToOpen * 31) + ((int) (originalValue ^ (originalValue >>> 32)))) * 31) + ((int) (saleValue ^ (saleValue >>> 32)))) * 31) + (series == null ? 0 : series.hashCode())) * 31, 31) + this.state;
        }

        @Override
        public final String toString() {
            // Appends each field after its label in declaration order, then hands the builder,
            // state and the closing ')' to StringBuilderEnds.finishWithInt to produce the result.
            StringBuilder builder = a_2.d("Mold(cover=");
            builder.append(this.cover);
            builder.append(", func=");
            builder.append(this.func);
            builder.append(", gift=");
            builder.append(this.gift);
            builder.append(", isHave=");
            builder.append(this.isHave);
            builder.append(", libraryStr=");
            builder.append(this.libraryStr);
            builder.append(", moId=");
            builder.append(this.moId);
            builder.append(", moldTypeStr=");
            builder.append(this.moldTypeStr);
            builder.append(", name=");
            builder.append(this.name);
            builder.append(", open=");
            builder.append(this.open);
            builder.append(", original=");
            builder.append(this.original);
            builder.append(", sale=");
            builder.append(this.sale);
            builder.append(", series=");
            builder.append(this.series);
            builder.append(", snId=");
            builder.append(this.snId);
            builder.append(", state=");
            return StringBuilderEnds.finishWithInt(builder, this.state, ')');
        }

    }

    /**
     * Nested under Mold. Only name and subTitle have getters, but all nine fields decide equality.
     */
    public static final class Series implements Serializable {

        @b_2("color")
        private int color;

        @b_2("cover")
        private String cover;

        @b_2("desc")
        private String desc;

        @b_2("icon")
        private String icon;

        @b_2("id")
        private int id;

        @b_2("msId")
        private String msId;

        @b_2("name")
        private String name;

        @b_2("parent")
        private int parent;

        @b_2("subTitle")
        private String subTitle;

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Series)) {
                return false;
            }
            Series series = (Series) other;
            if (this.color != series.color) {
                return false;
            }
            if (!j_2.a(this.cover, series.cover)) {
                return false;
            }
            if (!j_2.a(this.desc, series.desc)) {
                return false;
            }
            if (!j_2.a(this.icon, series.icon)) {
                return false;
            }
            if (this.id != series.id) {
                return false;
            }
            if (!j_2.a(this.msId, series.msId)) {
                return false;
            }
            if (!j_2.a(this.name, series.name)) {
                return false;
            }
            if (this.parent != series.parent) {
                return false;
            }
            if (!j_2.a(this.subTitle, series.subTitle)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The innermost call starts from color*31, then folds cover, desc, icon, id, msId,
            // name and parent in declaration order.
            int upToParent = (HashCodes.accumulate(this.name, HashCodes.accumulate(this.msId, (HashCodes.accumulate(this.icon, HashCodes.accumulate(this.desc, HashCodes.accumulate(this.cover, this.color * 31, 31), 31), 31) + this.id) * 31, 31), 31) + this.parent) * 31;
            // subTitle is dereferenced directly, so a Series with a null subTitle throws
            // NullPointerException when it is hashed, including when it is hashed through
            // Mold.hashCode.
            return this.subTitle.hashCode() + upToParent;
        }

        @Override
        public final String toString() {
            StringBuilder builder = a_2.d("Series(color=");
            builder.append(this.color);
            builder.append(", cover=");
            builder.append(this.cover);
            builder.append(", desc=");
            builder.append(this.desc);
            builder.append(", icon=");
            builder.append(this.icon);
            builder.append(", id=");
            builder.append(this.id);
            builder.append(", msId=");
            builder.append(this.msId);
            builder.append(", name=");
            builder.append(this.name);
            builder.append(", parent=");
            builder.append(this.parent);
            builder.append(", subTitle=");
            // The final subTitle value and ')' are passed together to
            // ResourceItemCallback.finishWithString, which yields the returned string.
            return ResourceItemCallback.finishWithString(builder, this.subTitle, ')');
        }

        public final String getName() {
            return name;
        }

        public final String getSubTitle() {
            return subTitle;
        }
    }
}
