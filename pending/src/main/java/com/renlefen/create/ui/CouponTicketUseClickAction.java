/*
 * Zero-argument callback that simulates a tap on the coupon-use screen's checkout button, so
 * whatever click listener that button carries runs as if it had been pressed.
 */
package com.renlefen.create.ui;

import app.binding.ActivityCouponTicketUseBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CouponTicketUseClickAction extends Lambda implements Function0 {
    public final CouponTicketUseActivity this$0;

    public CouponTicketUseClickAction(CouponTicketUseActivity $receiver) {
        super(0);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invoke() {
        ((ActivityCouponTicketUseBinding) this.this$0.getBinding()).checkoutButton.performClick();
        return Unit.INSTANCE;
    }
}
