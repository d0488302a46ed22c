/*
 * Holds a response whose data element carries initial and updated title and description text, plus
 * a list of PofiAgreementBean entries, each with a name, a config string and an update time. The
 * outer class creates its PofiAgreementData eagerly, so getData starts out returning an object
 * with empty strings and an empty list rather than null. Every field in both nested classes is
 * final and set only by an initializer or constructor. equals, hashCode and toString cover every
 * field.
 */
package com.renlefen.create.net.data;

import android.support.v4.media.a_2;

import java.util.ArrayList;
import java.util.List;

import kh.DefaultConstructorMarker;
import kh.Intrinsics;

import n6.d_2;

import tc.b_2;

public final class PofiAgreementUpdateBean extends GlobalBean {

    @b_2("data")
    private final PofiAgreementData data = new PofiAgreementData(null, null, null, null, null, 31, null);

    public PofiAgreementUpdateBean() {
        super(null, 0, false, 7, null);
    }

    public final PofiAgreementData getData() {
        return this.data;
    }

    public static final class PofiAgreementData {

        /**
         * Delegates with nulls and 31, which yields the same empty state that the other
         * constructor produces.
         */
        public PofiAgreementData() {
            this(null, null, null, null, null, 31, null);
        }

        // The given values and mask are ignored; every field starts empty.
        public PofiAgreementData(String initDesc, String updateDesc, String initTitle, String updateTitle, List agrees, int mask, DefaultConstructorMarker marker) {
            // A new ArrayList is made per instance, so two PofiAgreementData objects never share
            // one agrees list.
            ArrayList<PofiAgreementBean> emptyAgrees = new ArrayList<>();
            this.initDesc = "";
            this.updateDesc = "";
            this.initTitle = "";
            this.updateTitle = "";
            this.agrees = emptyAgrees;
        }

        /**
         * Returns the held list itself rather than a copy. The constructor stores an ArrayList
         * there.
         */
        public final List<PofiAgreementBean> getAgrees() {
            return this.agrees;
        }

        public final String getInitDesc() {
            return this.initDesc;
        }

        public final String getUpdateDesc() {
            return this.updateDesc;
        }

        @Override
        public int hashCode() {
            // initDesc's hash times 31 is fed with updateDesc, initTitle and updateTitle through
            // nested d_2.c calls, and the hash of agrees is added last. initDesc and agrees are
            // dereferenced directly, so they must be non-null.
            return this.agrees.hashCode() + d_2.c(this.updateTitle, d_2.c(this.initTitle, d_2.c(this.updateDesc, this.initDesc.hashCode() * 31, 31), 31), 31);
        }

        public String toString() {
            StringBuilder builder = a_2.d("PofiAgreementData(initDesc=");
            builder.append(this.initDesc);
            builder.append(", updateDesc=");
            builder.append(this.updateDesc);
            builder.append(", initTitle=");
            builder.append(this.initTitle);
            builder.append(", updateTitle=");
            builder.append(this.updateTitle);
            builder.append(", agrees=");
            builder.append(this.agrees);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public boolean equals(Object one) {
            // Fields are checked one at a time in declaration order, returning false at the first
            // mismatch.
            if (this == one) {
                return true;
            }
            if (!(one instanceof PofiAgreementData)) {
                return false;
            }
            PofiAgreementData pofiAgreementData = (PofiAgreementData) one;
            if (!Intrinsics.areEqual(this.initDesc, pofiAgreementData.initDesc)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.updateDesc, pofiAgreementData.updateDesc)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.initTitle, pofiAgreementData.initTitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.updateTitle, pofiAgreementData.updateTitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.agrees, pofiAgreementData.agrees)) {
                return false;
            }
            return true;
        }

        @b_2("initDesc")
        private final String initDesc;

        @b_2("updateDesc")
        private final String updateDesc;

        @b_2("initTitle")
        private final String initTitle;

        @b_2("updateTitle")
        private final String updateTitle;

        @b_2("agrees")
        private final List<PofiAgreementBean> agrees;
    }

    public static final class PofiAgreementBean {
        public PofiAgreementBean() {
        }

        /**
         * Annotated "param" instead of its own name, unlike the other fields of this class.
         */
        @b_2("param")
        private final String config = "";
        public final String getConfig() {
            return this.config;
        }

        public final String getName() {
            return this.name;
        }

        public final long getUpdateTime() {
            return this.updateTime;
        }

        @Override
        public final boolean equals(Object one) {
            if (this == one) {
                return true;
            }
            if (!(one instanceof PofiAgreementBean)) {
                return false;
            }
            PofiAgreementBean pofiAgreementBean = (PofiAgreementBean) one;
            if (!Intrinsics.areEqual(this.name, pofiAgreementBean.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.config, pofiAgreementBean.config)) {
                return false;
            }
            // updateTime is a primitive long, compared by value.
            if (!(this.updateTime == pofiAgreementBean.updateTime)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // name's hash times 31 goes into d_2.c with config. Then updateTime is folded to an
            // int by xoring its high and low halves and added, so the initial updateTime of 0 adds
            // 0. name must be non-null here.
            int hash = d_2.c(this.config, this.name.hashCode() * 31, 31);
            long updateTime = this.updateTime;
            return ((int) (updateTime ^ (updateTime >>> 32))) + hash;
        }

        public String toString() {
            StringBuilder builder = a_2.d("PofiAgreementBean(name=");
            builder.append(this.name);
            builder.append(", config=");
            builder.append(this.config);
            builder.append(", updateTime=");
            builder.append(this.updateTime);
            builder.append(')');
            return builder.toString();
        }

        @b_2("name")
        private final String name = "";

        @b_2("updateTime")
        private final long updateTime = 0;
    }
}
