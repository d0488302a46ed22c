/*
 * Reloads the coupon list for a given show type. It shows the loading dialog, then requests
 * "/api/coupon/list" with that showType and hands the reply to a RegionClickListener bound to the
 * coupon activity.
 */
package com.renlefen.create.ui;

import app.net.ApiClient;
import app.net.RequestParams;
import app.listeners.RegionClickListener;
import app.common.LoadingDialog;

public final class CouponTicketListLambda extends kh.k_2 implements jh.l_2 {
    public final CouponTicketActivity activity;

    public CouponTicketListLambda(CouponTicketActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override // jh.l_2
    public final Object d(Object obj) {
        int showType = ((Number) obj).intValue();
        CouponTicketActivity couponTicketActivity = this.activity;
        ((LoadingDialog) couponTicketActivity.loadingDialogLazy.a()).show();
        // The page is always 1 here, whatever show type is chosen.
        ApiClient.Companion.getInstance().request("/api/coupon/list", RequestParams.INSTANCE.build("page", 1, "pageRecordNum", Integer.MIN_VALUE, "showType", showType), new RegionClickListener(couponTicketActivity));
        return yg.j_2.a;
    }
}
