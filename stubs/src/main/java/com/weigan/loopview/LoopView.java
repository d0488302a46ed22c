/*
 * Stand-in for LoopView, the wheel picker view (com.weigan:loopview, not served here).
 * README: Stand-ins. A vertical wheel of text items: the item on the middle line is the selected
 * one. Dragging turns the wheel, a fling keeps it turning and slowing down, and it always comes to
 * rest with an item on the middle line; 200 ms after it rests the listener is told the selected
 * index (also after setCurrentPosition turns it). With looping on, the items repeat endlessly;
 * with looping off, the wheel stops at the first and last item.
 */
package com.weigan.loopview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Everything hangs on the float position: drags move it at once through turnTo, while flings,
 * releases and setCurrentPosition run a ValueAnimator through animateTo. When a run ends normally
 * it calls rest, which snaps position to a whole item, sets selectedItem and posts the delayed
 * listener call on the main-thread handler. stopAnimation clears the animator field before
 * cancelling, and a cancelled run sets its own flag so its end skips rest. onDraw reads position
 * on each frame and wraps item indices by the item count.
 */
public class LoopView extends View {
    private static final int VISIBLE_ITEMS = 7;
    private static final long NOTIFY_DELAY_MS = 200;

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable notifySelected = this::notifySelected;

    private List<String> items = new ArrayList<>();
    private boolean loop = true;
    private int initPosition;
    /** The wheel's turn, in items: item i is on the middle line when position == i. */
    private float position;
    private int selectedItem;
    private float itemHeight;
    private ValueAnimator animator;
    private OnItemSelectedListener listener;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        centerPaint.setTextSize(textSize);
        centerPaint.setColor(0xFF313131);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setTextSize(textSize);
        outerPaint.setColor(0xFFAFAFAF);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(Color.LTGRAY);
        itemHeight = textSize * 2f;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                stopAnimation();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                turnTo(position + distanceY / itemHeight);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A fling keeps turning for about as far as the wheel would go in a third of a second.
                float target = Math.round(position - velocityY / itemHeight / 3f);
                animateTo(target, 600);
                return true;
            }
        });
    }

    public final void setIsLoop(boolean isLoop) {
        this.loop = isLoop;
        invalidate();
    }

    public final void setItems(List<String> items) {
        this.items = items == null ? new ArrayList<>() : new ArrayList<>(items);
        stopAnimation();
        int count = this.items.size();
        if (count == 0) {
            initPosition = 0;
        } else if (initPosition >= count) {
            initPosition = count - 1;
        }
        position = initPosition;
        selectedItem = initPosition;
        requestLayout();
        invalidate();
    }

    public final void setInitPosition(int initPosition) {
        if (initPosition < 0) {
            initPosition = 0;
        } else if (!items.isEmpty() && initPosition >= items.size()) {
            initPosition = items.size() - 1;
        }
        this.initPosition = initPosition;
        stopAnimation();
        position = initPosition;
        selectedItem = initPosition;
        invalidate();
    }

    /** Turns the wheel to the item; the listener is told once it rests there. */
    public void setCurrentPosition(int position) {
        if (items.isEmpty() || position < 0 || position >= items.size()
                || (animator == null && position == selectedItem)) {
            return;
        }
        stopAnimation();
        float target = position;
        if (loop) {
            // the shortest way round to that item
            int count = items.size();
            float current = this.position;
            float delta = ((position - wrap(Math.round(current))) % count + count) % count;
            if (delta > count / 2f) {
                delta -= count;
            }
            target = Math.round(current) + delta;
        }
        animateTo(target, 200);
    }

    public final int getSelectedItem() {
        return selectedItem;
    }

    /** Gravity.LEFT / Gravity.RIGHT align the items to that side; anything else centres them. */
    public final void setTextGravity(int gravity) {
        Paint.Align align = gravity == android.view.Gravity.LEFT ? Paint.Align.LEFT
                : gravity == android.view.Gravity.RIGHT ? Paint.Align.RIGHT : Paint.Align.CENTER;
        centerPaint.setTextAlign(align);
        outerPaint.setTextAlign(align);
        invalidate();
    }

    public final void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (String item : items) {
            widest = Math.max(widest, centerPaint.measureText(item));
        }
        int wantedWidth = (int) (widest + itemHeight) + getPaddingLeft() + getPaddingRight();
        int wantedHeight = (int) (itemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items.isEmpty()) {
            return;
        }
        float centerY = getHeight() / 2f;
        Paint.Align align = centerPaint.getTextAlign();
        float centerX = align == Paint.Align.LEFT ? getPaddingLeft()
                : align == Paint.Align.RIGHT ? getWidth() - getPaddingRight() : getWidth() / 2f;
        float top = centerY - itemHeight / 2f;
        canvas.drawLine(0, top, getWidth(), top, dividerPaint);
        canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, dividerPaint);
        int first = (int) Math.floor(position) - VISIBLE_ITEMS / 2 - 1;
        for (int index = first; index <= first + VISIBLE_ITEMS + 2; index++) {
            if (!loop && (index < 0 || index >= items.size())) {
                continue;
            }
            float distance = index - position;
            float y = centerY + distance * itemHeight;
            Paint paint = Math.abs(distance) < 0.5f ? centerPaint : outerPaint;
            Paint.FontMetrics metrics = paint.getFontMetrics();
            float baseline = y - (metrics.ascent + metrics.descent) / 2f;
            canvas.drawText(items.get(wrap(index)), centerX, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && animator == null) {
            // a drag ends on the nearest item
            animateTo(Math.round(position), 150);
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        handler.removeCallbacks(notifySelected);
        super.onDetachedFromWindow();
    }

    private int wrap(int index) {
        int count = items.size();
        return ((index % count) + count) % count;
    }

    private void turnTo(float newPosition) {
        if (!loop && !items.isEmpty()) {
            newPosition = Math.max(0, Math.min(items.size() - 1, newPosition));
        }
        position = newPosition;
        invalidate();
    }

    private void animateTo(float target, long duration) {
        stopAnimation();
        if (!loop && !items.isEmpty()) {
            target = Math.max(0, Math.min(items.size() - 1, target));
        }
        final float finalTarget = target;
        animator = ValueAnimator.ofFloat(position, target);
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> turnTo((Float) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animator = null;
                if (!cancelled) {
                    rest(finalTarget);
                }
            }
        });
        animator.start();
    }

    private void stopAnimation() {
        if (animator != null) {
            ValueAnimator running = animator;
            animator = null;
            running.cancel();
        }
    }

    /** The wheel rests on an item: it becomes the selected one and the listener is told later. */
    private void rest(float target) {
        if (items.isEmpty()) {
            return;
        }
        selectedItem = wrap(Math.round(target));
        position = loop ? Math.round(target) : selectedItem;
        invalidate();
        handler.removeCallbacks(notifySelected);
        handler.postDelayed(notifySelected, NOTIFY_DELAY_MS);
    }

    private void notifySelected() {
        if (listener != null) {
            listener.onItemSelected(selectedItem);
        }
    }
}
