/*
 * Scrolls a ViewPager2 to a page by an animated fake drag. A ValueAnimator runs from 0 to the
 * pixel distance to the target page, and FakeDragListener gets each update along with the pager.
 * The animation's start and end bracket the scroll with beginFakeDrag and endFakeDrag. The class
 * also sets or clears a view's click action through MultiActionClickListener.
 */
package app.common;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.MultiActionClickListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class ViewPagerUtils {

    public static void smoothScrollToPage(ViewPager2 pager, int page) {
        // Takes the pager's width as the page size, so it fits pages as wide as the pager; the
        // duration is 500 ms.
        ViewPagerUtils.animateScrollToPage(
                pager,
                page,
                500,
                new DecelerateInterpolator(1.2f),
                pager.getWidth()
        );
    }

    public final static void animateScrollToPage(ViewPager2 pager, int page, long duration, TimeInterpolator interpolator, int pageSize) {
        Intrinsics.checkNotNullParameter(interpolator, "interpolator");
        // Example: current item 1, target 3 and width 1080 give 0 to 2160. A target before the
        // current item gives a negative end, and the same item gives 0 to 0.
        ValueAnimator animator = ValueAnimator.ofInt(
                0,
                (page - pager.getCurrentItem()) * pageSize
        );

        // A fresh IntRef holds 0, matching the animator's first value.
        Ref.IntRef previousValue = new Ref.IntRef();
        animator.addUpdateListener(new FakeDragListener(previousValue, pager));

        // Begins the fake drag when the animation starts and ends it when it finishes
        animator.addListener(new ValueAnimator.AnimatorListener() {
            // A cancelled animator still calls onAnimationEnd afterwards, so the fake drag ends
            // there too.
            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Ends the drag begun in onAnimationStart, letting the pager settle on a page.
                pager.endFakeDrag();

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationStart(Animator animation) {
                pager.beginFakeDrag();

            }
        });
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        animator.start();
    }

    public static final void setClickAction(View view, Function1<? super View, Unit> action) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // A null action removes any click listener from the view.
        if (action == null) {
            ((View) view).setOnClickListener(null);
        } else {
            ((View) view).setOnClickListener(new MultiActionClickListener((view), action, 2));
        }

    }
}
