/*
 * Tracks a RecyclerView's scroll position on the fragment and derives header visibility and drag
 * progress from it.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.common.AppUiKt;

import com.renlefen.create.utils.LogUtilKt;

/**
 * 列表滚动监听器
 * 监听列表的滚动距离来控制各种效果
 */
public final class ScrollProgressListener extends RecyclerView.OnScrollListener {
    public final BaseBindingFragment<ViewBinding> fragment;

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // scrollY is a running sum of the dy values and is not read back from the RecyclerView.
        fragment.scrollY = fragment.scrollY + dy;

        float distance = dy;
        // A single step of more than 15dp shows the header and an upward step of 15dp or more
        // hides it; smaller steps leave visibility as it is.
        if (distance > AppUiKt.dpToPx(15.0F)) {
            fragment.setHeaderVisible(true);
        } else if (distance <= AppUiKt.dpToPx(-15.0F)) {
            fragment.setHeaderVisible(false);
        }

        // Back at the top, the header is hidden whatever the last step was.
        if (fragment.scrollY == 0) {
            fragment.setHeaderVisible(false);
        }

        LogUtilKt.logger("scrollY " + fragment.scrollY);
        // Progress is scrollY divided by dragScale, e.g. 120px over 240px gives 0.5, and the value
        // is not clamped.
        fragment.onHeaderDrag(fragment.scrollY / fragment.dragScale);
    }

    public ScrollProgressListener(BaseBindingFragment<ViewBinding> fragment) {
        super();
        this.fragment = fragment;
    }
}
