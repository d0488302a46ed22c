/*
 * Holds the invitation home page response as nested beans. The outer bean's data field holds one
 * InviteIndexData, which groups one ActInvite with a list of Prize and a list of User. ActInvite
 * and each Prize also carry their own User list, and a Prize may carry one Express. Every nested
 * class reads its fields under the keys given by @SerializedName. Each exposes getters only and
 * defines equals, hashCode and toString over every field it declares. No method here assigns a
 * field, so all values come from whatever fills the private fields.
 */
package com.renlefen.create.net.data;

import java.io.Serializable;
import java.util.ArrayList;

import kh.Intrinsics;

import tc.SerializedName;

/**
 * @brief 邀请有礼 - 首页
 */
public final class InviteIndexBean extends GlobalBean {

    /**    奖励内容类型   **/
    public static final int RESOURCE = 4;
    /**
     * The codes follow RESOURCE (4) with no gaps up to WEB_LINK (15). Each is distinct, so a plain
     * int comparison tells any two apart.
     */
    public static final int COURSE = 5;
    public static final int MEMBER = 6;
    public static final int P_COIN = 7;
    public static final int ENTITY = 8;
    public static final int PUZZLE_COUPON = 9;
    public static final int ENTITY_CHIP = 10;
    public static final int INTEGRAL = 11;
    public static final int GROWTH_VALUE = 12;
    public static final int ENTITY_COUPON = 13;
    public static final int EXCHANGE_CODE = 14;
    public static final int WEB_LINK = 15;

    public static final Companion Companion = new Companion();

    /**
     * Has no annotated key and no initializer, so it is null until something assigns it, and
     * getData then returns null.
     */
    private InviteIndexData data;

    public final InviteIndexData getData() {
        return data;
    }

    /**
     * All three fields start null. The getters hand back the stored references, so a caller that
     * edits a returned list edits this bean's list.
     */
    public static final class InviteIndexData {
        @SerializedName("actInvite")
        private ActInvite actInvite;

        @SerializedName("prizes")
        private ArrayList<Prize> prizes;

        @SerializedName("users")
        private ArrayList<User> users;

        public final ActInvite getActInvite() {
            return actInvite;
        }

        public final ArrayList<Prize> getPrizes() {
            return prizes;
        }

        public final ArrayList<User> getUsers() {
            return users;
        }

        /**
         * A null argument fails the instanceof test and returns false. Fields are checked in
         * declaration order and the first mismatch returns at once. Any field added here must also
         * go into hashCode, or equal objects could hash differently.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof InviteIndexData)) {
                return false;
            }

            final InviteIndexData other = (InviteIndexData) o;

            if (!Intrinsics.areEqual(this.actInvite, other.actInvite)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.prizes, other.prizes)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.users, other.users)) {
                return false;
            }

            return true;
        }

        /**
         * Starts at 0 and, for each field, multiplies by 31 and then adds that field's hash, with
         * null counting as 0. With all three fields null the result is 0. With only users set to a
         * list whose hash is 5, the steps give 0, 0, then 0*31+5 = 5.
         */
        @Override
        public final int hashCode() {
            int result = 0;

            result = result * 31 + (this.actInvite == null ? 0 : this.actInvite.hashCode());
            result = result * 31 + (this.prizes == null ? 0 : this.prizes.hashCode());
            result = result * 31 + (this.users == null ? 0 : this.users.hashCode());

            return result;
        }

        /**
         * Uses string concatenation, so a null field prints as the text null and each list prints
         * through its own toString.
         */
        @Override
        public final String toString() {
            return "InviteIndexData(" +
                    "actInvite=" + this.actInvite +
                    ", prizes=" + this.prizes +
                    ", users=" + this.users +
                    ')';
        }
    }

    /**
     * Describes one invitation activity with 24 keyed fields, but only 12 have getters. The others
     * take part only in equals, hashCode and toString. Unlike Prize, User and Express, this class
     * does not implement Serializable.
     */
    public static final class ActInvite {
        @SerializedName("beginTime")
        private long beginTime;

        @SerializedName("condition")
        private int condition;

        @SerializedName("createTime")
        private long createTime;

        @SerializedName("desc")
        private String desc;

        @SerializedName("ecover")
        private String ecover;

        /**
         * The key is eId with a capital I, while Prize reads eid in lower case, so the two classes
         * expect differently spelled keys.
         */
        @SerializedName("eId")
        private String eId;

        @SerializedName("ename")
        private String ename;

        @SerializedName("endTime")
        private long endTime;

        @SerializedName("erule")
        private String erule;

        @SerializedName("id")
        private int id;

        @SerializedName("isJump")
        private int isJump;

        @SerializedName("jump")
        private String jump;

        @SerializedName("jumpType")
        private int jumpType;

        @SerializedName("name")
        private String name;

        @SerializedName("prizeId")
        private String prizeId;

        @SerializedName("prizeType")
        private int prizeType;

        @SerializedName("shareCover")
        private String shareCover;

        @SerializedName("shareSlogan1")
        private String shareSlogan1;

        @SerializedName("shareSlogan2")
        private String shareSlogan2;

        @SerializedName("state")
        private int state;

        @SerializedName("total")
        private int total;

        @SerializedName("url")
        private String url;

        @SerializedName("h5ShareUrl")
        private String h5ShareUrl;

        /**
         * A User list separate from InviteIndexData.users. It starts null and has no getter.
         */
        @SerializedName("users")
        private ArrayList<User> users;

        public final String getEId() {
            return eId;
        }

        public final String getEcover() {
            return ecover;
        }

        public final String getEname() {
            return ename;
        }

        public final long getEndTime() {
            return endTime;
        }

        public final String getErule() {
            return erule;
        }

        public final int getId() {
            return id;
        }

        public final String getJump() {
            return jump;
        }

        public final String getShareCover() {
            return shareCover;
        }

        public final String getShareSlogan1() {
            return shareSlogan1;
        }

        public final String getShareSlogan2() {
            return shareSlogan2;
        }

        public final int getState() {
            return state;
        }

        public final int getIsJump() {
            return isJump;
        }

        /**
         * Checks all 24 fields, comparing primitives with != and references through
         * Intrinsics.areEqual. The order only decides how soon a mismatch returns. A new field
         * must be added here, in hashCode and in toString together.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ActInvite)) {
                return false;
            }

            final ActInvite other = (ActInvite) o;

            if (this.beginTime != other.beginTime) {
                return false;
            }

            if (this.condition != other.condition) {
                return false;
            }

            if (this.createTime != other.createTime) {
                return false;
            }

            if (!Intrinsics.areEqual(this.desc, other.desc)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.ecover, other.ecover)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.eId, other.eId)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.ename, other.ename)) {
                return false;
            }

            if (this.endTime != other.endTime) {
                return false;
            }

            if (!Intrinsics.areEqual(this.erule, other.erule)) {
                return false;
            }

            if (this.id != other.id) {
                return false;
            }

            if (this.isJump != other.isJump) {
                return false;
            }

            if (!Intrinsics.areEqual(this.jump, other.jump)) {
                return false;
            }

            if (this.jumpType != other.jumpType) {
                return false;
            }

            if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.prizeId, other.prizeId)) {
                return false;
            }

            if (this.prizeType != other.prizeType) {
                return false;
            }

            if (this.state != other.state) {
                return false;
            }

            if (this.total != other.total) {
                return false;
            }

            if (!Intrinsics.areEqual(this.url, other.url)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.shareCover, other.shareCover)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.shareSlogan1, other.shareSlogan1)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.shareSlogan2, other.shareSlogan2)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.h5ShareUrl, other.h5ShareUrl)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.users, other.users)) {
                return false;
            }

            return true;
        }

        /**
         * Each long field is folded into an int by XORing its high 32 bits onto its low 32 bits.
         * For example, beginTime = 4294967297 (2^32+1) shifts to 1, XORs to 4294967296, and the
         * int cast keeps the low 32 bits, giving 0. Int fields are added directly. The repeated
         * multiply by 31 can overflow, and Java int arithmetic then wraps silently, which is
         * acceptable for a hash.
         */
        @Override
        public final int hashCode() {
            int result = 0;

            result = result * 31 + (int) (this.beginTime ^ (this.beginTime >>> 32));
            result = result * 31 + this.condition;
            result = result * 31 + (int) (this.createTime ^ (this.createTime >>> 32));
            result = result * 31 + (this.desc == null ? 0 : this.desc.hashCode());
            result = result * 31 + (this.ecover == null ? 0 : this.ecover.hashCode());
            result = result * 31 + (this.eId == null ? 0 : this.eId.hashCode());
            result = result * 31 + (this.ename == null ? 0 : this.ename.hashCode());
            result = result * 31 + (int) (this.endTime ^ (this.endTime >>> 32));
            result = result * 31 + (this.erule == null ? 0 : this.erule.hashCode());
            result = result * 31 + this.id;
            result = result * 31 + this.isJump;
            result = result * 31 + (this.jump == null ? 0 : this.jump.hashCode());
            result = result * 31 + this.jumpType;
            result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
            result = result * 31 + (this.prizeId == null ? 0 : this.prizeId.hashCode());
            result = result * 31 + this.prizeType;
            result = result * 31 + this.state;
            result = result * 31 + this.total;
            result = result * 31 + (this.url == null ? 0 : this.url.hashCode());
            result = result * 31 + (this.shareCover == null ? 0 : this.shareCover.hashCode());
            result = result * 31 + (this.shareSlogan1 == null ? 0 : this.shareSlogan1.hashCode());
            result = result * 31 + (this.shareSlogan2 == null ? 0 : this.shareSlogan2.hashCode());
            // The ternary is written the other way round but has the same effect, so null still
            // contributes 0.
            result = result * 31 + (h5ShareUrl != null ? h5ShareUrl.hashCode() : 0);
            result = result * 31 + (this.users == null ? 0 : this.users.hashCode());
            return result;
        }

        /**
         * Lists the fields in the same order as equals, which puts shareCover after url rather
         * than in declaration order.
         */
        @Override
        public final String toString() {
            return "ActInvite(" +
                    "beginTime=" + this.beginTime +
                    ", condition=" + this.condition +
                    ", createTime=" + this.createTime +
                    ", desc=" + this.desc +
                    ", ecover=" + this.ecover +
                    ", eId=" + this.eId +
                    ", ename=" + this.ename +
                    ", endTime=" + this.endTime +
                    ", erule=" + this.erule +
                    ", id=" + this.id +
                    ", isJump=" + this.isJump +
                    ", jump=" + this.jump +
                    ", jumpType=" + this.jumpType +
                    ", name=" + this.name +
                    ", prizeId=" + this.prizeId +
                    ", prizeType=" + this.prizeType +
                    ", state=" + this.state +
                    ", total=" + this.total +
                    ", url=" + this.url +
                    ", shareCover=" + this.shareCover +
                    ", shareSlogan1=" + this.shareSlogan1 +
                    ", shareSlogan2=" + this.shareSlogan2 +
                    ", h5ShareUrl=" + this.h5ShareUrl +
                    ", users=" + this.users +
                    ')';
        }
    }

    /**
     * One reward entry. It implements Serializable, and its reference fields are String, Express
     * and ArrayList<User>, all Serializable types, so a Prize with its express and users can pass
     * through Java serialization. A new field whose runtime value is not Serializable would make
     * writing throw NotSerializableException. No serialVersionUID is declared, so the JVM derives
     * one from the class shape, and editing the fields changes it.
     */
    public static final class Prize implements Serializable {
        @SerializedName("beginTime")
        private long beginTime;

        @SerializedName("cover")
        private String cover;

        @SerializedName("createTime")
        private long createTime;

        @SerializedName("draw")
        private int draw;

        @SerializedName("eid")
        private String eid;

        @SerializedName("endTime")
        private long endTime;

        @SerializedName("drawNum")
        private int drawNum;

        @SerializedName("express")
        private Express express;

        @SerializedName("id")
        private int id;

        @SerializedName("maxDrawNum")
        private int maxDrawNum;

        @SerializedName("name")
        private String name;

        @SerializedName("pid")
        private int pid;

        @SerializedName("prizeCover")
        private String prizeCover;

        @SerializedName("prizeId")
        private String prizeId;

        @SerializedName("prizeName")
        private String prizeName;

        /**
         * The field name and its key differ: the key is value, while the field and the
         * getPrizeValue getter use prizeValue. Match against the key in the annotation, not the
         * field name.
         */
        @SerializedName("value")
        private String prizeValue;

        @SerializedName("prizeNum")
        private int prizeNum;

        @SerializedName("prizeType")
        private int prizeType;

        @SerializedName("rank")
        private int rank;

        @SerializedName("rePrizeId")
        private String rePrizeId;

        @SerializedName("rePrizeType")
        private int rePrizeType;

        @SerializedName("reachNum")
        private int reachNum;

        @SerializedName("rename")
        private String rename;

        @SerializedName("rule")
        private String rule;

        @SerializedName("state")
        private int state;

        @SerializedName("ename")
        private String ename;

        @SerializedName("users")
        private ArrayList<User> users;

        public final String getCover() {
            return cover;
        }

        public final long getCreateTime() {
            return createTime;
        }

        public final int getDrawNum() {
            return drawNum;
        }

        public final String getEname() {
            return ename;
        }

        public final Express getExpress() {
            return express;
        }

        public final int getId() {
            return id;
        }

        public final int getMaxDrawNum() {
            return maxDrawNum;
        }

        public final String getName() {
            return name;
        }

        public final int getPid() {
            return pid;
        }

        public final String getPrizeCover() {
            return prizeCover;
        }

        public final String getPrizeName() {
            return prizeName;
        }

        public final int getPrizeNum() {
            return prizeNum;
        }

        public final int getPrizeType() {
            return prizeType;
        }

        public final String getPrizeValue() {
            return prizeValue;
        }

        public final int getReachNum() {
            return reachNum;
        }

        public final String getRule() {
            return rule;
        }

        public final int getState() {
            return state;
        }

        public final ArrayList<User> getUsers() {
            return users;
        }

        /**
         * Checks all 27 fields. pid is declared after name but compared last, after users.
         * hashCode also adds pid last, so the two stay in step.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Prize)) {
                return false;
            }

            final Prize other = (Prize) o;

            if (this.beginTime != other.beginTime) {
                return false;
            }

            if (!Intrinsics.areEqual(this.cover, other.cover)) {
                return false;
            }

            if (this.createTime != other.createTime) {
                return false;
            }

            if (this.draw != other.draw) {
                return false;
            }

            if (!Intrinsics.areEqual(this.eid, other.eid)) {
                return false;
            }

            if (this.endTime != other.endTime) {
                return false;
            }

            if (this.drawNum != other.drawNum) {
                return false;
            }

            if (!Intrinsics.areEqual(this.express, other.express)) {
                return false;
            }

            if (this.id != other.id) {
                return false;
            }

            if (this.maxDrawNum != other.maxDrawNum) {
                return false;
            }

            if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.prizeCover, other.prizeCover)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.prizeId, other.prizeId)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.prizeName, other.prizeName)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.prizeValue, other.prizeValue)) {
                return false;
            }

            if (this.prizeNum != other.prizeNum) {
                return false;
            }

            if (this.prizeType != other.prizeType) {
                return false;
            }

            if (this.rank != other.rank) {
                return false;
            }

            if (!Intrinsics.areEqual(this.rePrizeId, other.rePrizeId)) {
                return false;
            }

            if (this.rePrizeType != other.rePrizeType) {
                return false;
            }

            if (this.reachNum != other.reachNum) {
                return false;
            }

            if (!Intrinsics.areEqual(this.rename, other.rename)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.rule, other.rule)) {
                return false;
            }

            if (this.state != other.state) {
                return false;
            }

            if (!Intrinsics.areEqual(this.ename, other.ename)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.users, other.users)) {
                return false;
            }

            if (this.pid != other.pid) {
                return false;
            }

            return true;
        }

        /**
         * Uses the same 31-based fold as ActInvite over the same 27 fields, in the same order as
         * equals. The users list contributes its ArrayList hash, which is built from each
         * element's User.hashCode.
         */
        @Override
        public final int hashCode() {
            int result = 0;

            result = result * 31 + (int) (this.beginTime ^ (this.beginTime >>> 32));
            result = result * 31 + (this.cover == null ? 0 : this.cover.hashCode());
            result = result * 31 + (int) (this.createTime ^ (this.createTime >>> 32));
            result = result * 31 + this.draw;
            result = result * 31 + (this.eid == null ? 0 : this.eid.hashCode());
            result = result * 31 + (int) (this.endTime ^ (this.endTime >>> 32));
            result = result * 31 + this.drawNum;
            result = result * 31 + (this.express == null ? 0 : this.express.hashCode());
            result = result * 31 + this.id;
            result = result * 31 + this.maxDrawNum;
            result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
            result = result * 31 + (this.prizeCover == null ? 0 : this.prizeCover.hashCode());
            result = result * 31 + (this.prizeId == null ? 0 : this.prizeId.hashCode());
            result = result * 31 + (this.prizeName == null ? 0 : this.prizeName.hashCode());
            result = result * 31 + (this.prizeValue == null ? 0 : this.prizeValue.hashCode());
            result = result * 31 + this.prizeNum;
            result = result * 31 + this.prizeType;
            result = result * 31 + this.rank;
            result = result * 31 + (this.rePrizeId == null ? 0 : this.rePrizeId.hashCode());
            result = result * 31 + this.rePrizeType;
            result = result * 31 + this.reachNum;
            result = result * 31 + (this.rename == null ? 0 : this.rename.hashCode());
            result = result * 31 + (this.rule == null ? 0 : this.rule.hashCode());
            result = result * 31 + this.state;
            result = result * 31 + (this.ename == null ? 0 : this.ename.hashCode());
            result = result * 31 + (this.users == null ? 0 : this.users.hashCode());
            result = result * 31 + this.pid;
            return result;
        }

        /**
         * The nested values print through their own toString, so the output reads like Prize(...,
         * express=Express(name=..., orderNo=..., state=...), ..., users=[User(...), ...],
         * pid=...). A null express prints as null.
         */
        @Override
        public final String toString() {
            return "Prize(" +
                    "beginTime=" + this.beginTime +
                    ", cover=" + this.cover +
                    ", createTime=" + this.createTime +
                    ", draw=" + this.draw +
                    ", eid=" + this.eid +
                    ", endTime=" + this.endTime +
                    ", drawNum=" + this.drawNum +
                    ", express=" + this.express +
                    ", id=" + this.id +
                    ", maxDrawNum=" + this.maxDrawNum +
                    ", name=" + this.name +
                    ", prizeCover=" + this.prizeCover +
                    ", prizeId=" + this.prizeId +
                    ", prizeName=" + this.prizeName +
                    ", prizeValue=" + this.prizeValue +
                    ", prizeNum=" + this.prizeNum +
                    ", prizeType=" + this.prizeType +
                    ", rank=" + this.rank +
                    ", rePrizeId=" + this.rePrizeId +
                    ", rePrizeType=" + this.rePrizeType +
                    ", reachNum=" + this.reachNum +
                    ", rename=" + this.rename +
                    ", rule=" + this.rule +
                    ", state=" + this.state +
                    ", ename=" + this.ename +
                    ", users=" + this.users +
                    ", pid=" + this.pid +
                    ')';
        }
    }

    /**
     * Has 13 keyed fields but only the getHead getter. The rest are reachable only through equals,
     * hashCode and toString. The key is spelled birday, and the field matches that spelling.
     */
    public static final class User implements Serializable {
        @SerializedName("about")
        private String about;

        @SerializedName("age")
        private int age;

        @SerializedName("birday")
        private String birday;

        @SerializedName("gender")
        private int gender;

        @SerializedName("head")
        private String head;

        @SerializedName("name")
        private String name;

        @SerializedName("state")
        private int state;

        @SerializedName("tempValue")
        private int tempValue;

        @SerializedName("time")
        private long time;

        @SerializedName("uid")
        private String uid;

        @SerializedName("vip")
        private int vip;

        @SerializedName("draw")
        private int draw;

        @SerializedName("pid")
        private int pid;

        public final String getHead() {
            return head;
        }

        /**
         * Compares all 13 fields in declaration order. ArrayList equality compares elements with
         * equals, so this method decides whether two User lists count as equal.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof User)) {
                return false;
            }

            final User other = (User) o;

            if (!Intrinsics.areEqual(this.about, other.about)) {
                return false;
            }

            if (this.age != other.age) {
                return false;
            }

            if (!Intrinsics.areEqual(this.birday, other.birday)) {
                return false;
            }

            if (this.gender != other.gender) {
                return false;
            }

            if (!Intrinsics.areEqual(this.head, other.head)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            }

            if (this.state != other.state) {
                return false;
            }

            if (this.tempValue != other.tempValue) {
                return false;
            }

            if (this.time != other.time) {
                return false;
            }

            if (!Intrinsics.areEqual(this.uid, other.uid)) {
                return false;
            }

            if (this.vip != other.vip) {
                return false;
            }

            if (this.draw != other.draw) {
                return false;
            }

            if (this.pid != other.pid) {
                return false;
            }

            return true;
        }

        /**
         * time is the only long field and is folded to an int before it is added. A User whose
         * fields are all 0 or null hashes to 0.
         */
        @Override
        public final int hashCode() {
            int result = 0;

            result = result * 31 + (this.about == null ? 0 : this.about.hashCode());
            result = result * 31 + this.age;
            result = result * 31 + (this.birday == null ? 0 : this.birday.hashCode());
            result = result * 31 + this.gender;
            result = result * 31 + (this.head == null ? 0 : this.head.hashCode());
            result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
            result = result * 31 + this.state;
            result = result * 31 + this.tempValue;
            result = result * 31 + (int) (this.time ^ (this.time >>> 32));
            result = result * 31 + (this.uid == null ? 0 : this.uid.hashCode());
            result = result * 31 + this.vip;
            result = result * 31 + this.draw;
            result = result * 31 + this.pid;

            return result;
        }

        @Override
        public final String toString() {
            return "User(" +
                    "about=" + this.about +
                    ", age=" + this.age +
                    ", birday=" + this.birday +
                    ", gender=" + this.gender +
                    ", head=" + this.head +
                    ", name=" + this.name +
                    ", state=" + this.state +
                    ", tempValue=" + this.tempValue +
                    ", time=" + this.time +
                    ", uid=" + this.uid +
                    ", vip=" + this.vip +
                    ", draw=" + this.draw +
                    ", pid=" + this.pid +
                    ')';
        }

    }

    /**
     * Holds shipping details attached to a Prize: a name, an order number and an int state.
     */
    public static final class Express implements Serializable {
        @SerializedName("name")
        private String name;

        @SerializedName("orderNo")
        private String orderNo;

        @SerializedName("state")
        private int state;

        public final String getName() {
            return name;
        }

        public final String getOrderNo() {
            return orderNo;
        }

        public final int getState() {
            return state;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Express)) {
                return false;
            }

            final Express other = (Express) o;

            if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.orderNo, other.orderNo)) {
                return false;
            }

            if (this.state != other.state) {
                return false;
            }

            return true;
        }

        /**
         * Worked example: with name and orderNo null and state 2, the steps give 0, 0, then 0*31+2
         * = 2. If orderNo instead hashes to 1, the result is (0*31+1)*31+2 = 33.
         */
        @Override
        public final int hashCode() {
            int result = 0;

            result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
            result = result * 31 + (this.orderNo == null ? 0 : this.orderNo.hashCode());
            result = result * 31 + this.state;

            return result;
        }

        @Override
        public final String toString() {
            return "Express(" +
                    "name=" + this.name +
                    ", orderNo=" + this.orderNo +
                    ", state=" + this.state +
                    ')';
        }

    }

    /**
     * Declares no fields or methods, so the static Companion instance carries no state.
     */
    public static final class Companion {}

}
