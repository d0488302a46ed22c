/*
 * Hosts a single horizontally scrollable child inside a ViewPager2 and decides, gesture by
 * gesture, whether the pager may intercept touches. On down it records the start point and blocks
 * parent interception. On a move past a fraction of the touch slop, it keeps that block only for a
 * horizontal pager, a mostly horizontal drag and a child that can still scroll in that direction;
 * otherwise it lets the parent intercept. The block-parent flag is read from XML attributes at
 * construction.
 */
package com.renlefen.create.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.renlefen.create.R;

public final class NestedScrollHost extends FrameLayout {

    public boolean nestedScrollBlockParent;
    public float startX;
    public float startY;
    public int touchSlop;

    /**
     * Only the first child is considered; with no children this gives null.
     */
    private View getChild() {
        return this.getChildCount() > 0 ? this.getChildAt(0) : null;
    }

    // Walks up the view tree to the nearest ViewPager2 ancestor.
    private ViewPager2 getParentViewPager() {
        ViewParent parentParent = this.getParent();
        View v = parentParent instanceof View ? (View) parentParent : null;

        // The loop stops at the first ViewPager2 or at the top of the tree, where the parent is
        // not a View, and then yields null.
        while(!(v == null || v instanceof ViewPager2)) {
            ViewParent it = v.getParent();

            v = it instanceof View ? (View)it : null;
        }

        ViewPager2 parent = v instanceof ViewPager2 ? (ViewPager2)v : null;
        return parent;
    }

    public final boolean canChildScrollBy(float delta) {
        // A finger moving right (positive delta) scrolls content toward its start, so the sign is
        // flipped: delta 1 checks direction -1, and delta 0 gives direction 0.
        int direction = -((int)Math.signum(delta));
        View child = this.getChild();
        // With no child, the answer is false, so the pager may take the gesture.
        return child != null ? child.canScrollHorizontally(direction) : false;
    }

    public final boolean getNestedScrollBlockParent() {
        return nestedScrollBlockParent;
    }

    public final void setNestedScrollBlockParent(boolean value) {
        nestedScrollBlockParent = value;
    }

    public NestedScrollHost(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // The slop is scaled for screen density.
        this.touchSlop = ViewConfiguration.get(this.getContext()).getScaledTouchSlop();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NestedScrollHost, 0, 0);
        // The styleable's index 0 holds the flag, which defaults to false.
        nestedScrollBlockParent = a.getBoolean(0, false);
        a.recycle();
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // getAction is not masked, so pointer down and up events from extra fingers match no case
        // and go straight to normal dispatch.
        switch(ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.startX = ev.getX();
                this.startY = ev.getY();
                // Blocking the parent from the first event stops the pager from taking the gesture
                // before the move check has decided.
                this.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                this.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Without a ViewPager2 ancestor, moves leave the block set on down in place.
                if (this.getParentViewPager() == null) {
                    break;
                }

                float dx = ev.getX() - this.startX;
                float dy = ev.getY() - this.startY;
                // Halving dx means a drag counts as horizontal only when it is more than twice as
                // wide as tall: dx 30 beats dy 14 but not dy 16.
                float scaledDx = Math.abs(dx) * 0.5F;
                float scaledDy = Math.abs(dy) * 1.0F;
                // Integer division applies here: a slop of 24 ignores moves within 6 px across and
                // 12 px down.
                if (Math.abs(dx) <= (float)(this.touchSlop / 4) && Math.abs(dy) <= (float)(this.touchSlop / 2)) {
                    break;
                }

                ViewPager2 pager = this.getParentViewPager();
                if (pager == null) {
                    throw new NullPointerException();
                }

                // Keep the gesture while the child can still scroll horizontally in the drag direction;
                // otherwise let the parent pager intercept it.
                if ((pager.getOrientation()) == ViewPager2.ORIENTATION_HORIZONTAL && scaledDx > scaledDy && (dx <= 0.0F || this.canChildScrollBy(1.0F)) && (dx >= 0.0F || this.canChildScrollBy(-1.0F))) {
                    break;
                }

                // A vertical pager, a mostly vertical drag or a child at its edge lets the pager
                // intercept from this move on.
                this.getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_CANCEL:
                this.getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Every event still goes through normal dispatch, and its result is returned.
        return super.dispatchTouchEvent(ev);
    }
}
