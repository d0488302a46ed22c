/*
 * Shows the user's chip balance with a tip line, plus a paged list of chip records. initActivity
 * builds the screen from the binding that getViewBinding makes and shows the loading state. It
 * then fires two independent requests: loadChipInfo fills the balance and tip text, and
 * loadChipRecords fetches one page of records using the shared page field. The records callbacks
 * hand the result or error, with the current page, to shared list helpers. On failure they also
 * hand over a ChipPageRollback so the page counter can be stepped back. The retry action on the
 * state layout repeats both requests.
 */
package com.renlefen.create.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.slide2.ActionRunnable;
import app.ui.CouponTicketChipAdapter;
import app.ui.RecyclerUtils;
import app.anim.ViewAnimator;
import app.listeners.BaseBindingActivity;
import app.listeners.ScrollListener;
import click.CompleteClickListener;
import app.common.AppUiKt;
import databinding.CouponTicketChipBinding;
import logging.Logger2;
import app.net.ApiCallback;
import app.net.PofiApi;
import app.net.RequestParams;
import app.slide.RichTextSlideView2;
import statusbar.StatusBarUtils;
import task.LoadMoreListener;
import text.StringFormatter;
import util.ResourceUtils;
import widgets.RefreshListener;
import pofi.ui.view.ViewTaskRunnable;

import com.renlefen.create.R;
import com.renlefen.create.net.data.CouponTicketChipBean;
import com.renlefen.create.net.data.CouponTicketChipInfoBean;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.widget.BlurView;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.PofiSmartRefreshLayout;
import com.renlefen.create.widget.RadiusFrameLayout;
import com.renlefen.create.widget.ToolbarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CouponTicketChipActivity extends BaseBindingActivity {

    public static final int ZERO_OFFSET = 0;

    /**
     * 1-based page number of the records list. loadChipRecords copies it into the request as
     * "page", but its callbacks read the field again when the reply arrives, so they see any
     * change made between send and reply. ChipPageRollback decrements it when the failure helper
     * runs it. No code in this class increments it.
     */
    public int page = 1;

    /**
     * The lambda builds a CouponTicketChipAdapter bound to this activity. initActivity casts the
     * delegate's value to that type and installs it on rcy, so the delegate must yield exactly
     * that adapter type.
     */
    public final yg.g_2 adapter$delegate = (yg.g_2) kh.w_2.h(new Function0<CouponTicketChipAdapter>() {
        @Override
        public final CouponTicketChipAdapter invoke() {
            return new CouponTicketChipAdapter(CouponTicketChipActivity.this);
        }
    });

    /**
     * The lambda builds the rich-text view keyed "app-chip-use-explain" for this activity.
     */
    public final yg.g_2 chipUseExplain$delegate = (yg.g_2) kh.w_2.h(new Function0<RichTextSlideView2>() {
        @Override
        public final RichTextSlideView2 invoke() {
            return new RichTextSlideView2(CouponTicketChipActivity.this, "app-chip-use-explain", null, null, null, null, 252);
        }
    });


    /**
     * Inflates the layout without a parent, then checks each required child in a fixed order, with
     * each lookup nested inside the previous success. id is reassigned before every lookup, so
     * when one returns null the exception at the end names exactly that resource. Several views
     * are checked for presence but not passed to the binding, so removing any of them from the
     * layout still makes this throw.
     */
    @Override
    public final ViewBinding getViewBinding() {
        View rootView = getLayoutInflater().inflate(R.layout.activity_coupon_ticket_chip, null, false);
        int id = R.id.blurView;
        BlurView blurView = (BlurView) e.c_2.g(rootView, id);
        if (blurView != null) {
            id = R.id.cl;
            ConstraintLayout cl = (ConstraintLayout) e.c_2.g(rootView, id);
            if (cl != null) {
                // The layout's root must be a ConstraintLayout, or this cast throws
                // ClassCastException. It is passed twice below, as the binding root and as its
                // root layout.
                ConstraintLayout rootViewCL = (ConstraintLayout) rootView;
                id = R.id.group;
                Group group = (Group) e.c_2.g(rootView, id);
                if (group != null) {
                    id = R.id.imageView15;
                    ImageView imageView15 = (ImageView) e.c_2.g(rootView, id);
                    if (imageView15 != null) {
                        id = R.id.imageView16;
                        ImageView imageView16 = (ImageView) e.c_2.g(rootView, id);
                        if (imageView16 != null) {
                            id = R.id.imageView2;
                            ImageView imageView2 = (ImageView) e.c_2.g(rootView, id);
                            if (imageView2 != null) {
                                id = R.id.multiply;
                                MultipleStateLayout multiply = (MultipleStateLayout) e.c_2.g(rootView, id);
                                if (multiply != null) {
                                    id = R.id.rcy;
                                    RecyclerView rcy = (RecyclerView) e.c_2.g(rootView, id);
                                    if (rcy != null) {
                                        id = R.id.refresh;
                                        PofiSmartRefreshLayout refreshLayout = (PofiSmartRefreshLayout) e.c_2.g(rootView, id);
                                        if (refreshLayout != null) {
                                            id = R.id.scroll;
                                            NestedScrollView scroll = (NestedScrollView) e.c_2.g(rootView, id);
                                            if (scroll != null) {
                                                id = R.id.toolbar;
                                                ToolbarView toolbar = (ToolbarView) e.c_2.g(rootView, id);
                                                if (toolbar != null) {
                                                    id = R.id.toolbarBgView;
                                                    View toolbarBgView = e.c_2.g(rootView, id);
                                                    if (toolbarBgView != null) {
                                                        id = R.id.tvChipNum;
                                                        TextView tvChipNum = (TextView) e.c_2.g(rootView, id);
                                                        if (tvChipNum != null) {
                                                            id = R.id.tvChipTips;
                                                            TextView tvChipTips = (TextView) e.c_2.g(rootView, id);
                                                            if (tvChipTips != null) {
                                                                id = R.id.tvSlogan;
                                                                TextView tvSlogan = (TextView) e.c_2.g(rootView, id);
                                                                if (tvSlogan != null) {
                                                                    id = R.id.tvTitle;
                                                                    TextView tvTitle = (TextView) e.c_2.g(rootView, id);
                                                                    if (tvTitle != null) {
                                                                        id = R.id.tvTitle1;
                                                                        TextView tvTitle1 = (TextView) e.c_2.g(rootView, id);
                                                                        if (tvTitle1 != null) {
                                                                            id = R.id.tvUseTips;
                                                                            TextView tvUseTips = (TextView) e.c_2.g(rootView, id);
                                                                            if (tvUseTips != null) {
                                                                                id = R.id.view1;
                                                                                View view1 = e.c_2.g(rootView, id);
                                                                                if (view1 != null) {
                                                                                    id = R.id.view10;
                                                                                    View view10 = e.c_2.g(rootView, id);
                                                                                    if (view10 != null) {
                                                                                        id = R.id.view12;
                                                                                        RadiusFrameLayout view12 = (RadiusFrameLayout) e.c_2.g(rootView, id);
                                                                                        if (view12 != null) {
                                                                                            id = R.id.view2;
                                                                                            View view2 = e.c_2.g(rootView, id);
                                                                                            if (view2 != null) {
                                                                                                id = R.id.viewHeader;
                                                                                                View viewHeader = e.c_2.g(rootView, id);
                                                                                                if (viewHeader != null) {
                                                                                                    id = R.id.viewToolbar;
                                                                                                    View viewToolbar = e.c_2.g(rootView, id);
                                                                                                    if (viewToolbar != null) {

                                                                                                        // Reached only when every lookup above returned
                                                                                                        // non-null.
                                                                                                        CouponTicketChipBinding binding =
                                                                                                                new CouponTicketChipBinding(rootViewCL, blurView, rootViewCL,
                                                                                                                        group, multiply,
                                                                                                                        rcy, refreshLayout, scroll, toolbar, toolbarBgView,
                                                                                                                        tvChipNum, tvChipTips, tvSlogan, tvTitle, tvTitle1, tvUseTips, view1,
                                                                                                                        view2, viewToolbar);
                                                                                                        return binding;

                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the last assigned id
        // into its name for the message; for example, a missing tvChipNum reports the resource
        // name of R.id.tvChipNum.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }



    /**
     * Setup runs in order: status bar, then the deferred runnables, refresh hooks, list, empty
     * text, retry and toolbar, and last the loading state and both requests. getBinding's value is
     * cast to CouponTicketChipBinding, the type getViewBinding returns, so the two must stay in
     * step.
     */
    @Override
    public final void initActivity() {
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setColor(this, 0);
        setBackgroundHold(true);

        CouponTicketChipBinding binding = (CouponTicketChipBinding) getBinding();

        // Posting to the decor view defers ActionRunnable until the main thread handles the queued
        // message, which is after this method returns.
        getWindow().getDecorView().post(new ActionRunnable(binding, 2));

        SmartRefreshLayout refreshLayout = binding.refresh;
        refreshLayout.v0 = new RefreshListener(this, 3);
        refreshLayout.B(new LoadMoreListener(this, 5));

        RecyclerUtils.configureLinearLayout(1, 1, binding.rcy);
        binding.rcy.setAdapter((CouponTicketChipAdapter) adapter$delegate.a());
        // These are the title and subtitle the state layout shows when the list helper leaves it
        // EMPTY.
        binding.multiply.setEmptyText(ResourceUtils.getString(R.string.income_and_expenditure_title), ResourceUtils.getString(R.string.income_and_expenditure_tips));

        MultipleStateLayout multiply = binding.multiply;
        Intrinsics.checkNotNullExpressionValue(multiply, "multiply");

        // Retry handler for the state layout: it repeats both requests, the chip info and the
        // records. It does not reset page, so it fetches whatever page the counter holds at that
        // moment, and it does not set LOADING first.
        class RetryListener extends Lambda implements Function1<View, Unit> {
            RetryListener() {
                super(1);
            }

            @Override
            public final Unit invoke(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                CouponTicketChipActivity activity = CouponTicketChipActivity.this;
                int zeroOffset = CouponTicketChipActivity.ZERO_OFFSET;
                activity.loadChipInfo();
                CouponTicketChipActivity.this.loadChipRecords();
                return Unit.INSTANCE;
            }
        }

        MultipleStateLayout.setRetryAction$default(multiply, null, new RetryListener(), 3);

        // The title starts fully transparent, so it stays invisible until other code raises its
        // alpha. The scroll listener installed next is given the same binding.
        binding.toolbar.getTvTitle().setAlpha(0);

        binding.scroll.setOnScrollChangeListener(new ScrollListener(binding, 1));

        binding.tvUseTips.setOnClickListener(new CompleteClickListener(this, 2));

        // Posting to the toolbar defers ViewTaskRunnable until after this setup, once the
        // toolbar's queued message runs.
        binding.toolbar.post(new ViewTaskRunnable(binding, 2));

        ((CouponTicketChipBinding) getBinding()).multiply.setCurrentState(MultipleStateLayout.LayoutState.LOADING);
        // LOADING is set before the requests so the screen shows loading until a records callback
        // changes the state. The two requests are independent and may finish in either order.
        loadChipInfo();
        loadChipRecords();
    }

    /**
     * Fetches chip totals from "/api/account/chipInfo" and writes the tip text and the count. Only
     * onSuccess is overridden, so errors fall to ApiCallback's own handling and leave the current
     * text in place.
     */
    public final void loadChipInfo() {

        PofiApi instance = PofiApi.holder.getInstance();
        ApiCallback infoCallback =
                new ApiCallback(CouponTicketChipInfoBean.class) {

                    @Override
                    public final void onSuccess(GlobalBean bean) {

                        CouponTicketChipInfoBean response = (CouponTicketChipInfoBean) bean;
                        String textString;
                        CouponTicketChipBinding binding = (CouponTicketChipBinding) getBinding();
                        // Tip choice, worked through: expChip 3 formats hint1 with "3". With
                        // expChip 0 and chip 11, the code picks hint2. With expChip 0 and chip 10
                        // or less, it picks hint3. A positive expChip wins whatever chip holds.
                        if (response.getExpChip() > 0) {
                            String string = ResourceUtils.getString(R.string.ticket_chip_hint1);
                            // The single argument is expChip as a string, substituted into the
                            // ticket_chip_hint1 format.
                            textString = StringFormatter.format(new Object[]{String.valueOf(response.getExpChip())}, 1,
                                    string, "format(format, *args)");
                        } else {
                            int reboundId = R.string.ticket_chip_hint3;
                            if (response.getChip() > 10) {
                                reboundId = R.string.ticket_chip_hint2;
                            }
                            textString = ResourceUtils.getString(reboundId);
                        }
                        TextView textView2 = binding.tvChipTips;
                        textView2.setText(textString);
                        // The count shows chip, not expChip, in every branch.
                        binding.tvChipNum.setText(String.valueOf(response.getChip()));
                    }
                };

        // Throws NullPointerException before anything is sent if getInstance returned null.
        Objects.requireNonNull(instance);
        String url = "/api/account/chipInfo";
        instance.sendRequest(url, RequestParams.Companion.of(""), infoCallback);
    }

    /**
     * Requests one page of 20 records from "/api/account/chip/record". The page sent is the value
     * captured in tmpPage at call time; the callbacks read the field again when the reply comes.
     */
    public final void loadChipRecords() {
        PofiApi pofiApi = PofiApi.holder.getInstance();
        int tmpPage = this.page;
        String route = "/api/account/chip/record";
        ApiCallback requestCallback1 = new ApiCallback(CouponTicketChipBean.class) {
            @Override
            public final void onSuccess(GlobalBean globalBean) {
                CouponTicketChipBean couponTicketChipBean = (CouponTicketChipBean) globalBean;
                // getData() is dereferenced here, so the response must carry a list or this throws
                // before any UI update.
                Logger2.debug("response " + couponTicketChipBean.getData().size());

                PofiSmartRefreshLayout refresh = ((CouponTicketChipBinding) getBinding()).refresh;
                Intrinsics.checkNotNullExpressionValue(refresh, "binding.refresh");

                // The helper receives the refresh layout, the state layout, the records, a
                // CouponTicketChipLoadAction bound to this response, the current page and the page
                // size 20. The two checks below read the state it leaves on multiply, so they must
                // run after it.
                AppUiKt.handleListResultDefault$default(refresh, ((CouponTicketChipBinding) getBinding()).multiply,
                        couponTicketChipBean.getData(), new CouponTicketChipLoadAction(CouponTicketChipActivity.this, couponTicketChipBean), CouponTicketChipActivity.this.page, 20, 64);

                // No records: hide the list section
                if (((CouponTicketChipBinding) getBinding()).multiply.getCurrentState() == MultipleStateLayout.LayoutState.EMPTY) {

                    TextView tvSlogan = ((CouponTicketChipBinding) getBinding()).tvSlogan;
                    Intrinsics.checkNotNullExpressionValue(tvSlogan, "binding.tvSlogan");
                    ViewAnimator.fadeOutToGone$default(tvSlogan, 0L, 7);

                    RecyclerView rcy = ((CouponTicketChipBinding) getBinding()).rcy;
                    Intrinsics.checkNotNullExpressionValue(rcy, "binding.rcy");
                    ViewAnimator.fadeOutToGone$default(rcy, 0L, 7);

                    TextView tvTitle1 = ((CouponTicketChipBinding) getBinding()).tvTitle1;
                    Intrinsics.checkNotNullExpressionValue(tvTitle1, "binding.tvTitle1");
                    ViewAnimator.fadeOutToGone$default(tvTitle1, 0L, 7);
                }

                // Fewer records than a full page: show the slogan
                if (((CouponTicketChipBinding) getBinding()).multiply.getCurrentState() != MultipleStateLayout.LayoutState.EMPTY &&
                        couponTicketChipBean.getData().size() < 20) {
                    // Runs only when the state is not EMPTY, so at most one of the two branches
                    // runs per reply. Example: a page of 7 records fades the slogan in and calls
                    // refresh.z(false); a full page of 20 skips this branch.
                    TextView tvSlogan2 = ((CouponTicketChipBinding) getBinding()).tvSlogan;
                    Intrinsics.checkNotNullExpressionValue(tvSlogan2, "binding.tvSlogan");
                    ViewAnimator.fadeIn$default(tvSlogan2, 0L, 0.0f, 15);

                    ((CouponTicketChipBinding) getBinding()).refresh.z(false);
                }
            }


            // page is read when the error arrives, not when the request was sent.
            @Override
            public final void onError(String str) {
                Intrinsics.checkNotNullParameter(str, "msg");
                // An error on page 1 hides the slogan, the list and its title, as the empty case
                // does. An error on a later page, say 3, leaves those views as they were.
                if (page == 1) {
                    TextView textView = ((CouponTicketChipBinding) getBinding()).tvSlogan;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.tvSlogan");
                    ViewAnimator.fadeOutToGone$default(textView, 0L, 7);

                    RecyclerView recyclerView = ((CouponTicketChipBinding) getBinding()).rcy;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rcy");
                    ViewAnimator.fadeOutToGone$default(recyclerView, 0L, 7);

                    TextView textView2 = ((CouponTicketChipBinding) getBinding()).tvTitle1;
                    Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvTitle1");
                    ViewAnimator.fadeOutToGone$default(textView2, 0L, 7);
                }
                PofiSmartRefreshLayout refresh = ((CouponTicketChipBinding) getBinding()).refresh;
                Intrinsics.checkNotNullExpressionValue(refresh, "binding.refresh");

                MultipleStateLayout multiply = ((CouponTicketChipBinding) getBinding()).multiply;
                int ticketPageNum = CouponTicketChipActivity.this.page;

                // ChipPageRollback decrements page when invoked; whether and when it runs is up to
                // handleLoadFailure.
                AppUiKt.handleLoadFailure(refresh, multiply, str, ticketPageNum, new ChipPageRollback(CouponTicketChipActivity.this));
            }
        };
        Objects.requireNonNull(pofiApi);
        // "page" is tmpPage, the value at call time. "pageRecordNum" is 20, the same 20 used by
        // the helper and the short-page test in onSuccess; changing one without the others breaks
        // that test.
        pofiApi.sendRequest(route, RequestParams.Companion.of("page", tmpPage, "pageRecordNum", 20), requestCallback1);
    }

}
