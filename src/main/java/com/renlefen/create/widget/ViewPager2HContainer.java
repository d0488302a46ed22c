/*
 * A FrameLayout that claims each touch from its parent on down and gives it back once a move
 * passes the touch slop in a mostly vertical direction, so horizontal drags stay with its
 * children.
 */
package com.renlefen.create.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

public final class ViewPager2HContainer extends FrameLayout {
    public float downX;
    public float downY;
    /**
     * System touch slop in pixels, scaled for screen density.
     */
    public int touchSlop;

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        switch(ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.downX = ev.getX();
                this.downY = ev.getY();
                this.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            // Up needs no work, because the next down resets the start point and the parent
            // request.
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_MOVE:
                float dX = ev.getX() - this.downX;
                float dY = ev.getY() - this.downY;
                // Let the parent take over once the drag is mostly vertical
                if ((Math.abs(dX) > this.touchSlop || Math.abs(dY) > this.touchSlop) && Math.abs(dX) < Math.abs(dY)) {
                    this.getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }

        return super.dispatchTouchEvent(ev);
    }

    public ViewPager2HContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNull(context);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }
}
