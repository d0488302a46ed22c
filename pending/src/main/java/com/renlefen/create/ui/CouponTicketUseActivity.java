/*
 * Shows one coupon and the goods it can be exchanged for, and sends the exchange request. Startup
 * sends the coupon-info and goods requests together. Whichever returns second builds the goods
 * list, because each callback checks whether the other's result is already stored: ticketType is
 * no longer -1, or selectedGoods is non-null. The coupon info decides how the goods JSON is parsed
 * (by target type) and whether one or many goods can be selected (by type). Chosen goods live in
 * selectedSet, one set instance shared with the goods adapter and the slide selector, and the
 * checkout click reads it to build the exchange request.
 */
package com.renlefen.create.ui;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.CouponGoodsAdapter;
import app.ui.CouponTicketAdapter2;
import app.ui.RecyclerUtils;
import app.anim.ViewAnimator;
import app.common.AppUiKt;
import common.ClickUtils;
import app.common.GsonHolder;
import app.common.ImageLoader;
import com.renlefen.create.utils.LoadingDialogUtil;
import databinding.ActivityCouponTicketUseBinding;
import decoration.SpaceItemDecoration;
import app.listeners.ActionClickListener4;
import app.listeners.BaseBindingActivity;
import app.listeners.CouponUseCallback;
import app.listeners.OtherTicketTypeListToken;
import app.listeners.PoseListCallbacks;
import app.listeners.ResourceDetailListType;
import listeners.SlideViewBinding;
import logging.Logger2;
import app.net.ApiCallback;
import app.net.PofiApi;
import app.net.RequestParams;
import res.ResourceUtils;
import app.slide.CouponGoodsSlideView;
import statusbar.StatusBarUtils;

import com.renlefen.create.net.data.CouponTicketBean;
import com.renlefen.create.net.data.CouponTicketDetailBean;
import com.renlefen.create.net.data.CouponTicketGoodsBean;
import com.renlefen.create.net.data.CourseDetailData;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.ResourceDetailBean;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.ToolbarView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 优惠券使用页面
 */
public final class CouponTicketUseActivity extends BaseBindingActivity {

    /**
     * Read from the "idStr" intent extra in initActivity and sent as "idStr" in the info, goods
     * and exchange requests.
     */
    public String couponId;
    public final Lazy<CouponTicketAdapter2> ticketAdapterLazy = LazyKt.lazy(() -> {
        return new CouponTicketAdapter2(this, false, 28);
    });
    /**
     * Holds the whole goods response from loadGoods, not a user choice. It stays null until that
     * request succeeds, and loadTicketInfo uses that to tell whether the goods list can be built
     * yet.
     */
    public CouponTicketGoodsBean selectedGoods;
    /**
     * Current selection. The same instance is handed to the goods adapter and the slide selector,
     * so their changes show up here. Being a set, an equal item added twice counts once, including
     * in the count that updateCheckoutButton shows.
     */
    public HashSet<Object> selectedSet = new HashSet<>();
    /**
     * Built on first use and reached through getGoodsAdapter. It receives the activity's
     * selectedSet instance, so both work on the same selection.
     */
    public final Lazy<CouponGoodsAdapter> goodsAdapterLazy = LazyKt.lazy(() -> {
        return new CouponGoodsAdapter(this, selectedSet, new CouponTicketUseRefreshAction(this));
    });

    /**
     * Target type from the coupon info, and -1 until that response arrives, which loadGoods checks
     * before building the list. Values 4 and 5 pick their own parse types in refreshGoodsList, and
     * any other value uses the other-ticket type.
     */
    public int ticketType = -1;
    /**
     * Coupon type from the info response. A value of 1 means single selection, the "exchange
     * immediately" label and an enabled exchange request. It stays -1 until the info arrives.
     */
    public int exchangeType = -1;
    /**
     * The constructor arguments are read on first access, and exchangeType is an int copied at
     * that moment, so an access made before the info arrives passes -1.
     */
    public final Lazy<CouponGoodsSlideView> selectorLazy = LazyKt.lazy(() -> {
        return new CouponGoodsSlideView(this, getGoodsAdapter().getItems(), getGoodsAdapter().getViewType(), exchangeType, getGoodsAdapter().getMultiSelect(),
                selectedSet, new CouponTicketUseSelectAction(this), new CouponTicketUseClickAction(this));
    });

    /**
     * The loading dialog is created on the first checkout click that actually sends an exchange
     * request.
     */
    public final Lazy<LoadingDialogUtil> loadingLazy = LazyKt.lazy(() -> {
        return new LoadingDialogUtil(this, com.renlefen.create.utils.TextUtilKt.getResString(com.renlefen.create.R.string.loading), null);
    });

    @Override
    public ViewBinding getViewBinding() {
        View rootView = getLayoutInflater().inflate(com.renlefen.create.R.layout.activity_coupon_ticket_use, null, false);
        // Every required child view must exist; the first missing one is reported by its resource name
        int id;
        // Each failed lookup breaks out of this block with id still holding the missing view's id,
        // so the return below is skipped and the exception path runs.
        missingId:
        {
            id = com.renlefen.create.R.id.cl;
            ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
            if (cl == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.groupCheckout;
            Group groupCheckout = ViewBindings.findChildViewById(rootView, id);
            if (groupCheckout == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.groupRcyGoods;
            Group groupRcyGoods = ViewBindings.findChildViewById(rootView, id);
            if (groupRcyGoods == null) {
                break missingId;
            }
            // imageView9, textView5, tv and the view* ids are only checked for presence and are
            // not kept, because the binding constructor takes no argument for them.
            id = com.renlefen.create.R.id.imageView9;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.ivGoodsCover;
            ImageView ivGoodsCover = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsCover == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.multiply;
            MultipleStateLayout multiply = ViewBindings.findChildViewById(rootView, id);
            if (multiply == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.rcyGoods;
            RecyclerView rcyGoods = ViewBindings.findChildViewById(rootView, id);
            if (rcyGoods == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.rcyTicket;
            RecyclerView rcyTicket = ViewBindings.findChildViewById(rootView, id);
            if (rcyTicket == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.scroll;
            NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.textView5;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.tv;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.tvAll;
            TextView tvAll = ViewBindings.findChildViewById(rootView, id);
            if (tvAll == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.tvCheckout;
            TextView tvCheckout = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckout == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.tvSelectedNum;
            TextView tvSelectedNum = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedNum == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.tvSubTitle;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.view1;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.view10;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.view2;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.view3;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.view4;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.view9;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // The root itself is cast to ConstraintLayout, so the layout's root element must be
            // one.
            return new ActivityCouponTicketUseBinding((ConstraintLayout) rootView, cl, groupCheckout, groupRcyGoods,
                    ivGoodsCover, multiply, rcyGoods, rcyTicket, scroll, toolbar, tvAll, tvCheckout, tvSelectedNum,
                    tvSubTitle, tvTitle);
        }
        // Reached only through a break, so id is the last one assigned, which is the missing view.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initActivity() {
        StatusBarUtils.setFullScreen(this);
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        // Null if the extra is absent; the value is passed to the requests as it is.
        couponId = getIntent().getStringExtra("idStr");
        ActivityCouponTicketUseBinding binding = (ActivityCouponTicketUseBinding) getBinding();
        RecyclerUtils.configureLinearLayout(1, 1, binding.rcyTicket);
        binding.rcyTicket.setAdapter(ticketAdapterLazy.getValue());
        // Retry reruns both requests, so the rendezvous described for refreshGoodsList applies
        // again.
        MultipleStateLayout.setRetryAction(binding.multiply, null, (View it) -> {
            loadTicketInfo();
            loadGoods();
            return Unit.INSTANCE;
        }, 3);
        RecyclerUtils.configureLinearLayout(1, 0, binding.rcyGoods);
        binding.rcyGoods.setAdapter(getGoodsAdapter());
        // Adds 18dp before the first goods item and after the last one through the start and end
        // rects.
        Rect startRect = new Rect();
        startRect.left = (int) AppUiKt.dpToPx(18);
        Rect endRect = new Rect();
        endRect.right = (int) AppUiKt.dpToPx(18);
        binding.rcyGoods.addItemDecoration(new SpaceItemDecoration(0, 0, 0, 0, startRect, endRect, 15));
        // The toolbar title starts invisible; the scroll listener receives the binding so it can
        // reach the views.
        binding.toolbar.getTvTitle().setAlpha(0f);
        binding.scroll.setOnScrollChangeListener(new PoseListCallbacks(binding));
        binding.tvAll.setOnClickListener(new ActionClickListener4(this, 0));
        // The single-click wrapper guards the exchange request against repeated taps.
        ClickUtils.setOnSingleClickListener(binding.tvCheckout, new ExchangeClickListener());

        // "-" fills the count until something is selected, matching the empty case of
        // updateCheckoutButton.
        binding.tvSelectedNum.setText(String.format(ResourceUtils.getString(com.renlefen.create.R.string.pieces), "-"));
        ((ActivityCouponTicketUseBinding) getBinding()).multiply.setCurrentState(MultipleStateLayout.LayoutState.LOADING);
        // The two requests are independent and may complete in either order.
        loadTicketInfo();
        loadGoods();
    }

    public static final int initialIndex = 0;

    final class ExchangeClickListener extends Lambda
            implements Function1 {

        ExchangeClickListener() {
            super(1);
        }

        /**
         * Acts only when exchangeType is 1 and exactly one item is selected; otherwise the click
         * only logs the set size. With one item the loop ends holding that item's sn id. For
         * example, a selected CourseDetailData gives its getSnId(), while an item of any other
         * class leaves snId as "".
         */
        @Override
        public final Object invoke(Object obj) {
            Logger2.log("selectSet " + selectedSet.size());
            CouponTicketUseActivity activity = CouponTicketUseActivity.this;
            if (activity.exchangeType == 1 && activity.selectedSet.size() == 1) {
                String snId = "";
                Iterator it2 = activity.selectedSet.iterator();
                while (it2.hasNext()) {
                    Object item = it2.next();
                    if (item instanceof ResourceDetailBean.ResourceDetailSimpleData) {
                        snId = ((ResourceDetailBean.ResourceDetailSimpleData) item).getSnId();
                    } else if (item instanceof CourseDetailData) {
                        snId = ((CourseDetailData) item).getSnId();
                    } else if (item instanceof CouponTicketBean.OtherTicketType) {
                        snId = ((CouponTicketBean.OtherTicketType) item).getSnid();
                    }
                }
                // Shows the loading dialog before the request; CouponUseCallback receives the
                // activity to handle the response.
                activity.loadingLazy.getValue().show();
                PofiApi.Companion.get().request("/api/coupon/exchange",
                        RequestParams.Companion.create("idStr", activity.couponId, "tsnid", snId),
                        new CouponUseCallback(activity));
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Syncs the checkout button with selectedSet. For example, a set of 3 items enables the
     * button, uses the major background and formats the pieces text with "3". An empty set
     * disables the button, uses the translucent background and shows "-".
     */
    public static final void updateCheckoutButton(CouponTicketUseActivity activity) {
        ActivityCouponTicketUseBinding binding = (ActivityCouponTicketUseBinding) activity.getBinding();
        if (!activity.selectedSet.isEmpty()) {
            binding.tvCheckout.setEnabled(true);
            binding.tvCheckout.setBackgroundResource(com.renlefen.create.R.drawable.bg_major_r14);
            binding.tvSelectedNum.setText(String.format(ResourceUtils.getString(com.renlefen.create.R.string.pieces), String.valueOf(activity.selectedSet.size())));
        } else {
            binding.tvCheckout.setEnabled(false);
            binding.tvCheckout.setBackgroundResource(com.renlefen.create.R.drawable.white_30percent_transparent_14dp);
            binding.tvSelectedNum.setText(String.format(ResourceUtils.getString(com.renlefen.create.R.string.pieces), "-"));
        }
    }

    public final CouponGoodsAdapter getGoodsAdapter() {
        return goodsAdapterLazy.getValue();
    }

    /**
     * On success with non-null data, fills the coupon card and stores the types. Response data
     * that is null changes nothing, so the loading state stays visible. Setting the adapter's view
     * type and multi-select here happens before any goods are put into the adapter.
     */
    public final void loadTicketInfo() {
        PofiApi.Companion.get().request("/api/coupon/info", RequestParams.Companion.create("idStr", couponId), new ApiCallback(CouponTicketDetailBean.class) {
            @Override
            public void onSuccess(GlobalBean bean) {
                CouponTicketDetailBean result = (CouponTicketDetailBean) bean;
                CouponTicketBean.CouponTicketData data = result.getData();
                if (data != null) {
                    ActivityCouponTicketUseBinding binding = (ActivityCouponTicketUseBinding) getBinding();
                    binding.multiply.setCurrentState(MultipleStateLayout.LayoutState.COMPLETE);
                    // Fades in the content container now that the loading state is replaced.
                    ViewAnimator.fadeIn(binding.cl, 0L, 0.0F, 15);
                    CouponTicketAdapter2 ticketAdapter = ticketAdapterLazy.getValue();
                    // The ticket adapter takes a list, so the single coupon is wrapped in a
                    // one-element list.
                    ArrayList<CouponTicketBean.CouponTicketData> coupons = new ArrayList<>();
                    coupons.add(result.getData());
                    ticketAdapter.updateCoupons(coupons, true);
                    binding.tvSubTitle.setText(data.getCondition());
                    ticketType = data.getTargetType();
                    exchangeType = data.getType();
                    getGoodsAdapter().setViewType(data.getTargetType());
                    // Example: type 1 gives single selection; type 2 gives multi-select, and a
                    // later checkout click then only logs.
                    getGoodsAdapter().setMultiSelect(data.getType() != 1);
                    // Goods arrived first, so the list can be built now that ticketType is set.
                    if (selectedGoods != null) {
                        CouponTicketUseActivity.refreshGoodsList(CouponTicketUseActivity.this);
                    }
                }
            }

            // Shows the error state, whose retry action reruns both requests.
            @Override
            public void onError(@NonNull String msg) {
                ((ActivityCouponTicketUseBinding) getBinding()).multiply.setCurrentState(MultipleStateLayout.LayoutState.ERROR);
            }
        });
    }

    /**
     * Stores the response, then builds the list only if the info has already replaced ticketType's
     * -1; otherwise loadTicketInfo does it later.
     */
    public final void loadGoods() {
        PofiApi.Companion.get().request("/api/coupon/goods", RequestParams.Companion.create("idStr", couponId), new ApiCallback(CouponTicketGoodsBean.class) {
            @Override
            public void onSuccess(GlobalBean bean) {
                CouponTicketGoodsBean result = (CouponTicketGoodsBean) bean;
                CouponTicketUseActivity activity = CouponTicketUseActivity.this;
                activity.selectedGoods = result;
                if (!(activity.ticketType == -1)) {
                    CouponTicketUseActivity.refreshGoodsList(CouponTicketUseActivity.this);
                }
            }
        });
    }

    /**
     * Builds the goods area from selectedGoods and ticketType, so both must be set; the two
     * callbacks make sure of that. goods.getData() is serialized back to JSON with Gson and parsed
     * again with a type chosen by ticketType. That way the same payload becomes a typed list:
     * ResourceDetailListType for 4, SlideViewBinding's type for 5, and OtherTicketTypeListToken
     * for any other value.
     */
    public static final void refreshGoodsList(CouponTicketUseActivity activity) {
        GsonHolder.GsonAccessor accessor;
        String json;
        Type type;
        ArrayList list = new ArrayList();
        CouponTicketGoodsBean goods = activity.selectedGoods;
        // With no goods response stored, nothing happens.
        if (goods != null) {
            ActivityCouponTicketUseBinding binding = (ActivityCouponTicketUseBinding) activity.getBinding();
            int i = activity.ticketType;
            if (i != 4) {
                if (i != 5) {
                    GsonHolder.GsonAccessor accessor2 = GsonHolder.Companion;
                    // For types other than 4 and 5, the goods row is also hidden and the cover
                    // image shown at this point, before the list is checked.
                    list.addAll((List) accessor2.getGson().fromJson(accessor2.getGson().toJson(goods.getData()), new OtherTicketTypeListToken().getType()));
                    ViewAnimator.fadeOutToGone(binding.groupRcyGoods, 0L, 7);
                    ViewAnimator.fadeIn(binding.ivGoodsCover, 0L, 0.0F, 15);
                } else {
                    accessor = GsonHolder.Companion;
                    json = accessor.getGson().toJson(goods.getData());
                    type = new SlideViewBinding().getType();
                    list.addAll((List) accessor.getGson().fromJson(json, type));
                }
            } else {
                accessor = GsonHolder.Companion;
                json = accessor.getGson().toJson(goods.getData());
                type = new ResourceDetailListType().getType();
                list.addAll((List) accessor.getGson().fromJson(json, type));
            }
            // An empty list leaves the checkout group and the adapter as they were.
            if (!list.isEmpty()) {
                // Only the first element's class is checked to choose between the single-cover
                // display and the adapter list.
                if (list.get(0) instanceof CouponTicketBean.OtherTicketType) {
                    ViewAnimator.fadeOutToGone(binding.groupRcyGoods, 0L, 7);
                    ImageView ivGoodsCover = binding.ivGoodsCover;
                    ViewAnimator.fadeIn(ivGoodsCover, 0L, 0.0F, 15);
                    ImageView ivGoodsCover2 = binding.ivGoodsCover;
                    ImageLoader.loadImage(ivGoodsCover2, ((CouponTicketBean.OtherTicketType) list.get(0)).getCover(), 14, 0,
                            ImageView.ScaleType.CENTER_CROP, 0, 0, 0, null, 4084);
                    // For an other-ticket type the first item is selected automatically. The
                    // checkout button is enabled directly, and the select-all text is hidden
                    // because there is nothing else to pick.
                    activity.selectedSet.add(list.get(0));
                    ViewAnimator.fadeOutToGone(binding.tvAll, 0L, 7);
                    binding.tvCheckout.setEnabled(true);
                    binding.tvCheckout.setBackgroundResource(com.renlefen.create.R.drawable.bg_major_r14);
                } else {
                    // Replaces the adapter's items in place and redraws the whole list;
                    // selectedSet is left unchanged.
                    CouponGoodsAdapter goodsAdapter = activity.getGoodsAdapter();
                    goodsAdapter.getItems().clear();
                    goodsAdapter.getItems().addAll(list);
                    goodsAdapter.notifyDataSetChanged();
                }
                // Shown for both kinds of display once the list has at least one element.
                ViewAnimator.fadeIn(binding.groupCheckout, 0L, 0.0F, 15);
                // Only single-selection coupons get the "exchange immediately" label; other types
                // keep the label from the layout.
                if (activity.exchangeType == 1) {
                    binding.tvCheckout.setText(ResourceUtils.getString(com.renlefen.create.R.string.exchange_immediately));
                }
            }
        }
    }
}
