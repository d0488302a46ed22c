/*
 * Shows a paged list of used coupons fetched from "/api/coupon/used". initActivity wires the
 * refresh callbacks, list adapter, empty text and retry, then sets the loading state and calls
 * loadRecords. Each reply, success or error, goes with the current page to shared list helpers. On
 * error a RecordPageRollback is also supplied so the page counter can be stepped back.
 */
package com.renlefen.create.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.CouponTicketAdapter;
import app.ui.RecyclerUtils;
import app.listeners.BaseBindingActivity;
import app.callback.GenericResultCallback;
import app.common.AppUiKt;
import com.renlefen.create.databinding.ActivityCouponTicketRecordBinding;
import app.net.ApiCallback;
import app.net.PofiApi;
import app.net.RequestParams;
import pofi.data.query.CropCallback;
import statusbar.StatusBarUtils;
import util.ResourceUtils;

import com.renlefen.create.R;
import com.renlefen.create.net.data.CouponTicketBean;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.PofiSmartRefreshLayout;
import com.renlefen.create.widget.ToolbarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CouponTicketRecordActivity extends BaseBindingActivity {

    public static final int ZERO_OFFSET = 0;

    /**
     * 1-based page sent with each request. The callbacks read the field again when the reply
     * arrives, and RecordPageRollback decrements it. No code in this class increments it.
     */
    public int page = 1;

    /**
     * The lambda builds a CouponTicketAdapter for this activity. initActivity casts the delegate's
     * value to that type and sets it on rcy.
     */
    public final yg.g_2 adapter$delegate = (yg.g_2) kh.w_2.h(new Function0<CouponTicketAdapter>() {

        @Override
        public final CouponTicketAdapter invoke() {
            return new CouponTicketAdapter(CouponTicketRecordActivity.this);
        }
    });


    /**
     * Checks four required views in order: multiply, rcy, refresh, toolbar. id is updated before
     * each lookup, so the exception names the first one missing. The toolbar must be present but
     * is not passed to the binding, and the root must be a ConstraintLayout or the cast throws.
     */
    @Override
    public final ViewBinding getViewBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_coupon_ticket_record, null, false);
        int id = R.id.multiply;
        MultipleStateLayout multipleStateLayout = (MultipleStateLayout) e.c_2.g(inflate, id);
        if (multipleStateLayout != null) {
            id = R.id.rcy;
            RecyclerView recyclerView = (RecyclerView) e.c_2.g(inflate, id);
            if (recyclerView != null) {
                id = R.id.refresh;
                PofiSmartRefreshLayout pofiSmartRefreshLayout = (PofiSmartRefreshLayout) e.c_2.g(inflate, id);
                if (pofiSmartRefreshLayout != null) {
                    id = R.id.toolbar;
                    ToolbarView toolbarView = (ToolbarView) e.c_2.g(inflate, id);
                    if (toolbarView != null) {

                      ActivityCouponTicketRecordBinding binding =
                                new ActivityCouponTicketRecordBinding((ConstraintLayout) inflate,
                                        multipleStateLayout, recyclerView, pofiSmartRefreshLayout);
                        return binding;
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }


    @Override
    public final void initActivity() {
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setColor(this, 0);


        ActivityCouponTicketRecordBinding binding = (ActivityCouponTicketRecordBinding) getBinding();

        SmartRefreshLayout refreshLayout = binding.refresh;
        refreshLayout.v0 = new CropCallback(this, 3);
        refreshLayout.B(new GenericResultCallback(this));
        RecyclerUtils.configureLinearLayout(1, 1, binding.rcy);
        binding.rcy.setAdapter((CouponTicketAdapter) adapter$delegate.a());
        binding.multiply.setEmptyText(ResourceUtils.getString(R.string.coupon_ticket_record_empty_title),
                ResourceUtils.getString(R.string.coupon_ticket_record_empty_subtitle));

        MultipleStateLayout multiply = binding.multiply;
        Intrinsics.checkNotNullExpressionValue(multiply, "multiply");

        // Retry handler: it switches the state layout to LOADING before reloading. It does not
        // reset page, so it refetches the page the counter currently holds.
        class RetryListener extends Lambda implements Function1<View, Unit> {
            RetryListener() {
                super(1);
            }

            @Override
            public final Unit invoke(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                ((ActivityCouponTicketRecordBinding) getBinding()).multiply.setCurrentState(MultipleStateLayout.LayoutState.LOADING);
                int zeroOffset = CouponTicketRecordActivity.ZERO_OFFSET;
                CouponTicketRecordActivity.this.loadRecords();
                return Unit.INSTANCE;
            }


        }

        MultipleStateLayout.setRetryAction$default(multiply, null, new RetryListener(), 3);
        ((ActivityCouponTicketRecordBinding) getBinding()).multiply.setCurrentState(MultipleStateLayout.LayoutState.LOADING);
        loadRecords();
    }


    /**
     * Sends tmpPage, captured at call time, and 20 records per page. Only the callbacks below
     * react to the reply.
     */
    public final void loadRecords() {
        PofiApi pofiApi = PofiApi.holder.getInstance();
        int tmpPage = this.page;
        String route = "/api/coupon/used";
        ApiCallback requestCallback1 = new ApiCallback(CouponTicketBean.class) {

            @Override
            public final void onSuccess(GlobalBean globalBean) {
                CouponTicketBean couponTicket2 = (CouponTicketBean) globalBean;
                PofiSmartRefreshLayout refresh2 = ((ActivityCouponTicketRecordBinding) getBinding()).refresh;
                Intrinsics.checkNotNullExpressionValue(refresh2, "binding.refresh");
                MultipleStateLayout multiply2 = ((ActivityCouponTicketRecordBinding) getBinding()).multiply;
                CouponTicketRecordLoadAction act2 = new CouponTicketRecordLoadAction(CouponTicketRecordActivity.this, couponTicket2);
                int pageNum = CouponTicketRecordActivity.this.page;
                int pageSize = 20;
                int defaultMask = 64;

                // All success handling lives in the helper. It gets the refresh layout, the state
                // layout, the list, a CouponTicketRecordLoadAction bound to this reply, the page
                // read now and the page size 20. Unlike the chip screen, there is no extra empty
                // or short-page handling here.
                AppUiKt.handleListResultDefault$default(refresh2, multiply2, couponTicket2.getData(), act2, pageNum, pageSize, defaultMask);

            }

            @Override
            public final void onError(String msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                PofiSmartRefreshLayout refresh = ((ActivityCouponTicketRecordBinding) getBinding()).refresh;
                Intrinsics.checkNotNullExpressionValue(refresh, "binding.refresh");
                MultipleStateLayout multiply = ((ActivityCouponTicketRecordBinding) getBinding()).multiply;
                int ticketPageNum = page;

                // The helper receives the error message, the current page and a rollback that
                // decrements page when invoked.
                AppUiKt.handleLoadFailure(refresh, multiply, msg, ticketPageNum, new RecordPageRollback(CouponTicketRecordActivity.this));
            }

        };
        Objects.requireNonNull(pofiApi);
        // pageRecordNum 20 must match the pageSize of 20 passed to the helper in onSuccess.
        pofiApi.sendRequest(route, RequestParams.Companion.of("page", tmpPage, "pageRecordNum", 20), requestCallback1);
    }


}
