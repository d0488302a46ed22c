/*
 * A NestedScrollView that claims each gesture from its parent on touch down and hands it back only
 * when a drag pushes past its scroll edge. dispatchTouchEvent resets the start point and flag for
 * every gesture. onTouchEvent then checks the move direction against canScrollVertically until the
 * view first scrolls.
 */
package com.renlefen.create.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.core.widget.NestedScrollView;

import kotlin.jvm.internal.Intrinsics;

public final class ViewPage2VNestedScrollView extends NestedScrollView {
    /**
     * Raw screen Y of the last down, -1 until one arrives; raw coordinates do not shift while the
     * content scrolls.
     */
    public float touchStartY;
    /**
     * Once true, no more hand-off checks run for the rest of the gesture.
     */
    public boolean scrollIntercepted;

    public ViewPage2VNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNull(context);
        this.touchStartY = -1.0F;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            ViewParent parent = this.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }

            float rawY = ev.getRawY();
            this.touchStartY = rawY;
            this.scrollIntercepted = false;
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        if (ev.getAction() == MotionEvent.ACTION_MOVE && !this.scrollIntercepted) {
            float rawY = ev.getRawY();
            float distanceY = rawY - this.touchStartY;
            ViewParent parent;
            // A finger moving down at the top, where canScrollVertically(-1) is false, lets the
            // parent intercept; if the view can still scroll up, it keeps the gesture.
            if (distanceY > 0) {
                if (!this.canScrollVertically(-1)) {
                    this.scrollIntercepted = false;
                    parent = this.getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(false);
                    }
                } else {
                    this.scrollIntercepted = true;
                }
            } else if (distanceY < 0) {
                // Mirror case: a finger moving up at the bottom releases the gesture, and zero
                // distance changes nothing.
                if (!this.canScrollVertically(1)) {
                    this.scrollIntercepted = false;
                    parent = this.getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(false);
                    }
                } else {
                    this.scrollIntercepted = true;
                }
            }
        }

        return super.onTouchEvent(ev);
    }
}
