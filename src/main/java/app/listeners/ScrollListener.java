/*
 * A NestedScrollView listener whose kind selects the behaviour. Kind 1 fades a coupon page's title
 * and title bar background with the scroll position. Any other kind logs a fragment's previous
 * scrollY, stores the new one, and passes scrollY divided by dragScale to onHeaderDrag.
 */
package app.listeners;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.renlefen.create.databinding.ActivityCouponTicketChipBinding;
import com.renlefen.create.utils.LogUtilKt;
import app.ui2.BaseBindingFragment;

/**
 * Serves both scroll callbacks. For i, kind 1 is the coupon page and any other kind a fragment
 * header.
 */
public final class ScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final int kind;
    public final Object target;

    public ScrollListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        switch (kind) {
            case 1: {
                ActivityCouponTicketChipBinding binding = (ActivityCouponTicketChipBinding) this.target;
                int top = binding.contentLayout.getTop();
                float alpha = 1.0f;
                View tvTitle;
                // fade the title in once the content scrolls past its top
                if (scrollY < top) {
                    tvTitle = binding.titleBar.getTvTitle();
                    alpha = 0.0f;
                } else {
                    // When scrollY equals the content top exactly, the method returns without
                    // setting either alpha, so both keep their previous values.
                    if (scrollY <= binding.contentLayout.getTop()) {
                        return;
                    }
                    tvTitle = binding.titleBar.getTvTitle();
                    // Example with content top 300 and title height 100: scrollY 250 gives alpha
                    // 0, 350 gives ratio 0.5, and 450 gives ratio 1.5, which is capped at alpha 1.
                    float ratio = ((float) scrollY - binding.contentLayout.getTop()) / binding.titleBar.getTvTitle().getHeight();
                    if (1.0f > ratio) {
                        alpha = ratio;
                    }
                }
                tvTitle.setAlpha(alpha);
                // The background copies the title's new alpha, so the two fade together.
                binding.titleBarBg.setAlpha(binding.titleBar.getTvTitle().getAlpha());
                return;
            }

            default: {
                BaseBindingFragment fragment = (BaseBindingFragment) this.target;
                LogUtilKt.logger("scrollY " + fragment.scrollY);
                // The log line above runs before this assignment, so it shows the position from
                // the previous scroll event.
                fragment.scrollY = scrollY;

                fragment.onHeaderDrag(fragment.scrollY / fragment.dragScale);
                return;
            }
        }
    }
}
