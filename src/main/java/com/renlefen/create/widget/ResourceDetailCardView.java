/*
 * A CardView dragged vertically between three translationY stops: minTopEdge, centerEdge and
 * minBottomEdge. onInterceptTouchEvent takes the gesture from its children either while the card
 * is below the top stop or, at the top, once a nested ResourceDetailScrollerHost can no longer
 * scroll in the drag direction. onTouchEvent reports each clamped drag position to updateListener
 * and, on release, animates translationY to one stop. Down position, time and starting translation
 * are recorded in the intercept step and used by the touch step, so the two share one gesture's
 * state.
 */
package com.renlefen.create.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.view.ViewGroupKt;

import app.anim.ViewAlphaListener;
import app.ui.anim.CardFractionListener;

import java.util.Iterator;

import kotlin.sequences.Sequence;

import com.renlefen.create.utils.LogUtilKt;

public final class ResourceDetailCardView extends CardView {
    public float touchDownX;
    public float touchDownY;
    public float startTranslationY;
    public long touchDownTime;
    /**
     * A tension of 1.1 lets each snap pass slightly beyond its stop before settling.
     */
    public final OvershootInterpolator overshootInterpolator = new OvershootInterpolator(1.1F);
    public float minTopEdge;
    public float minBottomEdge;
    public float centerEdge;
    public float threshold;
    /**
     * Starts true and is recomputed on every drag update, turning false once the card sits at or
     * above minTopEdge.
     */
    public boolean interceptTouch = true;
    public ResourceDetailCardView.DragListener updateListener;
    public static final int DEFAULT_FLAGS = 0;

    public ResourceDetailCardView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    private final int getTouchSlop() {
        return ViewConfiguration.get(this.getContext()).getScaledTouchSlop();
    }

    // Walks the visible views and reports whether a nested scroller host can no longer
    // scroll in the dragged direction, so the card should take over the gesture.
    public final boolean dispatchScrollerTouch(Sequence<? extends View> views, MotionEvent event) {
        boolean intercept = false;
        Iterator<? extends View> iterator = views.iterator();

        // Each visible host overwrites intercept, while a group can only turn it true, so a group
        // without a host cannot undo an earlier host's answer. Groups are searched recursively,
        // but a host's own children are not.
        while (iterator.hasNext()) {
            View view = iterator.next();
            if (view.getVisibility() != View.VISIBLE) {
                continue;
            }

            if (view instanceof ResourceDetailScrollerHost) {
                ResourceDetailScrollerHost host = (ResourceDetailScrollerHost) view;
                intercept = false;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // The down position is kept on the host so later moves measure their delta
                    // from it.
                    host.setDownX(event.getX());
                    host.setDownY(event.getY());
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    float deltaX = event.getX() - host.getDownX();
                    float deltaY = event.getY() - host.getDownY();
                    if (host.getOrientation() == LinearLayout.VERTICAL) {
                        // Vertical hosts weigh sideways motion at half, e.g. with slop 8, deltaX
                        // 20 and deltaY 10 both scale to 10 and the drag is not vertical enough to
                        // count.
                        float scaledX = Math.abs(deltaX) * 0.5F;
                        float scaledY = Math.abs(deltaY) * 1.0F;
                        if ((scaledX > host.getTouchSlop() || scaledY > host.getTouchSlop()) && scaledY > scaledX) {
                            intercept = !host.canChildScroll(deltaY);
                        }
                    } else {
                        float scaledX = Math.abs(deltaX) * 1.0F;
                        float scaledY = Math.abs(deltaY) * 0.5F;
                        if ((scaledX > host.getTouchSlop() || scaledY > host.getTouchSlop()) && scaledX > scaledY) {
                            intercept = !host.canChildScroll(deltaX);
                        }
                    }
                }
                continue;
            }

            if (view instanceof ViewGroup) {
                intercept |= this.dispatchScrollerTouch(ViewGroupKt.getChildren((ViewGroup) view), event);
            }
        }

        return intercept;
    }

    public final void dispatchDragUpdate(float dragY) {
        // The translation read here is the one before updateListener receives the new position.
        interceptTouch = this.getTranslationY() > minTopEdge;
        if (updateListener != null) {
            // The card does not move itself here; the new position is handed to updateListener.
            updateListener.onTranslationChanged(dragY);
        }

    }

    public final void setUpdateChange(ResourceDetailCardView.DragListener u) {
        updateListener = u;
    }

    public final boolean getInterceptTouchEvent() {
        return interceptTouch;
    }

    public final float getMinTopEdge() {
        return minTopEdge;
    }

    public final void setMinTopEdge(float edge) {
        minTopEdge = edge;
    }

    public final float getMinBottomEdge() {
        return minBottomEdge;
    }

    public final void setMinBottomEdge(float edge) {
        minBottomEdge = edge;
    }

    public final float getCenterEdge() {
        return centerEdge;
    }

    public final void setCenterEdge(float edge) {
        centerEdge = edge;
    }

    public final float getThreshold() {
        return threshold;
    }

    public final void setThreshold(float value) {
        threshold = value;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // The call inside this log line has side effects: on ACTION_DOWN it stores the down
        // position on each visible host, which is the only place that happens while interceptTouch
        // is true.
        LogUtilKt.logger("onInterceptTouchEvent " + ev.getAction() + ' ' + interceptTouch + "  " + this.dispatchScrollerTouch(ViewGroupKt.getChildren(this), ev));
        int actionMasked = ev.getActionMasked();
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            // Recorded here because onTouchEvent never sees the DOWN when a child takes it, so
            // these values are the drag's starting point.
            touchDownTime = System.currentTimeMillis();
            touchDownY = ev.getRawY();
            touchDownX = ev.getRawX();
            startTranslationY = this.getTranslationY();
        }

        if (interceptTouch) {
            actionMasked = ev.getActionMasked();
            // Horizontal motion counts half here as well, and any move past the slop while the
            // card is off the top stop takes the gesture.
            if (actionMasked == MotionEvent.ACTION_MOVE && (Math.abs(ev.getRawX() - touchDownX) * 0.5F > this.getTouchSlop() || Math.abs(ev.getRawY() - touchDownY) * 1.0F > this.getTouchSlop())) {
                return true;
            }
        } else if (this.dispatchScrollerTouch(ViewGroupKt.getChildren(this), ev)) {
            return true;
        }

        return super.onInterceptTouchEvent(ev);
    }


    // On release the card snaps to the top, center or bottom edge.
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        ValueAnimator animator;
        boolean fitCenter1;
        float[] distance1;
        float min1;
        int index1;
        float target;
        float fitCenter;
        boolean cond1;
        int fitCenterIndex1;
        ValueAnimator.AnimatorUpdateListener listener;
        switch (event.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Vertical drag length picks one of three outcomes. A drag of at least threshold
                // snaps to the edge nearest the current translation. A drag of at least 1/20 of
                // centerEdge − minTopEdge (top 100 and center 500 give 20 px) steps one edge in
                // the drag direction from the start position. Anything shorter is a click if it
                // was released within 200 ms, and otherwise returns to the edge nearest the starting
                // translation.
                if (Math.abs(touchDownY - event.getRawY()) >= threshold) {
                    // With top 100, center 500, bottom 900 and translation 300, the distances are
                    // 200, 200 and 600.
                    distance1 = new float[]{Math.abs(minTopEdge - this.getTranslationY()), Math.abs(centerEdge - this.getTranslationY()), Math.abs(minBottomEdge - this.getTranslationY())};
                    min1 = distance1[0];
                    fitCenterIndex1 = 0;

                    for (index1 = 1; index1 <= 2; ++index1) {
                        target = distance1[index1];
                        min1 = Math.min(min1, target);
                        // After Math.min, a tie also matches, so the later stop wins; in that
                        // example the center is chosen over the top.
                        if (target == min1) {
                            cond1 = true;
                        } else {
                            cond1 = false;
                        }

                        if (cond1) {
                            fitCenterIndex1 = index1;
                        }
                    }

                    switch (fitCenterIndex1) {
                        case 0:
                            target = minTopEdge;
                            break;
                        case 1:
                            target = centerEdge;
                            break;
                        default:
                            target = minBottomEdge;
                    }

                    fitCenter = target;
                    animator = ValueAnimator.ofFloat(this.getTranslationY(), fitCenter);
                    listener = new CardFractionListener(this);
                } else if (Math.abs(touchDownY - event.getRawY()) >= (centerEdge - minTopEdge) / 20) {
                    // A negative raw delta is an upward drag, toward smaller translations.
                    if (event.getRawY() - touchDownY < 0.0F) {
                        fitCenter1 = true;
                    } else {
                        fitCenter1 = false;
                    }

                    if (fitCenter1) {
                        // Stops are ordered top, center, bottom by translation, e.g. starting at
                        // 900 an upward step lands on the center, and starting at the center it
                        // lands on the top.
                        if (startTranslationY > centerEdge) {
                            target = centerEdge;
                        } else {
                            target = minTopEdge;
                        }
                    } else if (startTranslationY < centerEdge) {
                        target = centerEdge;
                    } else {
                        target = minBottomEdge;
                    }

                    fitCenter = target;
                    animator = ValueAnimator.ofFloat(this.getTranslationY(), fitCenter);
                    listener = new ViewAlphaListener(this, 1);
                } else {
                    // ACTION_CANCEL never clicks and falls through to the snap back.
                    if (event.getAction() == MotionEvent.ACTION_UP && System.currentTimeMillis() - touchDownTime < 200L) {
                        this.performClick();
                        return true;
                    }

                    // Measured from the starting translation, so a short drag returns to the stop
                    // it began at.
                    distance1 = new float[]{Math.abs(minTopEdge - startTranslationY), Math.abs(centerEdge - startTranslationY), Math.abs(minBottomEdge - startTranslationY)};
                    min1 = distance1[0];
                    fitCenterIndex1 = 0;

                    for (index1 = 1; index1 <= 2; ++index1) {
                        target = distance1[index1];
                        min1 = Math.min(min1, target);
                        if (target == min1) {
                            cond1 = true;
                        } else {
                            cond1 = false;
                        }

                        if (cond1) {
                            fitCenterIndex1 = index1;
                        }
                    }

                    switch (fitCenterIndex1) {
                        case 0:
                            target = minTopEdge;
                            break;
                        case 1:
                            target = centerEdge;
                            break;
                        default:
                            target = minBottomEdge;
                    }

                    fitCenter = target;
                    animator = ValueAnimator.ofFloat(this.getTranslationY(), fitCenter);
                    listener = new ViewAlphaListener(this, 1);
                }

                animator.addUpdateListener(listener);
                // All three release paths share this 200 ms overshooting animation.
                animator.setDuration(200L);
                animator.setInterpolator(this.overshootInterpolator);
                animator.start();
                break;
            case MotionEvent.ACTION_MOVE:
                // The start translation plus the finger's travel, e.g. start 500, down at 1000 and
                // now at 940 give 440.
                float newY = event.getRawY() + startTranslationY - touchDownY;
                // The range test only passes when minTopEdge is not above minBottomEdge.
                if (newY <= minBottomEdge && minTopEdge <= newY) {
                    cond1 = true;
                } else {
                    cond1 = false;
                }

                if (cond1) {
                    this.dispatchDragUpdate(event.getRawY() + startTranslationY - touchDownY);
                } else {
                    // Drags past either end are clamped to that stop, and only the top case
                    // returns false.
                    if (newY < minTopEdge) {
                        this.dispatchDragUpdate(minTopEdge);
                        return false;
                    }

                    if (newY > minBottomEdge) {
                        this.dispatchDragUpdate(minBottomEdge);
                    }
                }
                break;
            case MotionEvent.ACTION_DOWN:
            default:
                break;
        }

        // Returning true, including for DOWN, keeps the rest of the gesture coming to this view.
        return true;
    }

    public interface DragListener {
        void onTranslationChanged(float translationY);
    }
}
