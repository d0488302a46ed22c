/*
 * A seek bar meant to stand vertically at 90 or 270 degrees. Every override branches on
 * isRuntimeMode(), which is true outside the layout editor. At runtime, touch, measure, size and
 * draw go to AppCompatSeekBar unchanged, and an angle change only asks a VerticalSeekBarWrapper
 * parent to lay the bar out again. In the editor, the class swaps width and height, rotates the
 * canvas, and maps touches and D-pad keys to progress itself. Progress set from touches or keys
 * passes through applyProgress, which calls ProgressBar's hidden animated setProgress by
 * reflection and then re-runs onSizeChanged.
 */
package com.renlefen.create.widget.seekbar;

import com.renlefen.create.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import androidx.core.view.ViewCompat;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 垂直方向的 SeekBar，旋转角度为 90 或 270 度
 */
public final class VerticalSeekBar extends AppCompatSeekBar {
    /**
     * Always 90 or 270: both the constructor and setRotationAngle reject other values. The default
     * is 90.
     */
    public int rotationAngle;
    /**
     * True from an editor-mode ACTION_DOWN until its UP or CANCEL. MOVE events change progress
     * only while it is set.
     */
    public boolean tracking;
    /**
     * Cached reflective handle for ProgressBar.setProgress(int, boolean). It stays null if the
     * lookup failed, and in that case every call retries the lookup.
     */
    public Method setProgressMethod;

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        rotationAngle = 90;

        ViewCompat.setLayoutDirection(this, ViewCompat.LAYOUT_DIRECTION_LTR);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerticalSeekBar, 0, 0);

            // Reads the first attribute of the VerticalSeekBar styleable. A missing attribute (0)
            // or any value other than 90 or 270 leaves the default of 90.
            int angle = typedArray.getInteger(0, 0);

            if (angle == 90 || angle == 270) {
                rotationAngle = angle;
            }

            typedArray.recycle();
        }
    }

    /**
     * Synchronized, like setProgress, onDraw and onMeasure. If the reflected call throws, the
     * exception is dropped and progress stays unchanged; only a failed lookup falls back to the
     * non-animated super.setProgress. Either way, onSizeChanged is then re-run with the current
     * width and height.
     */
    public final synchronized void applyProgress(int progress) {
        //
        // Make the hidden ProgressBar#setProgress(int progress,
        // boolean animate) method accessible.
        //
        if (setProgressMethod == null) {
            try {
                Method method =
                        ProgressBar.class.getDeclaredMethod("setProgress", Integer.TYPE,
                                Boolean.TYPE);
                method.setAccessible(true);
                setProgressMethod = method;
            }
            catch (NoSuchMethodException e) {
            }
        }

        if (setProgressMethod != null) {
            try {
                setProgressMethod.invoke(this, progress, true);
            }
            catch (IllegalArgumentException | IllegalAccessException |
                   InvocationTargetException e) {
            }
        }
        else {
            super.setProgress(progress);
        }
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean handled = true;

        // At runtime the base class handles the touch. A handled DOWN stops ancestors from
        // intercepting the gesture until the matching UP or CANCEL.
        if (isRuntimeMode()) {
            handled = super.onTouchEvent(event);

            if (handled) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        disallowParentIntercept(true);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        disallowParentIntercept(false);
                        break;
                }
            }
        }
        else if (isEnabled()) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    setPressed(true);
                    tracking = true;
                    updateProgressFromTouch(event);
                    disallowParentIntercept(true);
                    invalidate();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (tracking) {
                        updateProgressFromTouch(event);
                    }
                    break;
                // An UP with no DOWN before it still sets progress from its position. tracking is
                // raised only around that single update.
                case MotionEvent.ACTION_UP:
                    if (!tracking) {
                        tracking = true;
                        updateProgressFromTouch(event);
                        tracking = false;
                        disallowParentIntercept(false);
                    }
                    else {
                        updateProgressFromTouch(event);
                        tracking = false;
                        setPressed(false);
                    }
                    invalidate();
                    break;
                // CANCEL leaves progress wherever the last event put it.
                case MotionEvent.ACTION_CANCEL:
                    if (tracking) {
                        tracking = false;
                        setPressed(false);
                    }
                    invalidate();
                    break;
            }
        }
        else {
            // A disabled bar in the editor reports the event as not handled.
            handled = false;
        }
        return handled;
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        // Outside runtime mode, a new value also re-runs onSizeChanged with the current size, as
        // applyProgress does.
        if (!isRuntimeMode()) {
            onSizeChanged(getWidth(), getHeight(), 0, 0);
        }
    }

    /**
     * Throws IllegalArgumentException for any angle except 90 or 270, and does nothing if the
     * angle is unchanged. At runtime the layout is redone only through a VerticalSeekBarWrapper
     * parent, using that parent's current size; under any other parent nothing is laid out again.
     */
    public final void setRotationAngle(int angle) {
        if (!(angle == 90 || angle == 270)) {
            throw new IllegalArgumentException("Invalid angle specified :" + angle);
        }

        if (rotationAngle == angle) {
            return;
        }

        rotationAngle = angle;

        if (isRuntimeMode()) {
            VerticalSeekBarWrapper wrapper = getWrapper();

            if (wrapper != null) {
                wrapper.layoutChildSeekBar(wrapper.getWidth(), wrapper.getHeight());
            }
        }
        else {
            requestLayout();
        }
    }

    private final VerticalSeekBarWrapper getWrapper() {
        return getParent() instanceof VerticalSeekBarWrapper ? ((VerticalSeekBarWrapper) getParent()) : null;
    }

    public final void disallowParentIntercept(boolean disallow) {
        ViewParent parent = getParent();

        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallow);
        }
    }

    //
    // Get Progress based on user's touch-location
    //
    public final void updateProgressFromTouch(MotionEvent event) {
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        // Trace: a view height of 500, paddingLeft 20 and paddingRight 30 give height 480 and
        // width 450. At 90 degrees, y = 245 gives progress 225 and scale 0.5, so with max 100 this
        // calls applyProgress(50). At 270 degrees, y = 30 gives 450 and scale 1.0, so 100.
        int height = getHeight() - paddingLeft;
        int width = height - paddingRight;
        int y = (int) event.getY();
        float scale = 0.0F;
        float progress;

        switch (rotationAngle) {
            case 90:
                progress = y - paddingLeft;
                break;
            case 270:
                progress = height - y;
                break;
            default:
                progress = 0.0F;
                break;
        }

        // A negative distance or a zero width leaves scale at 0, and a distance past width clamps
        // to 1, so the applied value stays within 0..getMax().
        if (progress >= 0 && width != 0) {
            scale = progress > width ? 1.0F : progress / (float) width;
        }

        applyProgress((int) (scale * getMax()));
    }

    public final boolean isRuntimeMode() {
        return !isInEditMode();
    }

    public final int getRotationAngle() {
        return rotationAngle;
    }

    @Override
    public final synchronized void onDraw(Canvas canvas) {
        // The canvas is turned only outside runtime mode. At 90 it rotates clockwise, then shifts
        // by minus the width along the rotated y axis; at 270 it rotates counter-clockwise, then
        // shifts by minus the height along the rotated x axis.
        if (!isRuntimeMode()) {
            switch (rotationAngle) {
                case 90:
                    canvas.rotate(90.0F);
                    canvas.translate(0.0F, -(float) getWidth());
                    break;
                case 270:
                    canvas.rotate(-90.0F);
                    canvas.translate(-(float) getHeight(), 0.0F);
                    break;
            }
        }

        super.onDraw(canvas);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        boolean invert = false;

        // Up adds getKeyProgressIncrement at 270 and subtracts it at 90; down does the reverse.
        // Left and right return false without touching progress.
        if (isEnabled()) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_UP:
                    handled = true;

                    if (rotationAngle == 270) {
                        invert = true;
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    handled = true;

                    if (rotationAngle == 90) {
                        invert = true;
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    return false;
            }

            if (handled) {
                int i = invert ? 1 : -1;
                int progress = getProgress() + i * getKeyProgressIncrement();

                // A step below 0 or above getMax() is dropped rather than clamped, but the key is
                // still consumed. For example, progress 5 with an increment of 10 stays 5 on a
                // decreasing press.
                if (progress >= 0 && progress <= getMax()) {
                    applyProgress(progress);
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (isRuntimeMode()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
        else {
            // In the editor the specs are passed swapped and the measured size is transposed. An
            // explicit non-negative layout height becomes the measured height in place of the
            // measured width.
            super.onMeasure(heightMeasureSpec, widthMeasureSpec);

            ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) getLayoutParams();

            if (isInEditMode() && params != null && params.height >= 0) {
                setMeasuredDimension(getMeasuredHeight(), params.height);
            }
            else {
                setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
            }
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // In the editor the dimensions are swapped back, matching the transposed measure.
        if (isRuntimeMode()) {
            super.onSizeChanged(w, h, oldw, oldh);
        }
        else {
            super.onSizeChanged(h, w, oldh, oldw);
        }
    }

    @Override
    public void setThumb(Drawable thumb) {
        super.setThumb(thumb);
    }
}
