/*
 * Pinch-zoom image view. Every touch event goes to both a scale detector and a gesture detector,
 * which change outerMatrix in place and then call applyMatrix. applyMatrix rebuilds the fit from
 * the current drawable and view size, shifts outerMatrix so the image stays centered or reaches
 * the view's edges, and sets the product as the image matrix. A new drawable resets the zoom, and
 * a size change applies it again.
 */
package com.renlefen.create.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that zooms with two fingers, pans while zoomed and toggles zoom on a double tap.
 * The drawable is first fitted to the view (centered, aspect kept); outerMatrix holds the user's
 * zoom and pan on top of that fit, so a scale of 1 in outerMatrix means "not zoomed".
 */
public class PinchImageView extends AppCompatImageView {
    public static final float MAX_SCALE = 4f;
    public static final float DOUBLE_TAP_SCALE = 2f;

    private final Matrix outerMatrix = new Matrix();
    private final Matrix baseMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PinchImageView(Context context) {
        super(context);
        init(context);
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PinchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The MATRIX scale type is set through super, so that setImageMatrix controls the drawing.
     */
    private void init(Context context) {
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float current = MathUtils.getMatrixScale(outerMatrix)[0];
                float factor = detector.getScaleFactor();
                // The new scale is clamped to between 1 and MAX_SCALE, and the factor is
                // recomputed from that clamp. For example, current 3 and factor 1.5 give 4.5,
                // which is clamped to 4, so the factor becomes 4/3.
                float target = Math.max(1f, Math.min(MAX_SCALE, current * factor));
                factor = target / current;
                outerMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Panning only happens while zoomed and not during a pinch, so a two-finger
                // gesture does not also drag the image.
                if (MathUtils.getMatrixScale(outerMatrix)[0] > 1f && !scaleDetector.isInProgress()) {
                    outerMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap on a zoomed image returns it to the plain fit. Otherwise it zooms
                // to 2x around the tap point.
                if (MathUtils.getMatrixScale(outerMatrix)[0] > 1f) {
                    outerMatrix.reset();
                } else {
                    outerMatrix.postScale(DOUBLE_TAP_SCALE, DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                applyMatrix();
                return true;
            }
        });
    }

    /**
     * The user's zoom and pan, on top of the fit of the drawable to the view.
     */
    public Matrix getOuterMatrix() {
        return outerMatrix;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The superclass constructor can call this before the fields of this class are
        // initialised, so outerMatrix may still be null here.
        if (outerMatrix != null) {
            outerMatrix.reset();
            applyMatrix();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // It always returns true, so the view keeps getting the rest of each gesture.
        return true;
    }

    /**
     * Rebuilds the fit of the drawable, keeps the zoomed image covering the view where it can, and
     * hands base x outer to the image view.
     */
    private void applyMatrix() {
        Drawable drawable = getDrawable();
        int width = getWidth();
        int height = getHeight();
        // It does nothing until the view and the drawable both have a positive size. The next size
        // change or drawable change applies the matrix.
        if (drawable == null || width == 0 || height == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        baseMatrix.setRectToRect(src, new RectF(0, 0, width, height), Matrix.ScaleToFit.CENTER);

        RectF bounds = new RectF(src);
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(outerMatrix);
        drawMatrix.mapRect(bounds);
        float dx = 0f;
        float dy = 0f;
        // When the image is no wider than the view, it is centered. When it is wider, any gap at
        // the left or right edge is closed. For example, with a view 1000 wide, bounds 800 wide
        // and left at 50, dx is 100 - 50 = 50.
        if (bounds.width() <= width) {
            dx = (width - bounds.width()) / 2f - bounds.left;
        } else if (bounds.left > 0) {
            dx = -bounds.left;
        } else if (bounds.right < width) {
            dx = width - bounds.right;
        }
        if (bounds.height() <= height) {
            dy = (height - bounds.height()) / 2f - bounds.top;
        } else if (bounds.top > 0) {
            dy = -bounds.top;
        } else if (bounds.bottom < height) {
            dy = height - bounds.bottom;
        }
        // The correction goes into outerMatrix, so later gestures start from the corrected
        // position.
        outerMatrix.postTranslate(dx, dy);
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(outerMatrix);
        setImageMatrix(drawMatrix);
    }

    public static class MathUtils {
        /**
         * The x and y scale of a matrix.
         */
        public static float[] getMatrixScale(Matrix matrix) {
            if (matrix == null) {
                // A null matrix gives a scale of zero on both axes.
                return new float[2];
            }
            float[] values = new float[9];
            matrix.getValues(values);
            return new float[]{values[Matrix.MSCALE_X], values[Matrix.MSCALE_Y]};
        }
    }
}
