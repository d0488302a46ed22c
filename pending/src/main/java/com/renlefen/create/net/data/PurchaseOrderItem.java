/*
 * Describes one purchase line: a quantity, the two identifiers passed to the constructor and a
 * payment type, with equals, hashCode and toString over all four fields. count and paymentType are
 * fixed at 1 by their initializers and have no setter or constructor parameter, so two items can
 * differ only through snId and resourceId.
 */
package com.renlefen.create.net.data;

import android.support.v4.media.a_2;

import app.ui.n5_2;

import kh.Intrinsics;

import n6.d_2;

import tc.b_2;

public final class PurchaseOrderItem {
    /**
     * Each argument is passed to Intrinsics.e along with its name before being stored.
     */
    public PurchaseOrderItem(String snId, String resourceId) {
        Intrinsics.e(snId, "snId");
        Intrinsics.e(resourceId, "resourceId");
        this.snId = snId;
        this.resourceId = resourceId;
    }

    /**
     * Annotated "amount" though the field is named count; resourceId likewise carries "tid".
     */
    @b_2("amount")
    private final int count = 1;

    @b_2("snId")
    private final String snId;

    @b_2("tid")
    private final String resourceId;

    @b_2("paymentType")
    private final int paymentType = 1;

    public boolean equals(Object one) {
        if (this == one) {
            return true;
        }
        if (!(one instanceof PurchaseOrderItem)) {
            return false;
        }
        if (this.count != ((PurchaseOrderItem) one).count) {
            return false;
        }
        if (!Intrinsics.areEqual(this.snId, ((PurchaseOrderItem) one).snId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resourceId, ((PurchaseOrderItem) one).resourceId)) {
            return false;
        }
        if (this.paymentType != ((PurchaseOrderItem) one).paymentType) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // count*31 is fed with snId and then resourceId through d_2.c, and paymentType is added
        // last. With count fixed at 1, the starting value is always 31.
        return d_2.c(this.resourceId, d_2.c(this.snId, this.count * 31, 31), 31) + this.paymentType;
    }

    public String toString() {
        StringBuilder builder = a_2.d("PurchaseOrderItem(count=");
        builder.append(this.count);
        builder.append(", snId=");
        builder.append(this.snId);
        builder.append(", resourceId=");
        builder.append(this.resourceId);
        builder.append(", paymentType=");
        return n5_2.c(builder, this.paymentType, ')');
    }
}
