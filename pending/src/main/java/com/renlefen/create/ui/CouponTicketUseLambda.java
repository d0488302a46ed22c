/*
 * Given a coupon id string, starts CouponTicketUseActivity with that id under "idStr" through the
 * activity's ticketLauncher rather than starting it directly.
 */
package com.renlefen.create.ui;

import android.content.Intent;

public final class CouponTicketUseLambda extends kh.k_2 implements jh.l_2 {
    public final CouponTicketActivity activity;

    public CouponTicketUseLambda(CouponTicketActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override // jh.l_2
    public final Object d(Object obj) {
        String str = (String) obj;
        kh.j_2.e(str, "it");
        this.activity.ticketLauncher.a(new Intent(this.activity, CouponTicketUseActivity.class).putExtra("idStr", str));
        return yg.j_2.a;
    }
}
