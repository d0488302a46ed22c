/*
 * Scroll listener that fades in a bar on UsageGuideDetailActivity as the content scrolls past
 * scrollThreshold. Only the vertical offset i is used. Below the threshold the alpha is 0. Above
 * it, the alpha grows linearly over scrollRange and is capped at 1.
 */
package app.listeners;

import androidx.core.widget.NestedScrollView;

import com.renlefen.create.ui.UsageGuideDetailActivity;

/**
 * Updates the bar alpha of UsageGuideDetailActivity from the scroll position.
 */
public final class UsageGuideScrollListener implements NestedScrollView.OnScrollChangeListener {
    /**
     * Vertical offset in pixels at which the fade starts.
     */
    public final float scrollThreshold;
    public final UsageGuideDetailActivity guideActivity;
    /**
     * Distance past the threshold over which alpha goes from 0 to 1.
     */
    public final float scrollRange;

    public UsageGuideScrollListener(float f, UsageGuideDetailActivity usageGuideDetailActivity, float f2) {
        this.scrollThreshold = f;
        this.guideActivity = usageGuideDetailActivity;
        this.scrollRange = f2;
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int i, int oldScrollX, int oldScrollY) {
        float f = this.scrollThreshold;
        UsageGuideDetailActivity usageGuideDetailActivity = this.guideActivity;
        float f2 = this.scrollRange;
        int defaultIndex = UsageGuideDetailActivity.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(usageGuideDetailActivity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nestedScrollView, "$noName_0");
        // When i equals the threshold exactly, neither branch runs and the last alpha stays.
        if (i < f) {
            usageGuideDetailActivity.updateBarAlpha(0.0f);
        } else if (i > f) {
            // Example: threshold 100, range 200 and scrollY 200 give (200-100)/200 = 0.5. A
            // scrollY of 400 gives 1.5, which is capped to 1.
            float f3 = (i - f) / f2;
            // A scrollRange of 0 makes f3 infinite, and this check caps it to 1.
            if (!(1.0f > f3)) {
                f3 = 1.0f;
            }
            usageGuideDetailActivity.updateBarAlpha(f3);
        }
    }
}
