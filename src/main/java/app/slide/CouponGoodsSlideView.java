/*
 * Shows a bottom panel that slides up and lists goods in a vertical RecyclerView for selection,
 * with a checkout row below. The caller supplies the goods list, a selection set handed to the
 * adapter, a multi-select flag, two mode values, and callbacks for checkout and dismissal.
 * getViewBinding inflates and checks the layout, and initContent wires the list, the spacing and
 * the buttons. onShowEnd copies dataList into the adapter, restores a single selection from
 * selectSet and refreshes the checkout row. Both animators move the view along translationY for
 * the duration set in initContent.
 */
package app.slide;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;

import com.renlefen.create.databinding.CouponTicketGoodsSlideViewBinding;
import app.common.AppUiKt;
import com.fenredex.ui.recycerview.SpaceItemDecoration;
import app.listeners.BaseBindingActivity;
import app.slide2.ActionClickListener;
import app.slide2.PlaceholderClickListener;
import app.ui.SelectableGoodsAdapter;
import kotlin.collections.CollectionsKt;
import com.renlefen.create.utils.TextUtilKt;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The generic binding type ties getContentBinding to the views built in getViewBinding.
 */
public final class CouponGoodsSlideView extends BaseSlideDialog<CouponTicketGoodsSlideViewBinding> {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Read only in onShowEnd, so a list set through setDataList shows up the next time onShowEnd
     * runs.
     */
    public ArrayList<Object> dataList;
    /**
     * The adapter is built on first access through GoodsAdapterFactory, which reads the context
     * and the current selectSet at that moment.
     */
    public final Lazy goodsAdapterLazy;
    public final Function0<Unit> onCheckoutListener;
    public final Function0<Unit> onDismissListener;
    /**
     * The adapter gets this same set object when it is created. updateCheckoutButton reads its
     * size for the count label and for the enabled state.
     */
    public HashSet<Object> selectSet;
    public boolean canSelectMore;
    /**
     * When this is 1, initContent relabels the checkout button. No other value is checked in this
     * class.
     */
    public int type;
    /**
     * Filled from the constructor's mode argument and copied into the adapter's type field in
     * initContent.
     */
    public int targetType;
    /**
     * 40 converted by AppUiKt.asPx, and added to the distance the hide animation travels.
     */
    public float topMarginPx;

    public CouponGoodsSlideView(BaseBindingActivity<?> baseActivity, ArrayList<Object> dataList, int mode, int type,
                                boolean canSelectMore, HashSet<Object> selectSet,
                                Function0<Unit> onDismissListener, Function0<Unit> onCheckoutListener) {
        super(baseActivity, -1, false, false, null, 248);
        Intrinsics.checkNotNullParameter(baseActivity, "baseActivity");
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        Intrinsics.checkNotNullParameter(selectSet, "selectSet");
        this.dataList = dataList;
        this.targetType = mode;
        this.type = type;
        this.canSelectMore = canSelectMore;
        this.selectSet = selectSet;
        this.onDismissListener = onDismissListener;
        this.onCheckoutListener = onCheckoutListener;
        this.topMarginPx = AppUiKt.asPx(40);
        this.goodsAdapterLazy = LazyKt.lazy(new GoodsAdapterFactory());
    }

    private final SelectableGoodsAdapter getAdapterGoods() {
        return (SelectableGoodsAdapter) this.goodsAdapterLazy.getValue();
    }

    /**
     * Runs the dismiss callback first and then puts the panel's translation back to 0.
     */
    @Override
    public final void resetPosition() {
        this.onDismissListener.invoke();
        setCurrTranslateY(0.0f);
    }

    public final boolean getCanSelectMore() {
        return this.canSelectMore;
    }

    public final ArrayList<Object> getDataList() {
        return this.dataList;
    }

    public final Function0<Unit> getOnCheckoutListener() {
        return this.onCheckoutListener;
    }

    public final Function0<Unit> getOnDismissListener() {
        return this.onDismissListener;
    }

    public final HashSet<Object> getSelectSet() {
        return this.selectSet;
    }

    public final int getTargetType() {
        return this.targetType;
    }

    @Override
    public float getTopMargin() {
        return this.topMarginPx;
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public final AnimatorSet createHideAnimator() {
        // Slides down past the content height by the top margin so the panel leaves the screen
        // completely. For example, a content height of 800 and a margin of 120 end the slide at
        // 920.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationY", new float[]{0.0f, getContentViewHeight() + getTopMargin()});
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(getSlideDuration());
        animatorSet.setInterpolator(new DecelerateInterpolator(1.5f));
        animatorSet.play(animator);
        return animatorSet;
    }

    @Override
    public final AnimatorSet createShowAnimator() {
        // Starts one content height below the resting place and ends at 0, which is the resting
        // position.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationY", new float[]{getContentViewHeight(), 0.0f});
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(getSlideDuration());
        animatorSet.setInterpolator(new DecelerateInterpolator(1.5f));
        animatorSet.play(animator);
        return animatorSet;
    }

    @Override
    public CouponTicketGoodsSlideViewBinding getViewBinding() {
        // Inflated without a parent, so the root stays unattached until the base class places it.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.coupon_ticket_goods_slide_view, null, false);

        // i2 always holds the id being checked, so if a lookup fails, the exception after the
        // nested checks names the first missing view.
        int i2 = R.id.groupCheckout;
        Group groupCheckout = (Group) ViewBindings.findChildViewById(rootView, i2);
        if (groupCheckout != null) {
            i2 = R.id.imageView9;
            ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(rootView, i2);
            if (imageView9 != null) {
                i2 = R.id.rcyGoods;
                RecyclerView rcyGoods = (RecyclerView) ViewBindings.findChildViewById(rootView, i2);
                if (rcyGoods != null) {
                    i2 = R.id.rod;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i2);
                    if (appCompatImageView != null) {
                        i2 = R.id.textView7;
                        TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, i2);
                        if (textView7 != null) {
                            i2 = R.id.textView8;
                            TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, i2);
                            if (textView8 != null) {
                                i2 = R.id.tv3;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, i2);
                                if (textView3 != null) {
                                    i2 = R.id.tvCheckout;
                                    TextView tvCheckout = (TextView) ViewBindings.findChildViewById(rootView, i2);
                                    if (tvCheckout != null) {
                                        i2 = R.id.tvSelectedNum;
                                        TextView tvSelectedNum = (TextView) ViewBindings.findChildViewById(rootView, i2);
                                        if (tvSelectedNum != null) {
                                            i2 = R.id.view10;
                                            View view10 = ViewBindings.findChildViewById(rootView, i2);
                                            if (view10 != null) {
                                                i2 = R.id.view11;
                                                View view11 = ViewBindings.findChildViewById(rootView, i2);
                                                if (view11 != null) {
                                                    i2 = R.id.view12;
                                                    View view12 = ViewBindings.findChildViewById(rootView, i2);
                                                    if (view12 != null) {
                                                        i2 = R.id.view9;
                                                        View view9 = ViewBindings.findChildViewById(rootView, i2);
                                                        if (view9 != null) {
                                                            // Only the root, rcyGoods, rod, tvCheckout and
                                                            // tvSelectedNum are kept in the binding. The other
                                                            // views are checked for presence but not stored.
                                                            return new CouponTicketGoodsSlideViewBinding((ConstraintLayout) rootView, rcyGoods, appCompatImageView, tvCheckout, tvSelectedNum);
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
        // Reached only when a required child view is not found. Its resource name goes into the
        // exception message.
        String resourceName = rootView.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initContent() {
        // Decides whether a touch inside the list should drag the panel instead of scrolling the
        // list.
        setInnerViewTouchCheckSlideFunction(new InterceptTouchCheck());
        // 500 ms, which both animators read back through getSlideDuration.
        setSlideDuration(500);
        CouponTicketGoodsSlideViewBinding couponGoodsSlideBinding = getContentBinding();
        // The rod image is handled by ActionClickListener with case 6.
        couponGoodsSlideBinding.rod.setOnClickListener(new ActionClickListener(this, 6));
        RecyclerView recyclerView = couponGoodsSlideBinding.rcyGoods;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        Rect rect = new Rect();
        // Every item gets 27 dp of space above it and nothing on the other sides.
        rect.top = (int) AppUiKt.dpToPx(27.0f);
        couponGoodsSlideBinding.rcyGoods.addItemDecoration(new SpaceItemDecoration(0, 0, 0, 0, rect, new Rect()));
        couponGoodsSlideBinding.tvCheckout.setOnClickListener(v -> this.onCheckoutListener.invoke());
        // The adapter is attached before multiSelect and type are set. Both fields are set here
        // before onShowEnd reads multiSelect.
        couponGoodsSlideBinding.rcyGoods.setAdapter(getAdapterGoods());
        getAdapterGoods().multiSelect = getCanSelectMore();
        getAdapterGoods().type = getTargetType();
        // Mode 1 swaps the checkout label for the exchange text, and any other value keeps the
        // layout's text.
        if (getType() == 1) {
            couponGoodsSlideBinding.tvCheckout.setText(TextUtilKt.getResString(R.string.exchange_immediately));
        }
    }

    @Override
    public final void onShowEnd() {
        SelectableGoodsAdapter adapterGoods = getAdapterGoods();
        ArrayList<Object> dataList = this.dataList;
        Objects.requireNonNull(adapterGoods);
        Intrinsics.checkNotNullParameter(dataList, "list");
        // Clearing and refilling keeps the adapter's own list object and replaces its contents
        // with a copy of dataList's elements.
        adapterGoods.items.clear();
        adapterGoods.items.addAll(dataList);
        // -1 means no row is selected. It stays -1 in multi-select mode, or when no item is in
        // selectSet.
        adapterGoods.selectedPosition = -1;
        if (!adapterGoods.multiSelect) {
            int i2 = 0;
            // In single mode the loop keeps the index of the last item found in selectSet. For
            // example, items [a, b, c] with {a, c} selected give selectedPosition = 2.
            for (Object obj : adapterGoods.items) {
                int i3 = i2 + 1;
                // The index can only become negative if it wrapped past Integer.MAX_VALUE, and in
                // that case this throws.
                if (i2 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                if (adapterGoods.selectSet.contains(obj)) {
                    adapterGoods.selectedPosition = i2;
                }
                i2 = i3;
            }
        }
        // Runs after the items and selectedPosition are in place, so the adapter and the checkout
        // row both see the new state.
        adapterGoods.notifyDataSetChanged();
        // Called after the refresh so the count label matches the set that the adapter was just
        // filled against.
        updateCheckoutButton();
    }

    public final void setCanSelectMore(boolean canSelectMore) {
        this.canSelectMore = canSelectMore;
    }

    public final void setDataList(ArrayList<Object> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.dataList = list;
    }

    public final void setSelectSet(HashSet<Object> selectSet) {
        Intrinsics.checkNotNullParameter(selectSet, "<set-?>");
        this.selectSet = selectSet;
    }

    public final void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    @Override
    public void setTopMargin(float topMargin) {
        this.topMarginPx = topMargin;
    }

    public final void setType(int type) {
        this.type = type;
    }

    /**
     * A non-empty set enables the button with the major background and puts the size into the
     * pieces format. For example, 3 selected shows the format with "3". An empty set disables the
     * button, fades its background and shows "-".
     */
    public final void updateCheckoutButton() {
        CouponTicketGoodsSlideViewBinding binding = getContentBinding();
        if (!getSelectSet().isEmpty()) {
            binding.tvCheckout.setEnabled(true);
            binding.tvCheckout.setBackgroundResource(R.drawable.bg_major_r14);
            TextView textView = binding.tvSelectedNum;
            // The size goes in as a String, so the format string receives text, not a number.
            String format = String.format(TextUtilKt.getResString(R.string.pieces), Arrays.copyOf(new Object[]{String.valueOf(getSelectSet().size())}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            textView.setText(format);
            return;
        }
        binding.tvCheckout.setEnabled(false);
        binding.tvCheckout.setBackgroundResource(R.drawable.white_30percent_transparent_14dp);
        TextView textView2 = binding.tvSelectedNum;
        String format2 = String.format(TextUtilKt.getResString(R.string.pieces), Arrays.copyOf(new Object[]{"-"}, 1));
        Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
        textView2.setText(format2);
    }

    /**
     * Supplies the lazy adapter. It receives the context, the selection set, and a RefreshAction
     * bound to this panel.
     */
    private final class GoodsAdapterFactory extends Lambda implements Function0 {
        public GoodsAdapterFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            Context context = CouponGoodsSlideView.this.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            return new SelectableGoodsAdapter(context, CouponGoodsSlideView.this.getSelectSet(), new RefreshAction(CouponGoodsSlideView.this));
        }
    }

    /**
     * Claims the gesture when the pointer's raw Y is below the recorded start Y and the list is
     * scrolled to its top. In that case it sets hookScroll and returns TRUE. Otherwise it returns
     * null, not FALSE.
     */
    private final class InterceptTouchCheck extends Lambda implements Function1 {
        public InterceptTouchCheck() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            MotionEvent motionEvent = (MotionEvent) obj;
            Intrinsics.checkNotNullParameter(motionEvent, "it");
            // Screen Y grows downward, so a start Y of 300 and a current Y of 340 count as a
            // downward drag. With a scroll offset of 0, that case is claimed.
            if (CouponGoodsSlideView.this.getInterceptStartY() < motionEvent.getRawY() && ((CouponTicketGoodsSlideViewBinding) CouponGoodsSlideView.this.getContentBinding()).rcyGoods.computeVerticalScrollOffset() == 0) {
                CouponGoodsSlideView.this.setHookScroll(true);
                return Boolean.TRUE;
            }
            return null;
        }
    }
}
