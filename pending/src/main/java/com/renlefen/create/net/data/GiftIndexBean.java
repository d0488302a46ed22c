/*
 * Holds a gift index payload as a tree of value objects: GiftIndexBean extends GlobalBean and
 * carries one GiftIndexData, which groups an ActGift, a list of Jump entries, a list of Prize
 * entries and a User. No constructor or setter assigns any of these fields, and each field carries
 * a b_2 annotation whose string matches the field name. Each nested type defines equals, hashCode
 * and toString over the same field set in a matching order. A field added to one of those three
 * methods must be added to the other two, so that equal objects keep hashing alike.
 */
package com.renlefen.create.net.data;

import android.support.v4.media.a_2;

import app.ui.ToStringHelper;

import java.util.ArrayList;

import kh.j_2;

import app.util.HashCombiner;

import tc.b_2;

/**
 * Top-level holder whose only state of its own is data; everything else comes from GlobalBean
 * through the fixed constructor arguments.
 */
public final class GiftIndexBean extends GlobalBean {

    /**
     * No code in this class assigns this field, so it keeps the Java default of null until the
     * private field is written directly.
     */
    @b_2("data")
    private GiftIndexData data;

    public GiftIndexBean() {
        // all three GlobalBean arguments take their defaults
        super(null, 0, false, 7, null);
    }

    /**
     * Returns the stored reference itself, so callers see and can change the same GiftIndexData
     * instance.
     */
    public final GiftIndexData getData() {
        return this.data;
    }

    /**
     * Groups the four parts of the payload; toString, equals and hashCode each visit them in the
     * order actGift, jumpList, prizes, user.
     */
    public static final class GiftIndexData {

        @b_2("actGift")
        private ActGift actGift;

        /**
         * Declared as ArrayList and returned as-is by getJumpList, so a caller that adds or
         * removes entries also changes what this object's equals and hashCode produce.
         */
        @b_2("jumpList")
        private ArrayList<Jump> jumpList;

        /**
         * Shared with callers through getPrizes in the same way as jumpList, with the same effect
         * on equality and hashing.
         */
        @b_2("prizes")
        private ArrayList<Prize> prizes;

        @b_2("user")
        private User user;

        @Override
        public final String toString() {
            // The list fields are appended directly, so each prints through the list's own
            // toString, which renders every element with its class's toString, e.g.
            // jumpList=[Jump(cover=..., ...)]. Unlike the other nested types, the closing
            // parenthesis is appended inside the chain here.
            return a_2.d("GiftIndexData(actGift=").append(this.actGift).append(", jumpList=").append(this.jumpList)
                    .append(", prizes=").append(this.prizes).append(", user=").append(this.user).append(')').toString();
        }

        public final ActGift getActGift() {
            return this.actGift;
        }

        /**
         * No copy is made; the returned list is the one equals and hashCode read.
         */
        public final ArrayList<Jump> getJumpList() {
            return this.jumpList;
        }

        public final ArrayList<Prize> getPrizes() {
            return this.prizes;
        }

        public final User getUser() {
            return this.user;
        }

        @Override
        public final boolean equals(Object other) {
            // The identity check runs before any field is touched, so an instance equals itself
            // even if some of its fields are null.
            if (this == other) {
                return true;
            }
            // instanceof rejects null and every other type; because the class is final, no
            // subclass can make the comparison asymmetric.
            if (!(other instanceof GiftIndexData)) {
                return false;
            }
            GiftIndexData giftIndexData = (GiftIndexData) other;
            // All four comparisons must pass, and && stops at the first mismatch, in the same
            // field order hashCode uses.
            return j_2.a(this.actGift, giftIndexData.actGift) && j_2.a(this.jumpList, giftIndexData.jumpList) && j_2.a(this.prizes, giftIndexData.prizes) && j_2.a(this.user, giftIndexData.user);
        }

        @Override
        public final int hashCode() {
            // Folds the four hashes as a*31^3 + b*31^2 + c*31 + d, with int overflow wrapping;
            // e.g. hashes 1, 2, 3, 4 give ((1*31+2)*31+3)*31+4 = 31810. Every field is
            // dereferenced, so all four must be non-null or a NullPointerException is thrown.
            return (((((this.actGift.hashCode() * 31) + this.jumpList.hashCode()) * 31) + this.prizes.hashCode()) * 31) + this.user.hashCode();
        }
    }

    /**
     * One element of GiftIndexData's prizes list; only some fields have getters, but every field
     * takes part in equals, hashCode and toString.
     */
    public static final class Prize {

        @b_2("cover")
        private String cover;

        /**
         * Held as a long, so hashCode folds its two 32-bit halves together instead of adding it
         * directly.
         */
        @b_2("createTime")
        private long createTime;

        @b_2("draw")
        private int draw;

        @b_2("exRealNum")
        private int exRealNum;

        @b_2("id")
        private int id;

        /**
         * Stored and returned as a raw int rather than a boolean; getIsHave passes the number
         * through unchanged.
         */
        @b_2("isHave")
        private int isHave;

        @b_2("jump")
        private String jump;

        @b_2("jumpType")
        private int jumpType;

        @b_2("name")
        private String name;

        @b_2("prizeId")
        private String prizeId;

        @b_2("prizeNum")
        private int prizeNum;

        @b_2("prizeType")
        private int prizeType;

        @b_2("rank")
        private int rank;

        @b_2("state")
        private int state;

        @b_2("tid")
        private int tid;

        @Override
        public final String toString() {
            // Lists the fields in the same order as equals and hashCode, with isHave before
            // exRealNum rather than in declaration order. The last field, tid, and the closing
            // parenthesis are handed to ToStringHelper.finish instead of being appended in the
            // chain.
            return ToStringHelper.finish(a_2.d("Prize(cover=").append(this.cover).append(", createTime=").append(this.createTime)
                    .append(", draw=").append(this.draw).append(", isHave=").append(this.isHave).append(", exRealNum=")
                    .append(this.exRealNum).append(", id=").append(this.id).append(", jump=").append(this.jump).append(", jumpType=")
                    .append(this.jumpType).append(", name=").append(this.name).append(", prizeId=").append(this.prizeId)
                    .append(", prizeNum=").append(this.prizeNum).append(", prizeType=").append(this.prizeType).append(", rank=")
                    .append(this.rank).append(", state=").append(this.state).append(", tid="), this.tid, ')');
        }

        public final String getCover() {
            return this.cover;
        }

        public final int getDraw() {
            return this.draw;
        }

        public final int getExRealNum() {
            return this.exRealNum;
        }

        public final String getJump() {
            return this.jump;
        }

        public final String getName() {
            return this.name;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Prize)) {
                return false;
            }
            Prize prize = (Prize) other;
            // String fields go through j_2.a and primitives through ==; the sequence mirrors
            // hashCode, so a field added to one must be added to the other.
            return j_2.a(this.cover, prize.cover) && this.createTime == prize.createTime && this.draw == prize.draw && this.isHave == prize.isHave && this.exRealNum == prize.exRealNum && this.id == prize.id && j_2.a(this.jump, prize.jump) && this.jumpType == prize.jumpType && j_2.a(this.name, prize.name) && j_2.a(this.prizeId, prize.prizeId) && this.prizeNum == prize.prizeNum && this.prizeType == prize.prizeType && this.rank == prize.rank && this.state == prize.state && this.tid == prize.tid;
        }

        public final String getPrizeId() {
            return this.prizeId;
        }

        public final int getPrizeNum() {
            return this.prizeNum;
        }

        public final int getPrizeType() {
            return this.prizeType;
        }

        @Override
        public final int hashCode() {
            // cover is the only reference field this method null-checks itself; a null cover
            // contributes 0 instead of throwing.
            int result = this.cover == null ? 0 : this.cover.hashCode();
            // Folds the long by XOR of its high and low halves, the same value Long.hashCode
            // gives; e.g. createTime = 4294967297 (2^32 + 1) gives 4294967297 ^ 1 = 4294967296,
            // whose low 32 bits are 0, so it adds 0 just as createTime = 0 would.
            result = result * 31 + (int) (this.createTime ^ (this.createTime >>> 32));
            result = result * 31 + this.draw;
            result = result * 31 + this.isHave;
            result = result * 31 + this.exRealNum;
            result = result * 31 + this.id;
            // HashCombiner.combine receives the string, the running result already multiplied by
            // 31, and 31; jumpType is then added to what it returns, so jump and jumpType are
            // folded in a single line.
            result = HashCombiner.combine(this.jump, result * 31, 31) + this.jumpType;
            // The two combine calls nest with name innermost, so name is folded before prizeId,
            // matching their order in equals; prizeNum is added to the outer result.
            result = HashCombiner.combine(this.prizeId, HashCombiner.combine(this.name, result * 31, 31), 31) + this.prizeNum;
            result = result * 31 + this.prizeType;
            result = result * 31 + this.rank;
            result = result * 31 + this.state;
            // Every step wraps on int overflow; that only changes how values spread, since equal
            // objects still reach the same result.
            return result * 31 + this.tid;
        }

        public final int getIsHave() {
            return this.isHave;
        }
    }

    /**
     * One element of GiftIndexData's jumpList; only cover and jump have getters, while all eight
     * fields feed equals, hashCode and toString.
     */
    public static final class Jump {

        @b_2("cover")
        private String cover;

        @b_2("id")
        private int id;

        @b_2("jump")
        private String jump;

        @b_2("jumpType")
        private int jumpType;

        @b_2("pname")
        private String pname;

        @b_2("rank")
        private int rank;

        @b_2("tid")
        private int tid;

        @b_2("type")
        private int type;

        @Override
        public final String toString() {
            // Built like Prize's toString: the fields in equals order, with the final type value
            // and the closing parenthesis passed to ToStringHelper.finish.
            return ToStringHelper.finish(a_2.d("Jump(cover=").append(this.cover).append(", id=").append(this.id).append(", jump=").append(this.jump)
                    .append(", jumpType=").append(this.jumpType).append(", pname=").append(this.pname).append(", rank=")
                    .append(this.rank).append(", tid=").append(this.tid).append(", type="), this.type, ')');
        }

        public final String getCover() {
            return this.cover;
        }

        public final String getJump() {
            return this.jump;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Jump)) {
                return false;
            }
            Jump jump = (Jump) other;
            // Compared in the same order hashCode folds them; && ends the check at the first field
            // that differs.
            return j_2.a(this.cover, jump.cover) && this.id == jump.id && j_2.a(this.jump, jump.jump) && this.jumpType == jump.jumpType && j_2.a(this.pname, jump.pname) && this.rank == jump.rank && this.tid == jump.tid && this.type == jump.type;
        }

        @Override
        public final int hashCode() {
            // cover is dereferenced directly with no null check, so hashCode requires a non-null
            // cover; a null one throws NullPointerException here.
            int result = this.cover.hashCode() * 31 + this.id;
            // jump is folded through combine and jumpType is added in the same step, the pattern
            // the next line repeats for pname and rank.
            result = HashCombiner.combine(this.jump, result * 31, 31) + this.jumpType;
            result = HashCombiner.combine(this.pname, result * 31, 31) + this.rank;
            result = result * 31 + this.tid;
            return result * 31 + this.type;
        }
    }

    /**
     * User data attached to the gift index; only head, name and uid have getters, while all twelve
     * fields feed equals, hashCode and toString.
     */
    public static final class User {

        @b_2("about")
        private String about;

        @b_2("age")
        private int age;

        @b_2("birthday")
        private String birthday;

        @b_2("gender")
        private int gender;

        @b_2("head")
        private String head;

        @b_2("jobStr")
        private String jobStr;

        @b_2("name")
        private String name;

        @b_2("state")
        private int state;

        @b_2("tempValue")
        private int tempValue;

        @b_2("time")
        private String time;

        /**
         * A long, folded into the hash by XOR of its two halves, as Prize does with createTime.
         */
        @b_2("uid")
        private long uid;

        @b_2("vip")
        private int vip;

        @Override
        public final String toString() {
            // Fields appear in equals order, and the final vip value and closing parenthesis go to
            // ToStringHelper.finish.
            return ToStringHelper.finish(a_2.d("User(about=").append(this.about).append(", age=").append(this.age).append(", birthday=")
                    .append(this.birthday).append(", gender=").append(this.gender).append(", head=").append(this.head)
                    .append(", jobStr=").append(this.jobStr).append(", name=").append(this.name).append(", state=").append(this.state)
                    .append(", tempValue=").append(this.tempValue).append(", time=").append(this.time).append(", uid=")
                    .append(this.uid).append(", vip="), this.vip, ')');
        }

        public final String getHead() {
            return this.head;
        }

        public final String getName() {
            return this.name;
        }

        public final long getUid() {
            return this.uid;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof User)) {
                return false;
            }
            User user = (User) other;
            // Strings go through j_2.a and numbers through ==, in the same order hashCode uses.
            return j_2.a(this.about, user.about) && this.age == user.age && j_2.a(this.birthday, user.birthday) && this.gender == user.gender && j_2.a(this.head, user.head) && j_2.a(this.jobStr, user.jobStr) && j_2.a(this.name, user.name) && this.state == user.state && this.tempValue == user.tempValue && j_2.a(this.time, user.time) && this.uid == user.uid && this.vip == user.vip;
        }

        @Override
        public final int hashCode() {
            // about is dereferenced directly, so hashCode requires it to be non-null; the later
            // string fields go through HashCombiner.combine instead.
            int result = this.about.hashCode() * 31 + this.age;
            result = HashCombiner.combine(this.birthday, result * 31, 31) + this.gender;
            // The three combine calls nest with head innermost, then jobStr, then name, matching
            // the order in equals; state is added to the outermost result.
            result = HashCombiner.combine(this.name,
                    HashCombiner.combine(this.jobStr, HashCombiner.combine(this.head, result * 31, 31), 31), 31) + this.state;
            result = result * 31 + this.tempValue;
            // time goes through combine and the folded uid is added in the same step; e.g. uid = 7
            // adds 7, because its high half is 0.
            result = HashCombiner.combine(this.time, result * 31, 31) + (int) (this.uid ^ (this.uid >>> 32));
            return result * 31 + this.vip;
        }
    }

    /**
     * Holds the activity's settings as ints, longs, strings and one boolean, with begin/end time
     * pairs as longs; getters cover only part of the fields, while equals, hashCode and toString
     * cover all forty-six.
     */
    public static final class ActGift {

        @b_2("appliedNum")
        private int appliedNum;

        @b_2("apply")
        private int apply;

        @b_2("applyBeginTime")
        private long applyBeginTime;

        @b_2("applyEndTime")
        private long applyEndTime;

        @b_2("applyNum")
        private int applyNum;

        @b_2("beginTime")
        private long beginTime;

        @b_2("buyBeginTime")
        private long buyBeginTime;

        @b_2("buyEndTime")
        private long buyEndTime;

        @b_2("buyState")
        private int buyState;

        @b_2("cover")
        private String cover;

        @b_2("createTime")
        private long createTime;

        @b_2("endTime")
        private long endTime;

        @b_2("expireBeginTime")
        private long expireBeginTime;

        @b_2("expireEndTime")
        private long expireEndTime;

        @b_2("expireState")
        private int expireState;

        @b_2("gid")
        private String gid;

        @b_2("h5State")
        private int h5State;

        @b_2("id")
        private int id;

        @b_2("isJump")
        private int isJump;

        @b_2("jump")
        private String jump;

        @b_2("jumpType")
        private int jumpType;

        @b_2("loginBeginTime")
        private long loginBeginTime;

        @b_2("loginEndTime")
        private long loginEndTime;

        @b_2("loginState")
        private int loginState;

        @b_2("name")
        private String name;

        @b_2("pb")
        private int pb;

        @b_2("pbState")
        private int pbState;

        @b_2("pdesc")
        private String pdesc;

        /**
         * The only boolean; it sits right after buyState in toString, equals and hashCode rather
         * than in declaration order.
         */
        @b_2("pm")
        private boolean pm;

        @b_2("pool")
        private int pool;

        @b_2("proBeginTime")
        private long proBeginTime;

        @b_2("proEndTime")
        private long proEndTime;

        @b_2("proState")
        private int proState;

        @b_2("pv")
        private int pv;

        @b_2("receiveNum")
        private int receiveNum;

        @b_2("regBeginTime")
        private long regBeginTime;

        @b_2("regEndTime")
        private long regEndTime;

        @b_2("regState")
        private int regState;

        @b_2("rule")
        private String rule;

        @b_2("show")
        private int show;

        @b_2("state")
        private int state;

        @b_2("title")
        private String title;

        @b_2("type")
        private int type;

        @b_2("url")
        private String url;

        @b_2("uv")
        private int uv;

        @b_2("visitState")
        private int visitState;

        @Override
        public final String toString() {
            // Field order follows equals and hashCode, with pm moved after buyState; visitState
            // and the closing parenthesis are passed to ToStringHelper.finish.
            return ToStringHelper.finish(a_2.d("ActGift(appliedNum=").append(this.appliedNum).append(", apply=").append(this.apply)
                    .append(", applyBeginTime=").append(this.applyBeginTime).append(", applyEndTime=").append(this.applyEndTime)
                    .append(", applyNum=").append(this.applyNum).append(", beginTime=").append(this.beginTime)
                    .append(", buyBeginTime=").append(this.buyBeginTime).append(", buyEndTime=").append(this.buyEndTime)
                    .append(", buyState=").append(this.buyState).append(", pm=").append(this.pm).append(", cover=")
                    .append(this.cover).append(", createTime=").append(this.createTime).append(", endTime=")
                    .append(this.endTime).append(", expireBeginTime=").append(this.expireBeginTime).append(", expireEndTime=")
                    .append(this.expireEndTime).append(", expireState=").append(this.expireState).append(", gid=").append(this.gid)
                    .append(", h5State=").append(this.h5State).append(", id=").append(this.id).append(", isJump=").append(this.isJump)
                    .append(", jump=").append(this.jump).append(", jumpType=").append(this.jumpType).append(", loginBeginTime=")
                    .append(this.loginBeginTime).append(", loginEndTime=").append(this.loginEndTime).append(", loginState=")
                    .append(this.loginState).append(", name=").append(this.name).append(", pb=").append(this.pb).append(", pbState=")
                    .append(this.pbState).append(", pdesc=").append(this.pdesc).append(", pool=").append(this.pool)
                    .append(", proBeginTime=").append(this.proBeginTime).append(", proEndTime=").append(this.proEndTime)
                    .append(", proState=").append(this.proState).append(", pv=").append(this.pv).append(", receiveNum=")
                    .append(this.receiveNum).append(", regBeginTime=").append(this.regBeginTime).append(", regEndTime=")
                    .append(this.regEndTime).append(", regState=").append(this.regState).append(", rule=").append(this.rule)
                    .append(", show=").append(this.show).append(", state=").append(this.state).append(", title=").append(this.title)
                    .append(", type=").append(this.type).append(", url=").append(this.url).append(", uv=").append(this.uv)
                    .append(", visitState="), this.visitState, ')');
        }

        public final String getCover() {
            return this.cover;
        }

        public final String getName() {
            return this.name;
        }

        /**
         * Returns the raw boolean that hashCode counts as 1 or 0.
         */
        public final boolean getPm() {
            return this.pm;
        }

        public final String getRule() {
            return this.rule;
        }

        public final int getShow() {
            return this.show;
        }

        public final String getTitle() {
            return this.title;
        }

        public final int getType() {
            return this.type;
        }

        public final int getVisitState() {
            return this.visitState;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActGift)) {
                return false;
            }
            ActGift actGift = (ActGift) other;
            // Every field must match for a true result, and && stops at the first mismatch;
            // primitives use == and string fields use j_2.a.
            return this.appliedNum == actGift.appliedNum && this.apply == actGift.apply && this.applyBeginTime == actGift.applyBeginTime && this.applyEndTime == actGift.applyEndTime && this.applyNum == actGift.applyNum && this.beginTime == actGift.beginTime && this.buyBeginTime == actGift.buyBeginTime && this.buyEndTime == actGift.buyEndTime && this.buyState == actGift.buyState && this.pm == actGift.pm && j_2.a(this.cover, actGift.cover) && this.createTime == actGift.createTime && this.endTime == actGift.endTime && this.expireBeginTime == actGift.expireBeginTime && this.expireEndTime == actGift.expireEndTime && this.expireState == actGift.expireState && j_2.a(this.gid, actGift.gid) && this.h5State == actGift.h5State && this.id == actGift.id && this.isJump == actGift.isJump && j_2.a(this.jump, actGift.jump) && this.jumpType == actGift.jumpType && this.loginBeginTime == actGift.loginBeginTime && this.loginEndTime == actGift.loginEndTime && this.loginState == actGift.loginState && j_2.a(this.name, actGift.name) && this.pb == actGift.pb && this.pbState == actGift.pbState && j_2.a(this.pdesc, actGift.pdesc) && this.pool == actGift.pool && this.proBeginTime == actGift.proBeginTime && this.proEndTime == actGift.proEndTime && this.proState == actGift.proState && this.pv == actGift.pv && this.receiveNum == actGift.receiveNum && this.regBeginTime == actGift.regBeginTime && this.regEndTime == actGift.regEndTime && this.regState == actGift.regState && j_2.a(this.rule, actGift.rule) && this.show == actGift.show && this.state == actGift.state && j_2.a(this.title, actGift.title) && this.type == actGift.type && j_2.a(this.url, actGift.url) && this.uv == actGift.uv && this.visitState == actGift.visitState;
        }

        @Override
        public final int hashCode() {
            // Starts from appliedNum itself instead of a separate seed, so the first two fields
            // give appliedNum*31 + apply, e.g. 2 and 3 give 65.
            int result = this.appliedNum * 31 + this.apply;
            result = result * 31 + (int) (this.applyBeginTime ^ (this.applyBeginTime >>> 32));
            result = result * 31 + (int) (this.applyEndTime ^ (this.applyEndTime >>> 32));
            result = result * 31 + this.applyNum;
            result = result * 31 + (int) (this.beginTime ^ (this.beginTime >>> 32));
            result = result * 31 + (int) (this.buyBeginTime ^ (this.buyBeginTime >>> 32));
            result = result * 31 + (int) (this.buyEndTime ^ (this.buyEndTime >>> 32));
            result = result * 31 + this.buyState;
            // true adds 1 and false adds 0 at this step, so pm affects the result like a 0/1 int
            // field.
            result = result * 31 + (this.pm ? 1 : 0);
            // cover is null-checked inline and contributes 0 when null; the string fields after it
            // go through HashCombiner.combine instead.
            result = result * 31 + (this.cover == null ? 0 : this.cover.hashCode());
            result = result * 31 + (int) (this.createTime ^ (this.createTime >>> 32));
            result = result * 31 + (int) (this.endTime ^ (this.endTime >>> 32));
            result = result * 31 + (int) (this.expireBeginTime ^ (this.expireBeginTime >>> 32));
            result = result * 31 + (int) (this.expireEndTime ^ (this.expireEndTime >>> 32));
            result = result * 31 + this.expireState;
            // Each combine call takes the running result times 31, and the next int field is added
            // to what it returns, so a string and the following int are folded in one line.
            result = HashCombiner.combine(this.gid, result * 31, 31) + this.h5State;
            result = result * 31 + this.id;
            result = result * 31 + this.isJump;
            result = HashCombiner.combine(this.jump, result * 31, 31) + this.jumpType;
            result = result * 31 + (int) (this.loginBeginTime ^ (this.loginBeginTime >>> 32));
            result = result * 31 + (int) (this.loginEndTime ^ (this.loginEndTime >>> 32));
            result = result * 31 + this.loginState;
            result = HashCombiner.combine(this.name, result * 31, 31) + this.pb;
            result = result * 31 + this.pbState;
            result = HashCombiner.combine(this.pdesc, result * 31, 31) + this.pool;
            result = result * 31 + (int) (this.proBeginTime ^ (this.proBeginTime >>> 32));
            result = result * 31 + (int) (this.proEndTime ^ (this.proEndTime >>> 32));
            result = result * 31 + this.proState;
            result = result * 31 + this.pv;
            result = result * 31 + this.receiveNum;
            result = result * 31 + (int) (this.regBeginTime ^ (this.regBeginTime >>> 32));
            result = result * 31 + (int) (this.regEndTime ^ (this.regEndTime >>> 32));
            result = result * 31 + this.regState;
            result = HashCombiner.combine(this.rule, result * 31, 31) + this.show;
            result = result * 31 + this.state;
            result = HashCombiner.combine(this.title, result * 31, 31) + this.type;
            result = HashCombiner.combine(this.url, result * 31, 31) + this.uv;
            // Ends with visitState, the last field equals compares, so both methods cover exactly
            // the same fields.
            return result * 31 + this.visitState;
        }

        public final int getApplyNum() {
            return this.applyNum;
        }

        public final int getApply() {
            return this.apply;
        }

        public final int getAppliedNum() {
            return this.appliedNum;
        }

        /**
         * Returned as the stored long, with no conversion in this class.
         */
        public final long getApplyBeginTime() {
            return this.applyBeginTime;
        }

        public final long getApplyEndTime() {
            return this.applyEndTime;
        }
    }
}
