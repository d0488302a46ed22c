/*
 * Shows a screen listing coupons fetched from "/api/coupon/my" inside a scrollable view with
 * pull-to-refresh and a multi-state layout. getViewBinding inflates the layout and checks each
 * required view. initActivity then sets up the status bar, toolbar, refresh handler, list adapter,
 * empty text and retry action, switches the state layout to loading and calls loadCoupons.
 * loadCoupons sends one request for page 1, and its callback updates the refresh and state
 * layouts. The callback fades out the slogan and list on failure or when the result leaves the
 * layout empty, and the retry action runs loadCoupons again. The adapter, explanation view and
 * loading dialog are built lazily on first use.
 */
package com.renlefen.create.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.anim.ViewAnimator;

import com.renlefen.create.databinding.ActivityCouponTicketBinding;

import bindings.ViewBindings;

import app.camera.task.MultiCallbackHandler;

import app.slide2.ActionClickListener;

import com.renlefen.create.R;
import com.renlefen.create.net.data.CouponTicketBean;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.PofiSmartRefreshLayout;
import com.renlefen.create.widget.ToolbarView;

import app.common.AppUiKt;
import app.common.LoadingDialog;

import contract.StartActivityForResultContract;

import functions.Function0;
import functions.Function1;

import internal.LazyKt;

import lang.Lazy;
import lang.Unit;

import app.listeners.BaseBindingActivity;
import app.listeners.MultiActivityClickRouter;

import app.net.ApiCallback;
import app.net.PofiApi;
import app.net.RequestParams;

import refresh.RefreshHandler;

import resources.ResourceUtils;

import app.slide.RichTextSlideView2;

import scroll.ToolbarScrollListener;

import statusbar.StatusBarUtils;

import app.ui.CouponTicketAdapter2;
import app.ui.RecyclerUtils;

import viewbinding.ViewBinding;

public final class CouponTicketActivity extends BaseBindingActivity {
    public static final int INITIAL_INDEX = 0;

    /**
     * The adapter is built on the first getAdapter call, not when the activity is constructed, and
     * receives two listeners that each hold this activity.
     */
    public final Lazy adapterLazy = LazyKt.lazy(new Function0<CouponTicketAdapter2>() {
        @Override
        public final CouponTicketAdapter2 invoke() {
            CouponTicketActivity activity = CouponTicketActivity.this;
            return new CouponTicketAdapter2(activity, false, false, new CouponTicketListLambda(activity), new CouponTicketUseLambda(activity));
        }
    });

    /**
     * The first call, made in initActivity while attaching the list adapter, triggers creation of
     * the lazily built adapter; later calls return the same instance.
     */
    public final CouponTicketAdapter2 getAdapter() {
        return (CouponTicketAdapter2) this.adapterLazy.getValue();
    }

    // Inflates the layout and binds its views, failing if a required view is missing.
    @Override
    public final ViewBinding getViewBinding() {
        // Inflated with no parent and without attaching, so the root view stands alone and is
        // later cast to ConstraintLayout as the binding root.
        View view = getLayoutInflater().inflate(R.layout.activity_coupon_ticket, null, false);
        // id is updated before each lookup, so when a lookup fails it still holds that view's ID,
        // and the exception below names the first missing view.
        int id = R.id.cl;
        // cl and imageView2 are only checked for presence; neither is passed into the binding.
        if (ViewBindings.findChildViewById(view, R.id.cl) != null) {
            id = R.id.imageView2;
            if (ViewBindings.findChildViewById(view, R.id.imageView2) != null) {
                id = R.id.multiply;
                MultipleStateLayout multiply = (MultipleStateLayout) ViewBindings.findChildViewById(view, R.id.multiply);
                if (multiply != null) {
                    id = R.id.rcy;
                    RecyclerView rcy = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rcy);
                    if (rcy != null) {
                        id = R.id.refresh;
                        PofiSmartRefreshLayout refresh = (PofiSmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.refresh);
                        if (refresh != null) {
                            id = R.id.scroll;
                            NestedScrollView scroll = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.scroll);
                            if (scroll != null) {
                                id = R.id.toolbar;
                                ToolbarView toolbar = (ToolbarView) ViewBindings.findChildViewById(view, R.id.toolbar);
                                if (toolbar != null) {
                                    id = R.id.tvSlogan;
                                    TextView tvSlogan = (TextView) ViewBindings.findChildViewById(view, R.id.tvSlogan);
                                    if (tvSlogan != null) {
                                        id = R.id.tvTitle;
                                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                        if (tvTitle != null) {
                                            id = R.id.tvUseTips;
                                            TextView tvUseTips = (TextView) ViewBindings.findChildViewById(view, R.id.tvUseTips);
                                            if (tvUseTips != null) {
                                                id = R.id.viewBg;
                                                View viewBg = ViewBindings.findChildViewById(view, R.id.viewBg);
                                                if (viewBg != null) {
                                                    // Every lookup succeeded here; the cast assumes the
                                                    // layout's root element is a ConstraintLayout,
                                                    // otherwise a ClassCastException is thrown instead.
                                                    return new ActivityCouponTicketBinding((ConstraintLayout) view, multiply, rcy, refresh,
                                                            scroll, toolbar, tvSlogan, tvTitle, tvUseTips, viewBg);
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
        // Reached only when a lookup returned null; for example, if rcy is absent, id is R.id.rcy
        // and its full resource name goes into the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Requests the first page of the user's coupons and updates the list state.
    public final void loadCoupons() {
        // The API object comes from a shared holder rather than being created per request.
        PofiApi api = PofiApi.holder.getInstance();
        // The callback is given CouponTicketBean.class, which is what lets onSuccess cast the
        // GlobalBean it receives to that type.
        ApiCallback callback = new ApiCallback(CouponTicketBean.class) {

            @Override
            public final void onFailure(String msg) {
                // The default failure handler gets the refresh layout, the state layout and the
                // error message.
                PofiSmartRefreshLayout refreshLayout = ((ActivityCouponTicketBinding) CouponTicketActivity.this.getBinding()).refresh;
                AppUiKt.handleLoadFailureDefault(refreshLayout, ((ActivityCouponTicketBinding) CouponTicketActivity.this.getBinding()).multiply, msg, 0, 24);
                TextView textView = ((ActivityCouponTicketBinding) CouponTicketActivity.this.getBinding()).tvSlogan;
                // On failure the slogan and list are faded out with the same arguments used for
                // the empty case in onSuccess, so both outcomes leave the same views hidden.
                ViewAnimator.fadeOutToGone(textView, 0L, 7);
                RecyclerView recyclerView = ((ActivityCouponTicketBinding) CouponTicketActivity.this.getBinding()).rcy;
                ViewAnimator.fadeOutToGone(recyclerView, 0L, 7);
            }


            @Override
            public final void onSuccess(GlobalBean globalBean) {
                // Safe only because the callback was created with CouponTicketBean.class.
                CouponTicketBean couponTicketBean = (CouponTicketBean) globalBean;
                PofiSmartRefreshLayout refreshLayout = ((ActivityCouponTicketBinding) CouponTicketActivity.this.getBinding()).refresh;
                // The result helper receives a load action that holds both the activity and the
                // parsed bean, along with the state layout and the bean's data.
                AppUiKt.handleListResultDefault(refreshLayout, ((ActivityCouponTicketBinding) CouponTicketActivity.this.getBinding()).multiply, couponTicketBean.d(), new CouponTicketLoadAction(CouponTicketActivity.this, couponTicketBean), 1, Integer.MAX_VALUE, 64);
                // Checked after the helper has run, so it reads whatever state the helper chose;
                // if the helper left EMPTY, the slogan and list are hidden, otherwise they stay
                // visible.
                if (((ActivityCouponTicketBinding) CouponTicketActivity.this.getBinding()).multiply.getCurrentState() == MultipleStateLayout.LayoutState.EMPTY) {
                    TextView textView = ((ActivityCouponTicketBinding) CouponTicketActivity.this.getBinding()).tvSlogan;
                    ViewAnimator.fadeOutToGone(textView, 0L, 7);
                    RecyclerView recyclerView = ((ActivityCouponTicketBinding) CouponTicketActivity.this.getBinding()).rcy;
                    ViewAnimator.fadeOutToGone(recyclerView, 0L, 7);
                }
                ((ActivityCouponTicketBinding) CouponTicketActivity.this.getBinding()).refresh.z(false);
            }
        };
        // The page is fixed at 1 and pageRecordNum at Integer.MIN_VALUE, so every call, including
        // retries, requests the first page again rather than a next page.
        api.sendRequest("/api/coupon/my", RequestParams.Companion.of("page", 1, "pageRecordNum", Integer.MIN_VALUE), callback);
    }
    /**
     * Registering in a field initializer means the launcher exists before the activity starts,
     * which AndroidX requires for registerForActivityResult; registering later in the lifecycle
     * throws.
     */
    public final ActivityResultLauncher<Intent> couponLauncher = this.registerForActivityResult(new StartActivityForResultContract(), new MultiCallbackHandler(this));

    /**
     * Built only when first requested, using the key "app-coupon-use-explain".
     */
    public final Lazy explainViewLazy = LazyKt.lazy(new Function0<RichTextSlideView2>() {
        @Override
        public final RichTextSlideView2 invoke() {
            return new RichTextSlideView2(CouponTicketActivity.this, "app-coupon-use-explain", null, null, null, null, 252);
        }
    });
    /**
     * Created lazily, so the dialog is only constructed if something asks for it.
     */
    public final Lazy loadingDialogLazy = LazyKt.lazy(new Function0<LoadingDialog>() {
        @Override
        public final LoadingDialog invoke() {
            return new LoadingDialog(CouponTicketActivity.this, null, 6);
        }
    });

    @Override
    public final void initActivity() {
        // The status bar is made transparent and then given color 0, which as an ARGB int is fully
        // transparent.
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setColor(this, 0);
        ((ActivityCouponTicketBinding) getBinding()).scroll.post(new androidx.emoji2.text.m_2((ActivityCouponTicketBinding) getBinding(), 2));
        ((ActivityCouponTicketBinding) getBinding()).toolbar.getIvRight().setOnClickListener(new MultiActivityClickRouter(this, 0));
        ((ActivityCouponTicketBinding) getBinding()).refresh.v0 = new RefreshHandler(this);
        ((ActivityCouponTicketBinding) getBinding()).refresh.z(false);
        RecyclerUtils.configureLinearLayout(1,1,((ActivityCouponTicketBinding) getBinding()).rcy);
        ((ActivityCouponTicketBinding) getBinding()).rcy.setAdapter(getAdapter());
        ((ActivityCouponTicketBinding) getBinding()).multiply.setEmptyText(ResourceUtils.getString(R.string.coupon_ticket_empty_title),ResourceUtils.getString(R.string.coupon_ticket_empty_subtitle));
        // The retry action calls loadCoupons again and returns Unit because the listener is a
        // Kotlin-style function type.
        MultipleStateLayout mlayout = ((ActivityCouponTicketBinding)getBinding()).multiply;
        MultipleStateLayout.setRetryListener(mlayout,null, new Function1<View, Unit>() {

            @Override
            public final Unit invoke(View view) {
                CouponTicketActivity.this.loadCoupons();
                return Unit.INSTANCE;
            }
        },3);

        ((ActivityCouponTicketBinding) getBinding()).toolbar.getTvTitle().setAlpha(0f);

        ((ActivityCouponTicketBinding) getBinding()).scroll.setOnScrollChangeListener(new ToolbarScrollListener((ActivityCouponTicketBinding) getBinding()));
        ((ActivityCouponTicketBinding) getBinding()).tvUseTips.setOnClickListener(new ActionClickListener(this, 1));

        ((ActivityCouponTicketBinding) getBinding()).multiply.setCurrentState(MultipleStateLayout.LayoutState.LOADING);
        // The state layout is switched to LOADING just before the request, so that state shows
        // until one of the callbacks changes it.
        loadCoupons();
    }
}
