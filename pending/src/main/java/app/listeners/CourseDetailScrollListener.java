/*
 * Drives the course detail header and bottom layout from the scroll offset. It uses values
 * captured at construction: a fade start offset, the activity, the screen binding and a margin
 * above the main button. Each event sets the title alpha first. Then, only while the main button
 * is visible, it may start the activity's shared fade animator.
 */
package app.listeners;

import androidx.core.widget.NestedScrollView;

import app.binding.MultiSectionScreenBinding;
import app.common.AppUiKt;
import com.renlefen.create.ui.CourseDetailActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fades the title bar with the scroll offset and slides the bottom layout in or out around the main button.
 */
public final class CourseDetailScrollListener implements NestedScrollView.OnScrollChangeListener {

    /**
     * Scroll offset, in the same pixels as y, at which the title starts to appear.
     */
    public final float mResult;
    public final CourseDetailActivity mOrNull;
    public final MultiSectionScreenBinding mMultiSectionScreenBinding;
    /**
     * Pixels subtracted from the main button's top to give the switch point for the bottom layout.
     */
    public final float mThreshold;

    public CourseDetailScrollListener(float mutableMapOf, CourseDetailActivity courseDetailActivity, MultiSectionScreenBinding callThemable, float rotationYVar) {
        mResult = mutableMapOf;
        mOrNull = courseDetailActivity;
        mMultiSectionScreenBinding = callThemable;
        mThreshold = rotationYVar;
    }

    @Override
    public final void onScrollChange(NestedScrollView it, int scrollX, int y, int oldScrollX, int oldScrollY) {
        float floatVar = mResult;
        CourseDetailActivity courseDetailActivity = mOrNull;
        MultiSectionScreenBinding $this$run = mMultiSectionScreenBinding;
        float f3 = mThreshold;
        CourseDetailActivity.Launcher launcher = CourseDetailActivity.launcher;
        Intrinsics.checkNotNullParameter(courseDetailActivity, "this$0");
        Intrinsics.checkNotNullParameter($this$run, "$this_run");
        Intrinsics.checkNotNullParameter(it, "$noName_0");
        // Below the start offset the alpha is 0. Above it, the alpha is the distance past the
        // start divided by 104 dp, capped at 1. For example, with a start of 200 px and 104 dp =
        // 208 px, y = 304 gives 104 / 208 = 0.5. At exactly the start offset the alpha is
        // unchanged.
        if ((float) y < floatVar) {
            courseDetailActivity.applyScrollAlpha(0.0F);
        } else if ((float) y > floatVar) {
            float f4 = (float) y - floatVar;
            float f5 = f4 / AppUiKt.intDpToPx(104);

            courseDetailActivity.applyScrollAlpha(1.0F > f5 ? f5 : 1.0F);
        }

        if ($this$run.mainButton.getVisibility() == 0) {
            // Before the switch point, the animator runs from 0 to the layout height. It starts
            // only from rest (translationY 0) and only when no animation is running, so repeated
            // scroll events do not restart it.
            if (y < $this$run.mainButton.getTop() - f3) {
                if (!courseDetailActivity.getFadeAnimator().isRunning() && $this$run.contentLayout.getTranslationY() == 0.0F) {

                    courseDetailActivity.getFadeAnimator().setFloatValues(new float[]{0.0F, (float) $this$run.contentLayout.getHeight()});

                    courseDetailActivity.getFadeAnimator().start();
                }
            } else if (y > $this$run.mainButton.getTop() - f3) {
                // Past the switch point the animator runs back to 0 while the layout is offset. At
                // exactly the switch point neither branch runs.
                if ($this$run.contentLayout.getTranslationY() > 0.0F && !courseDetailActivity.getFadeAnimator().isRunning()) {

                    courseDetailActivity.getFadeAnimator().setFloatValues(new float[]{(float) $this$run.contentLayout.getHeight(), 0.0F});

                    courseDetailActivity.getFadeAnimator().start();
                }
            }
        }

    }

}
