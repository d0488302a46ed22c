/*
 * Scroll listener for a horizontal row that, after a user drag, lines an item's left edge up with
 * peekOffset. It measures the item width once, marks a snap as pending when dragging starts, and
 * when scrolling stops it smooth-scrolls to the first or second visible child.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUiKt;
import kotlin.jvm.internal.Intrinsics;

public final class SnapScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Zero until the first state change measures the first child, decorations included.
     */
    public int itemWidth;
    public final LinearLayoutManager manager;
    public final int peekOffset = ((int) AppUiKt.asPx(20));
    public boolean snapPending;

    public SnapScrollListener(LinearLayoutManager linearLayoutManager) {
        this.manager = linearLayoutManager;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        if (this.itemWidth == 0) {
            RecyclerView.LayoutManager layoutManager = this.manager;
            View firstView = layoutManager.getChildAt(0);
            Intrinsics.checkNotNull(firstView);
            this.itemWidth = layoutManager.getDecoratedMeasuredWidth(firstView);
        }
        // State 1 is SCROLL_STATE_DRAGGING and state 0 below is SCROLL_STATE_IDLE.
        if (newState == 1) {
            this.snapPending = true;
        }
        if (newState == 0) {
            View view = this.manager.getChildAt(0);
            Intrinsics.checkNotNull(view);
            // Snap to the second item once the first one is more than half out of place
            boolean pastHalf = (((float) Math.abs(view.getLeft() - this.peekOffset)) / ((float) this.itemWidth)) * ((float) 1) > 0.5f;
            if (this.snapPending) {
                View targetView = this.manager.getChildAt(pastHalf ? 1 : 0);
                Intrinsics.checkNotNull(targetView);
                recyclerView.smoothScrollBy(targetView.getLeft() - this.peekOffset, 0);
                // Clearing the flag keeps the idle state that follows the snap's own scroll from
                // snapping again.
                this.snapPending = false;
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    }
}
