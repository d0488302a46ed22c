/*
 * Handles the server reply to deleting a wish list item. A loading dialog is shown at start and
 * dismissed on either outcome, failures are toasted, and success animates the item at the stored
 * position out of the list. The adapter's active flag gates the animation and is cleared before it
 * starts, so a success arriving while it is false returns early. The row's holders and the corner
 * radii feed an ItemCornerAnimator, and a CollapseAnimatorListener receives the adapter, holder,
 * position and start height.
 */
package com.renlefen.create.ui;

import android.animation.FloatEvaluator;
import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.view.View;

import app.anim.ViewCornerUtils;
import app.binding.SlideItemBinding;
import app.common.LoadingDialog;
import app.common.ToastManager;
import app.net.ApiCallback;
import app.ui.CollapseAnimatorListener;
import app.ui.ItemCornerAnimator;
import app.ui.WishListAdapter;

import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.widget.SlideItemViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveItemCallback extends ApiCallback<GlobalBean> {
    public final WishListActivity activity;
    /**
     * Adapter position of the removed item, captured when the delete was requested; it is checked
     * against the holders list before use.
     */
    public final int position;

    public RemoveItemCallback(WishListActivity activity, int i) {
        super(GlobalBean.class);
        this.activity = activity;
        this.position = i;
    }

    @Override
    public void onStart() {
        ((LoadingDialog) activity.loadingDialogLazy.getValue()).show();
    }

    @Override
    public void onSuccess(GlobalBean result) {
        ((LoadingDialog) activity.loadingDialogLazy.getValue()).dismiss();
        WishListAdapter wishListAdapter = activity.wishAdapter;
        int index = position;
        // While the adapter is inactive, the success is ignored with no refresh and no animation.
        if (!wishListAdapter.active)
            return;
        // A position past the holders list, or one without a bound holder, cannot be animated, so
        // the adapter refreshes instead; for example, position 4 with four holders goes straight
        // to refresh.
        if (index >= wishListAdapter.holders.size() || wishListAdapter.holders.get(index) == null) {
            wishListAdapter.refresh();
            return;
        }

        wishListAdapter.active = false;
        // The edge flags apply only to lists of three or more items, and exactly two items sets
        // isTwoItems instead. A single item sets none of the three. For example, removing position
        // 3 of 4 sets isLast, and position 0 of 4 sets isFirst.
        boolean isLast = (index == wishListAdapter.getItemCount() - 1) && wishListAdapter.getItemCount() > 2;
        boolean isFirst = (index == 0) && wishListAdapter.getItemCount() > 2;
        boolean isTwoItems = wishListAdapter.getItemCount() == 2;
        final SlideItemBinding currentHolder = (SlideItemBinding) wishListAdapter.holders.get(index);
        Intrinsics.checkNotNull(currentHolder);

        // The neighbour above is fetched only for the last item and the one below only for the
        // first, and each must be bound or checkNotNull throws.
        SlideItemBinding aboveHolder = null;
        if (isLast) {
            aboveHolder = (SlideItemBinding) wishListAdapter.holders.get(index - 1);
            Intrinsics.checkNotNull(aboveHolder);
        }

        SlideItemBinding belowHolder = null;
        if (isFirst) {
            belowHolder = (SlideItemBinding) wishListAdapter.holders.get(index + 1);
            Intrinsics.checkNotNull(belowHolder);
        }
        // In a two-item list this is the item that remains: holder 1 when removing position 0,
        // otherwise holder 0.
        final SlideItemBinding otherHolder = isTwoItems
                ? (SlideItemBinding) (index == 0 ? wishListAdapter.holders.get(1) : wishListAdapter.holders.get(0))
                : null;

        // Read before the animation starts; null unless the remaining item exists and has a slide
        // view.
        final float[] cornerRadii = otherHolder != null && otherHolder.slideItem != null
                ? ViewCornerUtils.getCornerRadii(otherHolder.slideItem)
                : null;
        // Close the removed item first if it is the one currently slid open
        SlideItemViewGroup slideItem = currentHolder.slideItem;
        if (slideItem == SlideItemViewGroup.openedItem) {
            slideItem.cancelAnimation();
            View openedView = SlideItemViewGroup.openedItem;
            Intrinsics.checkNotNull(openedView);
            openedView.scrollTo(0, 0);
            SlideItemViewGroup.openedItem = null;
        }
        final IntEvaluator intEvaluator = new IntEvaluator();
        final FloatEvaluator floatEvaluator = new FloatEvaluator();

        // The fraction runs from 1 down to 0 over 300 ms, and the update listener gets both
        // evaluators and the start height to interpolate with.
        final ValueAnimator animator = ValueAnimator.ofFloat(1, 0);

        // Measured before any collapse, so it is the item's full height when the reply arrives.
        int startHeight = currentHolder.slideItem.getMeasuredHeight();
        animator.addUpdateListener(new ItemCornerAnimator(currentHolder, isLast, floatEvaluator, isFirst,
                isTwoItems, cornerRadii, otherHolder, belowHolder, aboveHolder,
                intEvaluator, startHeight));
        animator.addListener(new CollapseAnimatorListener(wishListAdapter, currentHolder, index, startHeight));
        animator.setDuration(300);
        animator.start();
    }

    @Override
    public void onFailure(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        ((LoadingDialog) activity.loadingDialogLazy.getValue()).dismiss();
        // The server message is shown as it is.
        ToastManager.Companion.getInstance().showMessage(msg);
    }

}
