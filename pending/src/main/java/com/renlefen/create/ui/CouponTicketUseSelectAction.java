/*
 * Refreshes the goods list after a selection change on the coupon-use screen and then updates the
 * checkout button. In single-select mode it redraws the previously selected row and then scans
 * every item for members of selectSet, redrawing each match and recording its index as
 * selectedPosition. In multi-select mode it redraws every row.
 */
package com.renlefen.create.ui;

import app.ui.CouponGoodsAdapter;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CouponTicketUseSelectAction extends Lambda implements Function0 {
    public final CouponTicketUseActivity this$0;

    public CouponTicketUseSelectAction(CouponTicketUseActivity $receiver) {
        super(0);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invoke() {
        CouponTicketUseActivity this$0 = this.this$0;
        CouponGoodsAdapter goodsAdapter = this$0.getGoodsAdapter();
        if (!goodsAdapter.multiSelect) {
            goodsAdapter.notifyItemChanged(goodsAdapter.selectedPosition);
            // The reset to -1 means no row is marked when nothing in selectSet matches; when
            // several items match, the last index wins.
            goodsAdapter.selectedPosition = -1;
            int i = 0;
            for (Object next : goodsAdapter.items) {
                int nextIndex = i + 1;
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                if (goodsAdapter.selectSet.contains(next)) {
                    goodsAdapter.notifyItemChanged(i);
                    goodsAdapter.selectedPosition = i;
                }
                i = nextIndex;
            }
        } else {
            goodsAdapter.notifyItemRangeChanged(0, goodsAdapter.getItemCount());
        }
        CouponTicketUseActivity.updateCheckoutButton(this.this$0);
        return Unit.INSTANCE;
    }
}
