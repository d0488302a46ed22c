/*
 * Wraps a single draw result holding a name, a type code, a value string and an isRePrize flag,
 * with equals, hashCode and text form over those four fields. The outer bean's data starts null
 * and the constructor leaves it so, so getData returns null until something assigns it.
 */
package com.renlefen.create.net.data;

import android.support.v4.media.a_2;

import callback.ResourceItemCallback;

import kh.j_2;

import tc.b_2;

public final class InviteDrawBean extends GlobalBean {

    private InviteDrawData data;

    public InviteDrawBean() {
        super(null, 0, false, 7, null);
    }

    public final InviteDrawData getData() {
        return this.data;
    }

    public static final class InviteDrawData {

        @b_2("name")
        private String name;

        @b_2("type")
        private int type;

        @b_2("value")
        private String value;

        @b_2("isRePrize")
        private int isRePrize;

        @Override
        public final String toString() {
            StringBuilder sbD = a_2.d("InviteDrawData(name=");
            sbD.append(this.name);
            sbD.append(", isRePrize=");
            sbD.append(this.isRePrize);
            sbD.append(", type=");
            sbD.append(this.type);
            sbD.append(", value=");
            return ResourceItemCallback.appendClosing(sbD, this.value, ')');
        }

        public final String getName() {
            return this.name;
        }

        public final int getType() {
            return this.type;
        }

        public final String getValue() {
            return this.value;
        }

        public final int getIsRePrize() {
            return this.isRePrize;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InviteDrawData)) {
                return false;
            }
            InviteDrawData inviteDrawData = (InviteDrawData) obj;
            // isRePrize and type are compared as plain ints, while name and value go through the
            // shared string comparison.
            if (!j_2.a(this.name, inviteDrawData.name) || this.isRePrize != inviteDrawData.isRePrize || this.type != inviteDrawData.type || !j_2.a(this.value, inviteDrawData.value)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Uses the same four fields as equals; for null name and value, isRePrize 1 and type 2
            // the result is ((0 * 31 + 1) * 31 + 2) * 31 = 1023, and value's hash is added last
            // without a multiply.
            return (this.value == null ? 0 : this.value.hashCode()) + (((((this.name == null ? 0 : this.name.hashCode()) * 31) + this.isRePrize) * 31) + this.type) * 31;
        }
    }
}
