/*
 * Zero-argument callback whose only work is calling CouponTicketUseActivity.updateCheckoutButton
 * for the activity it was built with, then returning Unit.
 */
package com.renlefen.create.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CouponTicketUseRefreshAction extends Lambda implements Function0 {
    public final CouponTicketUseActivity this$0;

    public CouponTicketUseRefreshAction(CouponTicketUseActivity $receiver) {
        super(0);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invoke() {
        CouponTicketUseActivity.updateCheckoutButton(this.this$0);
        return Unit.INSTANCE;
    }
}
