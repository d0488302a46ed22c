/*
 * Models a JSON payload whose "data" array holds record entries. Each entry carries nine fields:
 * times, ids, counts, type codes and two remark strings. The entries have value semantics over all
 * nine, but getters exist only for createTime, num and remarkt.
 */
package com.renlefen.create.net.data;

import android.support.v4.media.a_2;

import ui.ToStringUtil;

import java.util.ArrayList;

import kh.j_2;

import util.HashUtil;

import json.JsonField;

public final class IntegralRecordBean extends GlobalBean {

    @JsonField("data")
    private final ArrayList<IntegralRecordData> data = new ArrayList<>();

    public IntegralRecordBean() {
        super(null, 0, false, 7, null);
    }

    public final ArrayList<IntegralRecordData> getData() {
        return this.data;
    }

    public static final class IntegralRecordData {

        @JsonField("createTime")
        private long createTime;
        @JsonField("from")
        private int from;

        @JsonField("remark")
        private String remark;

        /**
         * A separate field from remark. Only remarkt has a getter.
         */
        @JsonField("remarkt")
        private String remarkt;

        @JsonField("uid")
        private long uid;

        @JsonField("endTime")
        private long endTime;

        @JsonField("id")
        private long id;

        @JsonField("num")
        private int num;

        @JsonField("type")
        private int type;

        public final long getCreateTime() {
            return createTime;
        }

        public final int getNum() {
            return num;
        }

        public final String getRemarkt() {
            return remarkt;
        }
        public String toString() {
            StringBuilder sb = a_2.d("IntegralRecordData(createTime=");
            sb.append(this.createTime);
            sb.append(", from=");
            sb.append(this.from);
            sb.append(", remark=");
            sb.append(this.remark);
            sb.append(", remarkt=");
            sb.append(this.remarkt);
            sb.append(", uid=");
            sb.append(this.uid);
            sb.append(", endTime=");
            sb.append(this.endTime);
            sb.append(", id=");
            sb.append(this.id);
            sb.append(", num=");
            sb.append(this.num);
            sb.append(", type=");
            return ToStringUtil.appendValue(sb, this.type, ')');
        }

        public int hashCode() {
            // Each long is folded as x ^ (x >>> 32). For createTime 1 and from 2, the value is
            // (1*31 + 2)*31 = 1023 before remark and remarkt are folded in through HashUtil.hash.
            int result = HashUtil.hash(this.remarkt, HashUtil.hash(this.remark, ((((int) (this.createTime ^ (this.createTime >>> 32))) * 31) + this.from) * 31, 31), 31);
            return ((((result + (int) (this.uid ^ (this.uid >>> 32))) * 31 + (int) (this.endTime ^ (this.endTime >>> 32))) * 31
                    + (int) (this.id ^ (this.id >>> 32))) * 31 + this.num) * 31 + this.type;
        }

        /**
         * Checks all nine fields in declaration order and returns false at the first mismatch. The
         * two Strings go through j_2.a, and the numbers use !=.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof IntegralRecordData)) {
                return false;
            }
            IntegralRecordData integralRecordData = (IntegralRecordData) obj;
            if (this.createTime != integralRecordData.createTime) {
                return false;
            }
            if (this.from != integralRecordData.from) {
                return false;
            }
            if (!j_2.a(this.remark, integralRecordData.remark)) {
                return false;
            }
            if (!j_2.a(this.remarkt, integralRecordData.remarkt)) {
                return false;
            }
            if (this.uid != integralRecordData.uid) {
                return false;
            }
            if (this.endTime != integralRecordData.endTime) {
                return false;
            }
            if (this.id != integralRecordData.id) {
                return false;
            }
            if (this.num != integralRecordData.num) {
                return false;
            }
            if (this.type != integralRecordData.type) {
                return false;
            }
            return true;
        }
    }
}
