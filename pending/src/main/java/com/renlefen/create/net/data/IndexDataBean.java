/*
 * Models a JSON payload whose "data" array holds sections. Each section (IndexOutListData) carries
 * header fields and a list of content items (IndexContentDataBean). The two enums give each layout
 * constant an integer code through getType(). Course is a separate two-field record. Every nested
 * class builds equals, hashCode and toString from its fields, so two instances with the same
 * values compare equal. That also holds for lists of them, since list equality goes element by
 * element.
 */
package com.renlefen.create.net.data;

import android.support.v4.media.a_2;

import resource.ResourceItemCallback;

import java.util.ArrayList;
import java.util.List;

import kh.j_2;

import util.HashUtil;

import json.JsonField;

import text.StringBuilders;

public final class IndexDataBean extends GlobalBean {

    /**
     * Starts as an empty ArrayList rather than null.
     */
    @JsonField("data")
    private final List<IndexOutListData> data = new ArrayList<>();

    public IndexDataBean() {
        // IndexFallBean, IndexTopCategoryBean and IntegralRecordBean pass the same fixed
        // arguments, so a change to GlobalBean's constructor has to be made in all four.
        super(null, 0, false, 7, null);
    }

    public final List<IndexOutListData> getData() {
        return this.data;
    }

    /**
     * Codes are not in declaration order, and 2 and 9 are unused, so always read a code through
     * getType(): ordinal() gives 0 for BANNER, not 10.
     */
    public enum IndexType {
        BANNER(10),
        FOUR_VERTICAL_GRID(3),
        HORIZONTAL_SMALL(4),
        HORIZONTAL_SMALL_SQUARE(5),
        HORIZONTAL_BIG_SQUARE(6),
        HORIZONTAL_BIG_VERTICAL_RECTANGLE(7),
        HORIZONTAL_BIG_AND_SMALL_RECTANGLE(8),
        HORIZONTAL_BUTTON(1);

        private final int type;

        IndexType(int type) {
            this.type = type;
        }

        public final int getType() {
            return this.type;
        }
    }

    /**
     * Codes run 10 to 12, and COURSE_BANNER's 10 is the same number as IndexType.BANNER, so a bare
     * code does not say which enum it came from.
     */
    public enum SelfStudyIndexType {
        COURSE_BANNER(10),
        COURSE_ITEM(11),
        COURSE_SORT(12);

        private final int type;

        SelfStudyIndexType(int type) {
            this.type = type;
        }

        public final int getType() {
            return this.type;
        }
    }

    /**
     * One section of the "data" array. It is a value class over all seven fields, and only the
     * constructor sets them.
     */
    public static final class IndexOutListData {

        @JsonField("jump")
        private final String jump;

        @JsonField("childType")
        private final int childType;

        @JsonField("id")
        private final long id;

        @JsonField("type")
        private final int type;
        @JsonField("title")
        private final String title;


        @JsonField("subtitle")
        private final String subtitle;

        /**
         * The section's content items. hashCode calls list.hashCode() directly, so the list must
         * be non-null whenever the object is hashed.
         */
        @JsonField("list")
        private List<IndexContentDataBean> list;

        /**
         * The mask 127 = 1+2+4+8+16+32+64 sets every bit, so the null and 0 arguments are
         * replaced. The result is jump "", childType -1, id -1, type -1, title "" and a new empty
         * list.
         */
        public IndexOutListData() {
            this(null, 0, null, null, 127);
        }

        // Set bits of mask choose default values; subtitle is "" whatever bit 32 holds.
        public IndexOutListData(String jump, int type, String title, List list, int mask) {
            // No parameter feeds subtitle. It is always "".
            String subtitle = "";
            // A set bit wins over the argument, so a non-null jump passed together with bit 1 is
            // discarded.
            if ((mask & 1) != 0) {
                jump = "";
            }
            // Bit 8 forces -1 even when a real type is passed. From the no-arg constructor, the 0
            // argument becomes -1.
            if ((mask & 8) != 0) {
                type = -1;
            }
            if ((mask & 16) != 0) {
                title = "";
            }
            if ((mask & 32) == 0) {
                subtitle = "";
            }
            // A new ArrayList per call means instances built with bit 64 never share one mutable
            // list.
            if ((mask & 64) != 0) {
                list = new ArrayList<>();
            }
            // These calls run after the defaults are filled in. With bits 1, 16 and 64 set they
            // therefore see "" or an empty list, even when null was passed.
            j_2.e(jump, "jump");
            j_2.e(title, "title");
            j_2.e(subtitle, "subtitle");
            j_2.e(list, "list");
            this.jump = jump;
            // No parameter feeds childType or id; the mask alone decides them. With mask 0 both
            // are 0, and with bits 2 and 4 set both are -1.
            this.childType = (mask & 2) != 0 ? -1 : 0;
            this.id = (mask & 4) != 0 ? -1L : 0L;
            this.type = type;
            this.title = title;
            this.subtitle = subtitle;
            this.list = list;
        }

        public final int getChildType() {
            return this.childType;
        }

        public final long getId() {
            return this.id;
        }

        public final String getJump() {
            return this.jump;
        }

        public final List<IndexContentDataBean> getList() {
            return this.list;
        }

        public final String getSubtitle() {
            return this.subtitle;
        }

        public final int getType() {
            return this.type;
        }

        @Override
        public String toString() {
            StringBuilder sb = a_2.d("IndexOutListData(jump=");
            sb.append(this.jump);
            sb.append(", childType=");
            sb.append(this.childType);
            sb.append(", id=");
            sb.append(this.id);
            sb.append(", type=");
            sb.append(this.type);
            sb.append(", title=");
            sb.append(this.title);
            sb.append(", subtitle=");
            sb.append(this.subtitle);
            sb.append(", list=");
            sb.append(this.list);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public int hashCode() {
            // jump is dereferenced directly. The long id is folded to 32 bits with id ^ (id >>>
            // 32). For id -1 that is 0xFFFFFFFF00000000, whose low 32 bits are 0, so an id of -1
            // adds nothing.
            int result = (this.jump.hashCode() * 31 + this.childType) * 31;
            result = ((result + (int) (this.id ^ (this.id >>> 32))) * 31 + this.type) * 31;
            // title and then subtitle are folded in through HashUtil.hash with multiplier 31. The
            // list's hash is added last, with no further multiply.
            return this.list.hashCode() + HashUtil.hash(this.subtitle, HashUtil.hash(this.title, result, 31), 31);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof IndexOutListData)) {
                return false;
            }
            IndexOutListData indexOutListData = (IndexOutListData) obj;
            if (!j_2.a(this.jump, indexOutListData.jump)) {
                return false;
            }
            if (this.childType != indexOutListData.childType) {
                return false;
            }
            if (this.id != indexOutListData.id) {
                return false;
            }
            if (this.type != indexOutListData.type) {
                return false;
            }
            if (!j_2.a(this.title, indexOutListData.title)) {
                return false;
            }
            if (!j_2.a(this.subtitle, indexOutListData.subtitle)) {
                return false;
            }
            if (!j_2.a(this.list, indexOutListData.list)) {
                return false;
            }
            return true;
        }

        public final String getTitle() {
            return this.title;
        }
    }

    /**
     * One content item with 21 final fields. The constructor here only assigns defaults.
     */
    public static final class IndexContentDataBean {

        @JsonField("id")
        private final Long id;

        @JsonField("title")
        private final String title;

        @JsonField("subtitle")
        private final String subtitle;

        @JsonField("cover")
        private final String cover;

        @JsonField("desc")
        private final String desc;

        @JsonField("label")
        private final String label;


        @JsonField("gift")
        private final String gift;

        @JsonField("jump")
        private final String jump;

        @JsonField("tid")
        private final String targetId;

        @JsonField("shape")
        private final int shapeType;

        @JsonField("open")
        private final int openStatus;

        @JsonField("sale")
        private final int salePrice;

        @JsonField("original")
        private final int originalPrice;

        @JsonField("state")
        private final int state;

        @JsonField("isHave")
        private final int isHave;

        @JsonField("func")
        private final int func;

        @JsonField("auHead")
        private final String auHead;

        @JsonField("auName")
        private final String auName;

        @JsonField("coverTag")
        private final String coverTag;

        @JsonField("jobStr")
        private final String jobStr;

        /**
         * json is the only String defaulted to null rather than "". hashCode checks it for null
         * explicitly.
         */
        @JsonField("json")
        private final String json;

        /**
         * Defaults are -1 for id, openStatus and state, "" for every String except json, and 0 for
         * the other ints. Code testing whether a value was filled must compare against these, not
         * against null.
         */
        public IndexContentDataBean() {
            this.id = -1L;
            this.title = "";
            this.subtitle = "";
            this.cover = "";
            this.desc = "";
            this.label = "";
            this.gift = "";
            this.jump = "";
            this.targetId = "";
            this.shapeType = 0;
            this.openStatus = -1;
            this.salePrice = 0;
            this.originalPrice = 0;
            this.state = -1;
            this.isHave = 0;
            this.func = 0;
            this.auHead = "";
            this.auName = "";
            this.coverTag = "";
            this.jobStr = "";
            this.json = null;
        }

        public final String getAuHead() {
            return this.auHead;
        }

        public final String getAuName() {
            return this.auName;
        }

        public final String getCover() {
            return this.cover;
        }

        public final String getCoverTag() {
            return this.coverTag;
        }

        public final String getDesc() {
            return this.desc;
        }

        public final int getFunc() {
            return this.func;
        }

        public final String getGift() {
            return this.gift;
        }

        public final String getJobStr() {
            return this.jobStr;
        }

        public final String getJson() {
            return this.json;
        }

        public final String getJump() {
            return this.jump;
        }

        public final String getLabel() {
            return this.label;
        }

        public final int getOpenStatus() {
            return this.openStatus;
        }

        public final int getSalePrice() {
            return this.salePrice;
        }

        public final int getShapeType() {
            return this.shapeType;
        }

        public final int getState() {
            return this.state;
        }

        public final String getSubtitle() {
            return this.subtitle;
        }

        public final String getTargetId() {
            return this.targetId;
        }

        public final String getTitle() {
            return this.title;
        }

        /**
         * Returns the int field unchanged rather than a boolean, so callers compare it to a
         * number.
         */
        public final int isHave() {
            return this.isHave;
        }

        @Override
        public String toString() {
            StringBuilder sb = a_2.d("IndexContentDataBean(id=");
            sb.append(this.id);
            sb.append(", title=");
            sb.append(this.title);
            sb.append(", subtitle=");
            sb.append(this.subtitle);
            sb.append(", cover=");
            sb.append(this.cover);
            sb.append(", desc=");
            sb.append(this.desc);
            sb.append(", label=");
            sb.append(this.label);
            sb.append(", gift=");
            sb.append(this.gift);
            sb.append(", jump=");
            sb.append(this.jump);
            sb.append(", targetId=");
            sb.append(this.targetId);
            sb.append(", shapeType=");
            sb.append(this.shapeType);
            sb.append(", openStatus=");
            sb.append(this.openStatus);
            sb.append(", salePrice=");
            sb.append(this.salePrice);
            sb.append(", originalPrice=");
            sb.append(this.originalPrice);
            sb.append(", state=");
            sb.append(this.state);
            sb.append(", isHave=");
            sb.append(this.isHave);
            sb.append(", func=");
            sb.append(this.func);
            sb.append(", auHead=");
            sb.append(this.auHead);
            sb.append(", auName=");
            sb.append(this.auName);
            sb.append(", coverTag=");
            sb.append(this.coverTag);
            sb.append(", jobStr=");
            sb.append(this.jobStr);
            sb.append(", json=");
            return StringBuilders.appendEnd(sb, this.json, ')');
        }

        @Override
        public int hashCode() {
            // id, coverTag, jobStr and json get explicit null checks, and the other Strings go
            // through HashUtil.hash. A new field must be added here and in equals together.
            int result = (this.id == null ? 0 : this.id.hashCode()) * 31;
            result = HashUtil.hash(this.title, result, 31);
            result = HashUtil.hash(this.subtitle, result, 31);
            result = HashUtil.hash(this.cover, result, 31);
            result = HashUtil.hash(this.desc, result, 31);
            result = HashUtil.hash(this.label, result, 31);
            result = HashUtil.hash(this.gift, result, 31);
            result = HashUtil.hash(this.jump, result, 31);
            result = HashUtil.hash(this.targetId, result, 31);
            // Folds the seven int fields in declaration order. Each step multiplies the running
            // total by 31, then adds the next int.
            result = (((((((result + this.shapeType) * 31 + this.openStatus) * 31 + this.salePrice) * 31
                    + this.originalPrice) * 31 + this.state) * 31 + this.isHave) * 31 + this.func) * 31;
            result = HashUtil.hash(this.auHead, result, 31);
            result = HashUtil.hash(this.auName, result, 31);
            result = (result + (this.coverTag == null ? 0 : this.coverTag.hashCode())) * 31;
            result = (result + (this.jobStr == null ? 0 : this.jobStr.hashCode())) * 31;
            return result + (this.json != null ? this.json.hashCode() : 0);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof IndexContentDataBean)) {
                return false;
            }
            IndexContentDataBean indexContentDataBean = (IndexContentDataBean) obj;
            if (!j_2.a(this.id, indexContentDataBean.id)) {
                return false;
            }
            if (!j_2.a(this.title, indexContentDataBean.title)) {
                return false;
            }
            if (!j_2.a(this.subtitle, indexContentDataBean.subtitle)) {
                return false;
            }
            if (!j_2.a(this.cover, indexContentDataBean.cover)) {
                return false;
            }
            if (!j_2.a(this.desc, indexContentDataBean.desc)) {
                return false;
            }
            if (!j_2.a(this.label, indexContentDataBean.label)) {
                return false;
            }
            if (!j_2.a(this.gift, indexContentDataBean.gift)) {
                return false;
            }
            if (!j_2.a(this.jump, indexContentDataBean.jump)) {
                return false;
            }
            if (!j_2.a(this.targetId, indexContentDataBean.targetId)) {
                return false;
            }
            if (this.shapeType != indexContentDataBean.shapeType) {
                return false;
            }
            if (this.openStatus != indexContentDataBean.openStatus) {
                return false;
            }
            if (this.salePrice != indexContentDataBean.salePrice) {
                return false;
            }
            if (this.originalPrice != indexContentDataBean.originalPrice) {
                return false;
            }
            if (this.state != indexContentDataBean.state) {
                return false;
            }
            if (this.isHave != indexContentDataBean.isHave) {
                return false;
            }
            if (this.func != indexContentDataBean.func) {
                return false;
            }
            if (!j_2.a(this.auHead, indexContentDataBean.auHead)) {
                return false;
            }
            if (!j_2.a(this.auName, indexContentDataBean.auName)) {
                return false;
            }
            if (!j_2.a(this.coverTag, indexContentDataBean.coverTag)) {
                return false;
            }
            if (!j_2.a(this.jobStr, indexContentDataBean.jobStr)) {
                return false;
            }
            if (!j_2.a(this.json, indexContentDataBean.json)) {
                return false;
            }
            return true;
        }
    }

    public static final class Course {

        @JsonField("courseTitle")
        private String courseTitle = "";

        @JsonField("previewFile")
        private String previewFile = "";

        public final String getCourseTitle() {
            return this.courseTitle;
        }

        public final String getPreviewFile() {
            return this.previewFile;
        }

        public String toString() {
            StringBuilder sb = a_2.d("Course(courseTitle=");
            sb.append(this.courseTitle);
            sb.append(", previewFile=");
            return ResourceItemCallback.appendEnd(sb, this.previewFile, ')');
        }

        public int hashCode() {
            // Computed as courseTitle.hashCode() * 31 + previewFile.hashCode(). With both at their
            // "" defaults this is 0*31 + 0 = 0. Both fields are dereferenced, so a null in either
            // would throw NullPointerException.
            return this.previewFile.hashCode() + (this.courseTitle.hashCode() * 31);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Course)) {
                return false;
            }
            Course course = (Course) obj;
            if (!j_2.a(this.courseTitle, course.courseTitle)) {
                return false;
            }
            if (!j_2.a(this.previewFile, course.previewFile)) {
                return false;
            }
            return true;
        }
    }
}
