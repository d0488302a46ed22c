/*
 * Wraps the invitation record list. The outer bean keeps a list of Record entries under the key
 * data. Each Record carries a name, a head string and a creation time, and compares by value over
 * those three fields.
 */
package com.renlefen.create.net.data;

import java.util.ArrayList;

import kh.Intrinsics;

import tc.SerializedName;

/**
 * @brief 邀请记录
 */
public final class InviteRecordListBean extends GlobalBean {

    /**
     * The field is final and starts as an empty list when the constructor runs, so no method here
     * replaces it. Callers that edit the returned list edit this bean's list.
     */
    @SerializedName("data")
    private final ArrayList<Record> data = new ArrayList<>();

    public final ArrayList<Record> getData() {
        return data;
    }

    public static final class Record {
        @SerializedName("createTime")
        private long createTime;

        @SerializedName("head")
        private String head;

        @SerializedName("name")
        private String name;

        public final long getCreateTime() {
            return createTime;
        }

        public final String getHead() {
            return head;
        }

        public final String getName() {
            return name;
        }

        /**
         * Checks name, then head, then createTime, which is the reverse of declaration order.
         * hashCode uses the same order.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Record)) {
                return false;
            }

            final Record other = (Record) o;

            if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.head, other.head)) {
                return false;
            }

            if (this.createTime != other.createTime) {
                return false;
            }

            return true;
        }

        /**
         * Folds name, head, then createTime by 31. For example, with both strings null and
         * createTime 1, the steps give 0, 0, then 0*31+1 = 1.
         */
        @Override
        public final int hashCode() {
            int result = 0;

            result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
            result = result * 31 + (this.head == null ? 0 : this.head.hashCode());
            result = result * 31 + (int) (this.createTime ^ (this.createTime >>> 32));

            return result;
        }

        @Override
        public final String toString() {
            return "Record(" +
                    "name=" + this.name +
                    ", head=" + this.head +
                    ", createTime=" + this.createTime +
                    ')';
        }

    }
}
