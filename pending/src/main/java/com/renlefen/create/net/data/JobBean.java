/*
 * Carries a job list response. The outer bean's data holds one JobListBean with two lists of
 * JobInnerBean, read from the keys parentList and secondList. Each JobInnerBean holds an id, a
 * name, a parent and a rank, all exposed through getters and compared by value.
 */
package com.renlefen.create.net.data;

import java.util.List;

import kh.Intrinsics;

import tc.SerializedName;

/**
 * @brief 职业
 */
public final class JobBean extends GlobalBean {

    public final JobListBean getData() {
        return data;
    }

    /**
     * Has no annotated key and no initializer, so getData returns null until something assigns the
     * field.
     */
    private JobListBean data;


    public static final class JobListBean {

        /**
         * Field names and keys differ: childList reads secondList and mainJob reads parentList.
         * The getters follow the field names.
         */
        @SerializedName("secondList")
        private List<JobInnerBean> childList;

        @SerializedName("parentList")
        private List<JobInnerBean> mainJob;

        public final List<JobInnerBean> getChildList() {
            return childList;
        }

        public final List<JobInnerBean> getMainJob() {
            return mainJob;
        }

        @Override
        public final String toString() {
            return "JobListBean(mainJob=" + this.mainJob + ", childList=" + this.childList + ')';
        }

        /**
         * Compares mainJob before childList, the reverse of declaration order. toString and
         * hashCode use the same order.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof JobListBean)) {
                return false;
            }

            final JobListBean other = (JobListBean) obj;
            if (!Intrinsics.areEqual(this.mainJob, other.mainJob)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.childList, other.childList)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            int result = 0;

            result = 31 * result + (this.mainJob == null ? 0 : this.mainJob.hashCode());
            result = result * 31 + (this.childList == null ? 0 : this.childList.hashCode());

            return result;
        }
    }


    public static final class JobInnerBean {

        @SerializedName("id")
        private long id;

        @SerializedName("name")
        private String name;

        @SerializedName("parent")
        private long parent;

        @SerializedName("rank")
        private long rank;

        public final long getId() {
            return id;
        }

        public final String getName() {
            return name;
        }

        public final long getParent() {
            return parent;
        }

        public final long getRank() {
            return rank;
        }

        /**
         * Checks id, parent, name, then rank. hashCode mixes them in the same order.
         */
        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }

            if (!(obj instanceof JobInnerBean)) {
                return false;
            }

            final JobInnerBean that = (JobInnerBean) obj;

            if (this.id != that.id) {
                return false;
            }

            if (this.parent != that.parent) {
                return false;
            }

            if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            }

            if (this.rank != that.rank) {
                return false;
            }

            return true;
        }

        /**
         * Each += adds a long or int to the int hashCode, and compound assignment narrows the sum
         * back to int. Unlike the other classes, it adds first and multiplies afterwards, and rank
         * is added with no final multiply. Worked example: id=1, parent=0, name=null, rank=0 gives
         * 1, 31, 31, 961, 961, 29791, then 29791.
         */
        @Override
        public final int hashCode() {
            int hashCode = 0;

            hashCode += (this.id ^ (this.id >>> 32));
            hashCode *= 31;

            hashCode += (this.parent ^ (this.parent >>> 32));
            hashCode *= 31;

            hashCode += (this.name == null ? 0 : this.name.hashCode());
            hashCode *= 31;

            hashCode += (this.rank ^ (this.rank >>> 32));

            return hashCode;
        }

        @Override
        public final String toString() {
            return "JobInnerBean(" +
                    "id=" + this.id +
                    ", parent=" + this.parent +
                    ", name=" + this.name +
                    ", rank=" + this.rank +
                    ')';
        }
    }
}
