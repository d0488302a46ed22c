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
import n2.c_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class ViewPagerUtils {

    /**
     * The page size is the pager width. Before layout that width is 0, and the animation then
     * moves nothing.
     */
    public static void smoothScrollToPage(ViewPager2 pager, int page) {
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
        // Animates the total pixel offset. For example, from page 1 to page 3 with a width of 1080
        // that is 2 × 1080 = 2160.
        ValueAnimator animator = ValueAnimator.ofInt(
                0,
                (page - pager.getCurrentItem()) * pageSize
        );

        Ref.IntRef previousValue = new Ref.IntRef();
        // previousValue is shared with FakeDragListener, which works from successive animated
        // values.
        animator.addUpdateListener(new FakeDragListener(previousValue, pager));

        // Begins the fake drag when the animation starts and ends it when it finishes
        animator.addListener(new ValueAnimator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                c_2 helper = pager.H;
                androidx.viewpager2.widget.d_2 scroller = helper.b;

                if (scroller.m) {
                    boolean isIdle = (scroller.f == 1) ? true : false;
                    if (!isIdle || scroller.m) {
                        scroller.m = false;
                        scroller.h();

                        androidx.viewpager2.widget.d_2.a_2 scrollValues = scroller.g;
                        if (scrollValues.c == 0) {
                            int position = scrollValues.a;
                            if (position != scroller.h) {
                                scroller.c(position);
                            }
                            scroller.d(0);
                            scroller.f();
                        } else {
                            scroller.d(2);
                        }

                    }

                    VelocityTracker tracker = helper.d;
                    // Velocity is in pixels per second, capped by helper.e as set in
                    // onAnimationStart.
                    tracker.computeCurrentVelocity(1000, helper.e);

                    int velocityX = (int) tracker.getXVelocity();

                    int velocityY = (int) tracker.getYVelocity();

                    // When helper.c.I returns false, the pager is scrolled by the offset E.b
                    // reports for the view E.c finds. A zero offset in both axes skips that
                    // scroll.
                    if (!helper.c.I(velocityX, velocityY)) {
                        ViewPager2 viewPager = helper.a;
                        View viewAtPosition = viewPager.E.c(viewPager.A);
                        if (viewAtPosition != null) {
                            int[] snapDistance = viewPager.E.b(viewPager.A, viewAtPosition);
                            if (snapDistance[0] != 0 || snapDistance[1] != 0) {
                                viewPager.D.m0(snapDistance[0], snapDistance[1], false);
                            }
                        }
                    }
                }

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationStart(Animator animation) {
                c_2 helper = pager.H;

                boolean isIdle = (helper.b.f == 1) ? true : false;

                // Runs only when helper.b.f is not 1. It resets counters, obtains the
                // VelocityTracker once and reuses it, and records an ACTION_DOWN at the start
                // time.
                if (!isIdle) {
                    helper.g = 0;
                    helper.f = 0;
                    helper.h = SystemClock.uptimeMillis();
                    VelocityTracker tracker = helper.d;
                    if (tracker == null) {
                        helper.d = VelocityTracker.obtain();
                        helper.e = ViewConfiguration.get(helper.a.getContext()).getScaledMaximumFlingVelocity();
                    } else {
                        tracker.clear();
                    }

                    androidx.viewpager2.widget.d_2 scroller = helper.b;
                    scroller.e = 4;
                    scroller.g(true);

                    if (!helper.b.e()) {
                        helper.c.s0();
                    }

                    long time = helper.h;
                    // Action 0 is MotionEvent.ACTION_DOWN at (0, 0). The event is recycled once
                    // the tracker has it.
                    MotionEvent event = MotionEvent.obtain(time, time, 0, 0.0f, 0.0f, 0);
                    helper.d.addMovement(event);
                    event.recycle();
                }

            }
        });
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        animator.start();
    }

    public static final void setClickAction(View view, Function1<? super View, Unit> action) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // A null action removes any click listener.
        if (action == null) {
            ((View) view).setOnClickListener(null);
        } else {
            ((View) view).setOnClickListener(new MultiActionClickListener((view), action, 2));
        }

    }
}
