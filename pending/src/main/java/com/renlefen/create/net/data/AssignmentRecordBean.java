/*
 * Models a response listing mission records. AssignmentRecordBean holds a list of MissionRecord
 * entries under "data", created empty so a missing key leaves an empty list. Each MissionRecord
 * carries eleven fields filled by Gson and implements equals, hashCode and toString over all of
 * them in the same order.
 */
package com.renlefen.create.net.data;

import android.support.v4.media.a_2;

import com.google.gson.annotations.SerializedName;

import hashing.HashUtils;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AssignmentRecordBean extends GlobalBean {
    public AssignmentRecordBean() {
        super(null, 0, false, 7, null);
    }

    public final ArrayList<MissionRecord> getData() {
        return this.data;
    }

    /**
     * Gson sets this final list reflectively when the key is present; otherwise the empty list
     * from the initializer remains.
     */
    @SerializedName("data")


    private final ArrayList<MissionRecord> data = new ArrayList<>();


    /**
     * Read-only after parsing: there are no setters, and only createTime, prizeName, prizeType,
     * prizeValue and remarkt have getters.
     */
    public static final class MissionRecord {
        @SerializedName("createTime")


        private long createTime;
        @SerializedName("endTime")

        private long endTime;
        @SerializedName("from")

        private int from;
        @SerializedName("id")

        private long id;
        @SerializedName("prizeId")

        private String prizeId;
        @SerializedName("prizeType")

        private int prizeType;
        @SerializedName("prizeName")

        private String prizeName;
        @SerializedName("prizeValue")

        private int prizeValue;
        @SerializedName("remark")

        private String remark;
        @SerializedName("remarkt")

        private String remarkt;
        @SerializedName("uid")

        private long uid;

        /**
         * Combines the eleven fields with multiplier 31 in equals order, folding longs as (int)(v
         * ^ (v >>> 32)). prizeId, remark and remarkt go through HashUtils.addHash, while prizeName
         * uses an inline null check; uid is added last with no trailing multiply.
         */
        public int hashCode() {
            long createTime = this.createTime;
            long endTime = this.endTime;
            // For createTime 1 with endTime and from both 0, this stage is ((1*31 + 0)*31 + 0)*31
            // = 29791.
            int hashCode = (((int) (createTime ^ (createTime >>> 32)) * 31 + (int) (endTime ^ (endTime >>> 32))) * 31 + this.from) * 31;
            long id = this.id;
            int hashCode2 = (HashUtils.addHash(this.prizeId, (hashCode + (int) (id ^ (id >>> 32))) * 31, 31) + this.prizeType) * 31;
            String prizeName = this.prizeName;
            int hashCode3 = ((hashCode2 + (prizeName == null ? 0 : prizeName.hashCode())) * 31 + this.prizeValue) * 31;
            int hashCode4 = HashUtils.addHash(this.remark, hashCode3, 31);
            int hashCode5 = HashUtils.addHash(this.remarkt, hashCode4, 31);
            long uid = this.uid;
            // (uid >>> 32) ^ uid equals uid ^ (uid >>> 32), so uid folds like the other longs.
            return hashCode5 + (int) ((uid >>> 32) ^ uid);
        }

        /**
         * Prints the fields in the same order as equals and hashCode, ending with uid and a
         * closing parenthesis.
         */
        public String toString() {
            StringBuilder sb = a_2.d("MissionRecord(createTime=");
            sb.append(this.createTime);
            sb.append(", endTime=");
            sb.append(this.endTime);
            sb.append(", from=");
            sb.append(this.from);
            sb.append(", id=");
            sb.append(this.id);
            sb.append(", prizeId=");
            sb.append(this.prizeId);
            sb.append(", prizeType=");
            sb.append(this.prizeType);
            sb.append(", prizeName=");
            sb.append(this.prizeName);
            sb.append(", prizeValue=");
            sb.append(this.prizeValue);
            sb.append(", remark=");
            sb.append(this.remark);
            sb.append(", remarkt=");
            sb.append(this.remarkt);
            sb.append(", uid=");
            sb.append(this.uid);
            sb.append(')');
            return sb.toString();
        }

        public final long getCreateTime() {
            return this.createTime;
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

        public final String getRemarkt() {
            return this.remarkt;
        }

        /**
         * Stops at the first differing field; the four strings compare through
         * Intrinsics.areEqual, so null matches only null.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MissionRecord)) {
                return false;
            }
            MissionRecord missionRecord = (MissionRecord) obj;
            if (this.createTime != missionRecord.createTime) {
                return false;
            }
            if (this.endTime != missionRecord.endTime) {
                return false;
            }
            if (this.from != missionRecord.from) {
                return false;
            }
            if (this.id != missionRecord.id) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.prizeId, (Object) missionRecord.prizeId)) {
                return false;
            }
            if (this.prizeType != missionRecord.prizeType) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.prizeName, (Object) missionRecord.prizeName)) {
                return false;
            }
            if (this.prizeValue != missionRecord.prizeValue) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.remark, (Object) missionRecord.remark)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.remarkt, (Object) missionRecord.remarkt)) {
                return false;
            }
            return this.uid == missionRecord.uid;
        }
    }
}
