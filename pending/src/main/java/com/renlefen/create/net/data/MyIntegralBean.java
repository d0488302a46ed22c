/*
 * Response wrapper whose data holds two integer counters, expPoint and point, each read under a
 * key of the same name. The outer data field has no serialized-name annotation and no initializer,
 * so getData returns null until it is assigned.
 */
package com.renlefen.create.net.data;

import android.support.v4.media.a_2;

import helpers.IntAppendHelper;

import annotations.SerializedName;

public final class MyIntegralBean extends GlobalBean {

    private MyIntegralData data;

    public MyIntegralBean() {
        super(null, 0, false, 7, null);
    }

    public final MyIntegralData getData() {
        return this.data;
    }

    public static final class MyIntegralData {

        @SerializedName("expPoint")
        private int expPoint;

        @SerializedName("point")
        private int point;

        public MyIntegralData() {
            this.expPoint = 0;
            this.point = 0;
        }

        public final int getExpPoint() {
            return this.expPoint;
        }

        public final int getPoint() {
            return this.point;
        }

        @Override
        public final int hashCode() {
            // Example: expPoint 2 and point 5 give 2*31 + 5 = 67, while swapping them gives 5*31 +
            // 2 = 157, so the order of the two counters matters to the hash.
            return (this.expPoint * 31) + this.point;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MyIntegralData)) {
                return false;
            }
            MyIntegralData myIntegralData = (MyIntegralData) other;
            if (this.expPoint != myIntegralData.expPoint) {
                return false;
            }
            if (this.point != myIntegralData.point) {
                return false;
            }
            return true;
        }

        @Override
        public final String toString() {
            // The text form lists expPoint before point, and IntAppendHelper.appendAndClose
            // receives the builder, point and ')' to finish it.
            return IntAppendHelper.appendAndClose(a_2.d("MyIntegralData(expPoint=").append(this.expPoint).append(", point="), this.point, ')');
        }

    }

}
