/*
 * Hosts a single child in a FrameLayout and reports whether that child can still scroll against a
 * drag delta. An orientation of 1, read from the layout and 1 by default, checks vertical
 * scrolling, and any other value checks horizontal scrolling. A PofiSmartRefreshLayout child is
 * tested through its own first child, and a host with no child reports false.
 */
package com.renlefen.create.widget;

import com.renlefen.create.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public final class ResourceDetailScrollerHost extends FrameLayout {
    public int orientation;
    public float touchDownX;
    public float touchDownY;

    public final View getChild() {
        return this.getChildAt(0);
    }

    public final int getTouchSlop() {
        return ViewConfiguration.get(this.getContext()).getScaledTouchSlop();
    }

    // Whether the hosted child can still scroll against the given drag delta.
    public final boolean canScroll(float direction) {
        // A zero delta is treated as -1, so it checks the same direction as a positive scroll,
        // i.e. scrollDirection 1.
        int sign = (int) Math.signum(direction);
        if (sign == 0) {
            sign = -1;
        }

        // The scroll direction is the opposite of the drag: a delta of 12.5 gives sign 1 and asks
        // whether the child can scroll toward -1.
        int scrollDirection = -sign;
        if (orientation == 1) {
            if (this.getChild() != null && this.getChild() instanceof PofiSmartRefreshLayout) {
                View child = this.getChild();
                View content = ((PofiSmartRefreshLayout) child).getChildAt(0);
                // In this direction the refresh layout always counts as scrollable, so only the
                // other direction looks at its content.
                if (scrollDirection == 1) {
                    return true;
                } else {
                    return content.canScrollVertically(scrollDirection);
                }

            } else {
                View child = this.getChild();
                boolean canScrollVertically;
                if (child != null) {
                    canScrollVertically = child.canScrollVertically(scrollDirection);
                } else {
                    canScrollVertically = false;
                }

                return canScrollVertically;
            }

        } else {
            View child = this.getChild();
            boolean canScrollHorizontally;
            if (child != null) {
                canScrollHorizontally = child.canScrollHorizontally(scrollDirection);
            } else {
                canScrollHorizontally = false;
            }

            return canScrollHorizontally;
        }
    }

    public ResourceDetailScrollerHost(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        orientation = 1;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ResourceDetailScrollerHost, 0, 0);
        // Styleable index 0 holds the orientation, and a missing attribute keeps the default of 1.
        orientation = typedArray.getInt(0, 1);
        typedArray.recycle();
    }
}
