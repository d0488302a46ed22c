/*
 * Models the assignment-center response. AssignmentCenterBean wraps AssignmentCenterData, which
 * holds an optional ChallengeBean and a list of SignAdBean.Mission entries, and ChallengeBean
 * groups a list of Challenge rows with two counts and an end time. Every nested type implements
 * equals, hashCode and toString over its own fields, with equals and hashCode covering the same
 * fields so equal objects hash alike. None of the types has setters, so their values come only
 * from Gson parsing into the annotated fields.
 */
package com.renlefen.create.net.data;

import android.support.v4.media.a_2;

import com.google.gson.annotations.SerializedName;

import format.FormatUtils;

import hashing.HashUtils;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AssignmentCenterBean extends GlobalBean {

    /**
     * No initializer, so getData returns null when the response lacks "data"; callers must check
     * before reading.
     */
    @SerializedName("data")

    private AssignmentCenterData data;

    public AssignmentCenterBean() {
        super(null, 0, false, 7, null);
    }

    public final AssignmentCenterData getData() {
        return this.data;
    }

    /**
     * challenge starts null and missions starts as an empty list, so a response without "missions"
     * still yields a usable list.
     */
    public static final class AssignmentCenterData {
        @SerializedName("challenge")

        private ChallengeBean challenge = null;
        @SerializedName("missions")

        private ArrayList<SignAdBean.Mission> missions = new ArrayList<>();

        public final ChallengeBean getChallenge() {
            return this.challenge;
        }

        public final ArrayList<SignAdBean.Mission> getMissions() {
            return this.missions;
        }

        public String toString() {
            StringBuilder sb = a_2.d("AssignmentCenterData(challenge=");
            sb.append(this.challenge);
            sb.append(", missions=");
            sb.append(this.missions);
            sb.append(')');
            return sb.toString();
        }

        /**
         * A null challenge contributes 0. missions is hashed directly, so it must be non-null
         * here; for example, a null challenge with empty missions gives 0*31 + 1 = 1.
         */
        public int hashCode() {
            ChallengeBean challengeBean = this.challenge;
            return ((challengeBean == null ? 0 : challengeBean.hashCode()) * 31) + this.missions.hashCode();
        }

        /**
         * Both comparisons go through Intrinsics.areEqual, so a null challenge equals only another
         * null challenge.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AssignmentCenterData)) {
                return false;
            }
            AssignmentCenterData assignmentCenterData = (AssignmentCenterData) obj;
            if (!Intrinsics.areEqual(
                    (Object) this.challenge,
                    (Object) assignmentCenterData.challenge)) {
                return false;
            }
            return Intrinsics.areEqual(
                    (Object) this.missions,
                    (Object) assignmentCenterData.missions);
        }
    }


    /**
     * Groups the counts allNum and finishNum, an endTime and the challenges list. The list has no
     * initializer, so it is null when the key is absent.
     */
    public static final class ChallengeBean {

        @SerializedName("allNum")
        private int allNum;

        @SerializedName("challenges")
        private ArrayList<Challenge> challenges;

        @SerializedName("endTime")
        private long endTime;

        @SerializedName("finishNum")
        private int finishNum;

        public final int getAllNum() {
            return this.allNum;
        }

        public final ArrayList<Challenge> getChallenges() {
            return this.challenges;
        }

        public final long getEndTime() {
            return this.endTime;
        }

        public final int getFinishNum() {
            return this.finishNum;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ChallengeBean)) {
                return false;
            }
            ChallengeBean challengeBean = (ChallengeBean) obj;
            if (this.allNum != challengeBean.allNum) {
                return false;
            }
            if (!Intrinsics.areEqual(
                    (Object) this.challenges,
                    (Object) challengeBean.challenges)) {
                return false;
            }
            if (this.endTime != challengeBean.endTime) {
                return false;
            }
            return this.finishNum == challengeBean.finishNum;
        }

        /**
         * A null challenges list contributes 0. Worked case: allNum 3, challenges null, endTime 0
         * and finishNum 1 give ((3*31 + 0)*31 + 0)*31 + 1 = 89374.
         */
        public int hashCode() {
            int hashCode = ((this.allNum * 31) + (this.challenges == null ? 0 : this.challenges.hashCode())) * 31;
            long endTime = this.endTime;
            return ((hashCode + ((int) (endTime ^ (endTime >>> 32)))) * 31) + this.finishNum;
        }

        public String toString() {
            StringBuilder sb = a_2.d("ChallengeBean(allNum=");
            sb.append(this.allNum);
            sb.append(", challenges=");
            sb.append(this.challenges);
            sb.append(", endTime=");
            sb.append(this.endTime);
            sb.append(", finishNum=");
            return FormatUtils.appendAndClose(sb, this.finishNum, ')');
        }
    }

    /**
     * One challenge row with fourteen fields. Only id, limit1, prizeName, prizeType, prizeValue
     * and state have getters, but all fourteen take part in equals, hashCode and toString.
     */
    public static final class Challenge {

        @SerializedName("beginTime")
        private long beginTime;

        @SerializedName("createTime")
        private long createTime;

        @SerializedName("drawNum")
        private int drawNum;

        @SerializedName("durationDay")
        private int durationDay;

        @SerializedName("endTime")
        private long endTime;

        @SerializedName("id")
        private long id;

        @SerializedName("limit1")
        private int limit1;

        @SerializedName("pname")
        private String pname;

        @SerializedName("prizeId")
        private String prizeId;

        @SerializedName("prizeName")
        private String prizeName;

        @SerializedName("prizeType")
        private int prizeType;

        @SerializedName("prizeValue")
        private int prizeValue;

        @SerializedName("rid")
        private long rid;

        @SerializedName("state")
        private int state;

        /**
         * Folds longs as (int)(v ^ (v >>> 32)) and walks the fields in the equals order, with
         * prizeType before prizeName. pname and prizeId go through HashUtils.addHash with
         * multiplier 31, while prizeName gets an inline null check contributing 0.
         */
        public int hashCode() {
            long beginTime = this.beginTime;
            long createTime = this.createTime;
            // With beginTime 1 and zero createTime, drawNum and durationDay, this first stage is
            // 31^4 = 923521.
            int hashCode = ((((int) (beginTime ^ (beginTime >>> 32)) * 31 + (int) (createTime ^ (createTime >>> 32))) * 31 + this.drawNum) * 31 + this.durationDay) * 31;
            long endTime = this.endTime;
            long id = this.id;
            int hashCode2 = (((hashCode + (int) (endTime ^ (endTime >>> 32))) * 31 + (int) (id ^ (id >>> 32))) * 31 + this.limit1) * 31;
            int hashCode3 = HashUtils.addHash(this.pname, hashCode2, 31);
            int hashCode4 = (HashUtils.addHash(this.prizeId, hashCode3, 31) + this.prizeType) * 31;
            String prizeName = this.prizeName;
            int hashCode5 = ((hashCode4 + (prizeName == null ? 0 : prizeName.hashCode())) * 31 + this.prizeValue) * 31;
            long rid = this.rid;
            // (rid >>> 32) ^ rid has its operands in the reverse order from the other longs, which
            // gives the same bits because XOR is commutative.
            return (hashCode5 + (int) ((rid >>> 32) ^ rid)) * 31 + this.state;
        }

        public final long getId() {
            return this.id;
        }

        public final int getLimit1() {
            return this.limit1;
        }

        public final String getPrizeName() {
            return this.prizeName;
        }

        public final int getPrizeType() {
            return this.prizeType;
        }

        public final int getPrizeValue() {
            return this.prizeValue;
        }

        /**
         * Checks fields in the same order as hashCode and returns false at the first mismatch;
         * strings use Intrinsics.areEqual, so two nulls match.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Challenge)) {
                return false;
            }
            Challenge challenge = (Challenge) obj;
            if (this.beginTime != challenge.beginTime) {
                return false;
            }
            if (this.createTime != challenge.createTime) {
                return false;
            }
            if (this.drawNum != challenge.drawNum) {
                return false;
            }
            if (this.durationDay != challenge.durationDay) {
                return false;
            }
            if (this.endTime != challenge.endTime) {
                return false;
            }
            if (this.id != challenge.id) {
                return false;
            }
            if (this.limit1 != challenge.limit1) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.pname, (Object) challenge.pname)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.prizeId, (Object) challenge.prizeId)) {
                return false;
            }
            if (this.prizeType != challenge.prizeType) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.prizeName, (Object) challenge.prizeName)) {
                return false;
            }
            if (this.prizeValue != challenge.prizeValue) {
                return false;
            }
            if (this.rid != challenge.rid) {
                return false;
            }
            return this.state == challenge.state;
        }

        /**
         * Prints prizeType before prizeName, matching the equals order rather than the declaration
         * order.
         */
        public String toString() {
            StringBuilder sb = a_2.d("Challenge(beginTime=");
            sb.append(this.beginTime);
            sb.append(", createTime=");
            sb.append(this.createTime);
            sb.append(", drawNum=");
            sb.append(this.drawNum);
            sb.append(", durationDay=");
            sb.append(this.durationDay);
            sb.append(", endTime=");
            sb.append(this.endTime);
            sb.append(", id=");
            sb.append(this.id);
            sb.append(", limit1=");
            sb.append(this.limit1);
            sb.append(", pname=");
            sb.append(this.pname);
            sb.append(", prizeId=");
            sb.append(this.prizeId);
            sb.append(", prizeType=");
            sb.append(this.prizeType);
            sb.append(", prizeName=");
            sb.append(this.prizeName);
            sb.append(", prizeValue=");
            sb.append(this.prizeValue);
            sb.append(", rid=");
            sb.append(this.rid);
            sb.append(", state=");
            return FormatUtils.appendAndClose(sb, this.state, ')');
        }

        public final int getState() {
            return this.state;
        }
    }
}
