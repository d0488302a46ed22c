/*
 * Holds a response whose data element is an OrderBean carrying a single order id string;
 * OrderBean's equality and hashing depend on that id alone.
 */
package com.renlefen.create.net.data;

import android.support.v4.media.a_2;

import kh.Intrinsics;

import tc.b_2;

public final class PofiOrderBean extends GlobalBean {
    public PofiOrderBean() {
        super(null, 0, false, 7, null);
    }

    /**
     * Never assigned here, so getData returns null unless the field is set reflectively.
     */
    @b_2("data")
    private OrderBean data;

    public final OrderBean getData() {
        return this.data;
    }

    public static final class OrderBean {
        public String toString() {
            return e.a_2.d(a_2.d("OrderBean(orderId="), this.orderId, ')');
        }

        /**
         * Annotated "onId", which differs from the field name orderId.
         */
        @b_2("onId")
        private String orderId;

        public final String getOrderId() {
            return this.orderId;
        }

        @Override
        public boolean equals(Object one) {
            if (this == one) {
                return true;
            }
            if (!(one instanceof OrderBean)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.orderId, ((OrderBean) one).orderId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.orderId;
            // A null id gives hash 0.
            return str == null ? 0 : str.hashCode();
        }
    }
}
