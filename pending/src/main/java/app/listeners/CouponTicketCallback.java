/*
 * Handles the coupon ticket response for CouponTicketActivity and merges it into the activity's
 * CouponTicketAdapter2. On success it resets the count of the selected coupon and animates the
 * cover of the last bound item. It then inserts the returned coupons, minus the first, right after
 * the selected position. onComplete dismisses the activity's loading dialog, and errors only show
 * a text toast.
 */
package app.listeners;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.renlefen.create.net.data.CouponTicketBean;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.ui.CouponTicketActivity;

import java.util.ArrayList;
import java.util.Objects;

import app.ui.CouponTicketAdapter2;
import app.ui.CoverUpdateListener;
import app.ui.ExpandAnimatorListener;
import com.renlefen.create.databinding.ItemCouponTicketBinding;
import kotlin.jvm.internal.Intrinsics;
import com.renlefen.create.net.PofiNetCallback;
import app.common.AppUiKt;
import com.renlefen.create.utils.LoadingDialogUtil;
import app.common.ToastManager;

public final class CouponTicketCallback extends PofiNetCallback {
    public final CouponTicketActivity activity;

    public CouponTicketCallback(CouponTicketActivity couponTicketActivity) {
        super(CouponTicketBean.class);
        this.activity = couponTicketActivity;
    }

    @Override
    public final void onComplete() {
        ((LoadingDialogUtil) this.activity.loading.a()).dismiss();
    }

    @Override
    public final void onSuccess(GlobalBean globalBean) {
        CouponTicketBean couponTicketBean = (CouponTicketBean) globalBean;
        CouponTicketActivity couponTicketActivity = this.activity;
        int i = CouponTicketActivity.CLASS_INIT;
        CouponTicketAdapter2 adapter = couponTicketActivity.getCouponAdapter();
        ArrayList<CouponTicketBean.CouponTicketData> couponList = couponTicketBean.getData();
        // A null adapter fails here with NullPointerException before any item is touched.
        Objects.requireNonNull(adapter);
        Intrinsics.checkNotNullParameter(couponList, "list");
        // selectedIndex must be a valid position in coupons, or get throws
        // IndexOutOfBoundsException.
        adapter.coupons.get(adapter.selectedIndex).resetNum();
        // When lastHolder is null the animation is skipped, but the insertion below still runs.
        CouponTicketAdapter2.CouponViewHolder couponViewHolder = adapter.lastHolder;
        if (couponViewHolder != null) {
            ItemCouponTicketBinding binding = couponViewHolder.binding;
            ValueAnimator animator = new ValueAnimator();
            int[] margins = new int[2];
            View ivCover3 = binding.ivCover3;
            Intrinsics.checkNotNullExpressionValue(ivCover3, "ivCover3");
            ViewGroup.LayoutParams layoutParams = ivCover3.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams = null;
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            }
            // The animation starts from the current top margin of ivCover3, or from 0 when its
            // layout params carry no margins.
            margins[0] = marginLayoutParams != null ? marginLayoutParams.topMargin : 0;
            View ivCover1 = binding.ivCover1;
            Intrinsics.checkNotNullExpressionValue(ivCover1, "ivCover1");
            // Visibility 0 is View.VISIBLE. With ivCover1 shown, the margin animates to the
            // negative of dpToPx(8); otherwise it animates to 0, over 300 ms.
            margins[1] = ivCover1.getVisibility() == 0 ? -((int) AppUiKt.dpToPx(8.0f)) : 0;
            animator.setIntValues(margins);
            animator.setDuration(300L);
            animator.addUpdateListener(new CoverUpdateListener(binding));
            animator.addListener(new ExpandAnimatorListener(binding));
            animator.start();
        }
        // The first returned item is dropped and the rest are inserted after selectedIndex. An
        // empty list inserts nothing.
        if (!couponList.isEmpty()) {
            couponList.remove(0);
        }
        // Example: with selectedIndex 2 and four returned items, three remain and take positions 3
        // to 5, and the adapter is told of three rows inserted starting at 3.
        adapter.coupons.addAll(adapter.selectedIndex + 1, couponList);
        adapter.notifyItemRangeInserted(adapter.selectedIndex + 1, couponList.size());
    }

    @Override
    public final void onError(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        ToastManager.holder.getInstance().showText(str);
    }
}
