/*
 * Turns pull-to-refresh header movement into the fragment's header drag progress, and resets its
 * scroll state on release.
 */
package app.ui2;

import androidx.viewbinding.ViewBinding;

import com.renlefen.create.utils.LogUtilKt;
import refresh.HeaderMoveListener;

/**
 * 顶栏 Header 滚动监听器
 * 监听顶部滚动 Distance 来控制各种效果
 */
public final class HeaderScrollListener extends HeaderMoveListener {
    public final BaseBindingFragment<ViewBinding> fragment;

    @Override
    public final void onHeaderMoving(float percent, int offset) {
        // Progress adds the pull offset to the list's scroll position and divides by dragScale,
        // e.g. scrollY 0 and offset 120 over an 80dp scale of 240px give 0.5.
        fragment.onHeaderDrag((fragment.scrollY + offset) / fragment.dragScale);
    }

    @Override
    public final void onHeaderReleased(float percent, int offset, int headerHeight, int maxDragHeight) {
        LogUtilKt.logger("percent " + percent + " offset " + offset + " headerHeight " + headerHeight
                + " maxDragHeight " + maxDragHeight + " scrollY " + fragment.scrollY);
        // Any release with a positive offset zeroes scrollY, hides the header and sends a progress
        // of 0.
        if (offset > 0) {
            fragment.scrollY = 0;
            fragment.setHeaderVisible(false);
            fragment.onHeaderDrag(0.0F);
        }
    }

    public HeaderScrollListener(BaseBindingFragment<ViewBinding> fragment) {
        super();
        this.fragment = fragment;
    }
}
