/*
 * Wraps a ViewPager2 found among its direct children and uses onInterceptTouchEvent to decide, per
 * gesture, whether ancestors may take touches. On down it records the touch point. On move it
 * compares horizontal and vertical drag distance against the pager's orientation, current page and
 * adapter count. It then calls requestDisallowInterceptTouchEvent on its own parent to keep the
 * gesture or release it at the first or last page, and up and cancel release it. The method never
 * intercepts itself, returning the RelativeLayout default, and requests coming up from children
 * are swallowed.
 */
package com.renlefen.create.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

import com.renlefen.create.utils.LogUtilKt;

public final class ViewPager2Container extends RelativeLayout {
    public ViewPager2 viewPager;
    /**
     * Starts true in the constructor; on down, the parent is allowed to intercept only while this
     * is true.
     */
    public boolean interceptAllowed;
    public int touchDownX;
    public int touchDownY;

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        ViewPager2 pager = this.viewPager;
        Intrinsics.checkNotNull(pager);
        // Leave touches alone while user input is off or there is at most one page
        boolean passThrough;
        // When pager.L is false, or the adapter holds at most one item, the gesture logic is
        // skipped; a null adapter does not skip it, but the move branches below then do nothing.
        if (pager.L) {
            RecyclerView.Adapter adapter = this.viewPager == null ? null : this.viewPager.getAdapter();
            if (adapter != null) {
                adapter = this.viewPager == null ? null : this.viewPager.getAdapter();
                Intrinsics.checkNotNull(adapter);
                passThrough = adapter.getItemCount() <= 1;
            } else {
                passThrough = false;
            }
        } else {
            passThrough = true;
        }

        if (passThrough) {
            return super.onInterceptTouchEvent(ev);
        }

        // Logs every event that reaches the gesture logic.
        LogUtilKt.logger(new StringBuilder("ev ").append(ev.getAction()).append(' ').append(this.interceptAllowed).toString());
        switch (ev.getAction()) {
            case 0:
                this.touchDownX = (int)ev.getX();
                this.touchDownY = (int)ev.getY();
                // Action 0 is ACTION_DOWN; 1 and 3 below are UP and CANCEL, and 2 is MOVE.
                this.getParent().requestDisallowInterceptTouchEvent(!this.interceptAllowed);
                break;
            case 1:
            case 3:
                this.getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case 2:
                int ex = (int)ev.getX();
                int ey = (int)ev.getY();
                int distanceX = Math.abs(ex - this.touchDownX);
                int distanceY = Math.abs(ey - this.touchDownY);
                ViewPager2 current = this.viewPager;
                Intrinsics.checkNotNull(current);
                int orientation = current.getOrientation();
                // Orientation 1 is ViewPager2's vertical mode; 0 below is horizontal.
                if (orientation == 1) {
                    if ((this.viewPager == null ? null : this.viewPager.getAdapter()) != null) {
                        Integer position = this.viewPager == null ? null : this.viewPager.getCurrentItem();
                        RecyclerView.Adapter adapter = this.viewPager == null ? null : this.viewPager.getAdapter();
                        Intrinsics.checkNotNull(adapter);
                        int count = adapter.getItemCount();
                        // A drag along the pager's axis keeps the gesture unless it pushes past an
                        // end, a drag across the axis releases it, and equal distances leave the
                        // last request in force.
                        if (distanceY > distanceX) {
                            // Hand the gesture to the parent when scrolling past the first or last page
                            if (position != null && position == 0 && ey - this.touchDownY > 0) {
                                this.getParent().requestDisallowInterceptTouchEvent(false);
                            } else {
                                // Disallow stays true except on the last page when the finger
                                // moves up; with count 5, position 4 and the finger 30 px above
                                // the down point, ey - touchDownY is -30, so the parent may take
                                // over.
                                this.getParent().requestDisallowInterceptTouchEvent(
                                        position == null || position != count - 1 || ey - this.touchDownY >= 0);
                            }
                        } else if (distanceX > distanceY) {
                            this.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                } else {
                    ViewPager2 other = this.viewPager;
                    Intrinsics.checkNotNull(other);
                    if (other.getOrientation() == 0) {
                        if ((this.viewPager == null ? null : this.viewPager.getAdapter()) != null) {
                            if (distanceX > distanceY) {
                                Integer position = this.viewPager == null ? null : this.viewPager.getCurrentItem();
                                RecyclerView.Adapter adapter = this.viewPager == null ? null : this.viewPager.getAdapter();
                                Intrinsics.checkNotNull(adapter);
                                int count = adapter.getItemCount();
                                // Same end-of-pager rule horizontally: dragging right on page 0 or
                                // left on the last page hands the gesture to the parent.
                                if (position != null && position == 0 && ex - this.touchDownX > 0) {
                                    this.getParent().requestDisallowInterceptTouchEvent(false);
                                } else {
                                    this.getParent().requestDisallowInterceptTouchEvent(
                                            position == null || position != count - 1 || ex - this.touchDownX >= 0);
                                }
                            } else if (distanceY > distanceX) {
                                this.getParent().requestDisallowInterceptTouchEvent(false);
                            }
                        }
                    }
                }
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Empty, so requests from children, the ViewPager2 included, neither reach ancestors nor
     * change this view's own interception; only this class's calls on getParent() steer its
     * ancestors.
     */
    @Override
    public final void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public ViewPager2Container(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.interceptAllowed = true;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        int childCount = this.getChildCount();
        int index = 0;

        View child;
        do {
            // Reaching the end without a match fails only if no ViewPager2 was stored earlier, so
            // a pager must be a direct child after inflation.
            if (index >= childCount) {
                if (this.viewPager == null) {
                    throw new IllegalStateException("The root child of ViewPager2Container must contains a ViewPager2");
                }

                return;
            }

            // The index is advanced before reading, so getChildAt(index - 1) visits children 0 to
            // childCount - 1 and the loop stops at the first ViewPager2.
            ++index;
            child = this.getChildAt(index - 1);
        } while(!(child instanceof ViewPager2));

        this.viewPager = (ViewPager2)child;
    }
}
