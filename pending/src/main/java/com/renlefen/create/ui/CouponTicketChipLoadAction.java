/*
 * Applies one loaded page of coupon chip data to the coupon chip screen. It is invoked with a
 * Boolean refresh flag and fades in the list and the title. It then either replaces the adapter's
 * coupons and redraws every row, or appends the page and announces only the inserted range. The
 * bean is captured at construction, so each instance always applies that same page.
 */
package com.renlefen.create.ui;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.anim.ViewAnimator;
import app.binding.ActivityCouponTicketChipBinding;
import app.ui.CouponTicketChipAdapter;

import com.renlefen.create.net.data.CouponTicketChipBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Objects;

public final class CouponTicketChipLoadAction extends Lambda implements Function1 {
    public final CouponTicketChipBean $bean;
    public final CouponTicketChipActivity this$0;

    public CouponTicketChipLoadAction(CouponTicketChipActivity $receiver, CouponTicketChipBean $bean) {
        super(1);
        this.this$0 = $receiver;
        this.$bean = $bean;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean isRefresh = ((Boolean) obj).booleanValue();
        RecyclerView recyclerView = ((ActivityCouponTicketChipBinding) this.this$0.getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rcy");
        ViewAnimator.fadeIn$default(recyclerView, 0L, 0.0F, 15);

        TextView titleText = ((ActivityCouponTicketChipBinding) this.this$0.getBinding()).titleText;
        Intrinsics.checkNotNullExpressionValue(titleText, "binding.tvTitle1");
        ViewAnimator.fadeIn$default(titleText, 0L, 0.0F, 15);
        CouponTicketChipAdapter adapter = (CouponTicketChipAdapter) this.this$0.adapter.getValue();
        ArrayList<CouponTicketChipBean.CouponTicketChipData> data = this.$bean.getData();
        Objects.requireNonNull(adapter);
        Intrinsics.checkNotNullParameter(data, "list");
        // A refresh empties the list first, so the page replaces earlier data instead of following
        // it.
        if (isRefresh) {
            adapter.coupons.clear();
        }
        adapter.coupons.addAll(data);
        if (isRefresh) {
            adapter.notifyDataSetChanged();
        } else {
            // The start index is the new size minus the page size: with 20 coupons shown and a
            // page of 10, the list grows to 30 and positions 20 through 29 are reported as
            // inserted.
            adapter.notifyItemRangeInserted(adapter.coupons.size() - data.size(), data.size());
        }
        return Unit.INSTANCE;
    }
}
