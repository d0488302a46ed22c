/*
 * Holds a list of VipDetailBean records, which starts as an empty ArrayList and is handed out live
 * by getData. Each record mixes a primitive boolean with boxed Long and Integer fields and a
 * String. Each record also defines equals and hashCode over all six of its fields.
 */
package com.renlefen.create.net.data;

import android.support.v4.media.a_2;

import java.util.ArrayList;
import java.util.List;

import kh.j_2;

import strings.StringBuilderUtil;

import tc.b_2;

public final class VipBean extends GlobalBean {

    /**
     * The field is final and starts as an empty list, so the getter never returns null for an
     * object built here.
     */
    @b_2("data")
    private final List<VipDetailBean> data = new ArrayList();

    public static final class VipDetailBean {
        /**
         * active is a primitive keyed effective, so it reads false when absent, while the boxed
         * fields below read null instead.
         */
        @b_2("effective")
        private boolean active;
        @b_2("endTime")
        private Long endTime;
        @b_2("funcType")
        //vip权益类型
        private Integer funcType;
        //剩余到期时长(天)
        @b_2("remainingDay")
        private Integer remainingDay;
        @b_2("sub")
        private Integer isSub;
        @b_2("vipType")
        private String vipType;

        public final String toString() {
            StringBuilder builder = a_2.d("VipDetailBean(active=");
            builder.append(this.active);
            builder.append(", endTime=");
            builder.append(this.endTime);
            builder.append(", funcType=");
            builder.append(this.funcType);
            builder.append(", remainingDay=");
            builder.append(this.remainingDay);
            builder.append(", isSub=");
            builder.append(this.isSub);
            builder.append(", vipType=");
            return StringBuilderUtil.finish(builder, this.vipType, ')');
        }

        public final boolean getActive() {
            return this.active;
        }

        /**
         * This is a boxed Long, so a null returned here throws NullPointerException if it is
         * unboxed to long.
         */
        public final Long getEndTime() {
            return this.endTime;
        }

        public final Integer getFuncType() {
            return this.funcType;
        }

        public final Integer getRemainingDay() {
            return this.remainingDay;
        }

        public final boolean equals(Object obj) {
            boolean equal;
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof VipDetailBean)) {
                return false;
            }
            VipDetailBean vipDetailBean = (VipDetailBean) obj;
            // Compares active with != and the five boxed or String fields through j_2.a, in
            // declaration order.
            if (this.active != vipDetailBean.active || !j_2.a(this.endTime, vipDetailBean.endTime) || !j_2.a(this.funcType, vipDetailBean.funcType) || !j_2.a(this.remainingDay, vipDetailBean.remainingDay) || !j_2.a(this.isSub, vipDetailBean.isSub) || !j_2.a(this.vipType, vipDetailBean.vipType)) {
                equal = false;
            } else {
                equal = true;
            }
            if (!equal) {
                return false;
            }
            return true;
        }

        /**
         * active contributes 1 or 0 before the first multiply. For example, active true with all
         * other fields null gives 31, 961, 29791, 923521, 28629151, and a final 28629151 + 0,
         * which is 31^5.
         */
        public final int hashCode() {
            int result = (this.active ? 1 : 0) * 31;
            Long endTime = this.endTime;
            result = (result + (endTime == null ? 0 : endTime.hashCode())) * 31;
            Integer funcType = this.funcType;
            result = (result + (funcType == null ? 0 : funcType.hashCode())) * 31;
            Integer remainingDay = this.remainingDay;
            result = (result + (remainingDay == null ? 0 : remainingDay.hashCode())) * 31;
            Integer isSub = this.isSub;
            result = (result + (isSub == null ? 0 : isSub.hashCode())) * 31;
            String vipType = this.vipType;
            return result + (vipType != null ? vipType.hashCode() : 0);
        }
    }

    public final List<VipDetailBean> getData() {
        return this.data;
    }
}
