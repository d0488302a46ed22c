/*
 * Merges one loaded page of coupon ticket records into the record screen's adapter when invoked
 * with a Boolean refresh flag. A refresh clears the items and redraws the whole list. Otherwise
 * the page is appended and only its range is announced.
 */
package com.renlefen.create.ui;

import app.ui.CouponTicketAdapter;

import com.renlefen.create.net.data.CouponTicketBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Objects;

public final class CouponTicketRecordLoadAction extends Lambda implements Function1 {
    public final CouponTicketBean $bean;
    public final CouponTicketRecordActivity this$0;

    public CouponTicketRecordLoadAction(CouponTicketRecordActivity $receiver, CouponTicketBean $bean) {
        super(1);
        this.this$0 = $receiver;
        this.$bean = $bean;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean isRefresh = ((Boolean) obj).booleanValue();
        // getValue on the adapter holder returns the same adapter on every call, so successive
        // pages build on one list.
        CouponTicketAdapter adapter = (CouponTicketAdapter) this.this$0.adapter.getValue();
        ArrayList<CouponTicketBean.CouponTicketData> data = this.$bean.getData();
        Objects.requireNonNull(adapter);
        Intrinsics.checkNotNullParameter(data, "list");
        if (isRefresh) {
            adapter.items.clear();
        }
        adapter.items.addAll(data);
        if (isRefresh) {
            adapter.notifyDataSetChanged();
        } else {
            // The start index is the size after appending minus the page size; an empty page gives
            // a zero-length range at the end.
            adapter.notifyItemRangeInserted(adapter.items.size() - data.size(), data.size());
        }
        return Unit.INSTANCE;
    }
}
