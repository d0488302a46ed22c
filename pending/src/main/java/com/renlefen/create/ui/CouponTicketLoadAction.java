/*
 * Applies one loaded page of coupon tickets to the coupon ticket screen. It fades in the slogan
 * and the list, then hands the captured bean's data and the Boolean refresh flag from invoke to
 * the presenter's showData, which does the merge.
 */
package com.renlefen.create.ui;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.anim.ViewAnimator;
import com.renlefen.create.databinding.ActivityCouponTicketBinding;

import com.renlefen.create.net.data.CouponTicketBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CouponTicketLoadAction extends Lambda implements Function1 {
    public final CouponTicketBean $bean;
    public final CouponTicketActivity this$0;

    public CouponTicketLoadAction(CouponTicketActivity this$0, CouponTicketBean $bean) {
        super(1);
        this.this$0 = this$0;
        this.$bean = $bean;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean isRefresh = ((Boolean) obj).booleanValue();
        TextView sloganText = ((ActivityCouponTicketBinding) this.this$0.getBinding()).sloganText;
        Intrinsics.checkNotNullExpressionValue(sloganText, "binding.tvSlogan");
        ViewAnimator.fadeIn$default(sloganText, 0L, 0.0F, 15);

        RecyclerView recyclerView = ((ActivityCouponTicketBinding) this.this$0.getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rcy");
        ViewAnimator.fadeIn$default(recyclerView, 0L, 0.0F, 15);

        // Unlike the chip and record load actions, this one leaves the adapter alone; refresh
        // versus append is passed through unchanged as isRefresh.
        this.this$0.getPresenter().showData(this.$bean.getData(), isRefresh);
        return Unit.INSTANCE;
    }
}
