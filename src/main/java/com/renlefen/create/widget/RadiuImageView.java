/*
 * Clips its image to a rounded rectangle with a separate radius for each corner, and any corner
 * left at 0 takes the default radius. The size cached in onLayout is used by onDraw, which builds
 * the outline from straight edges and quadratic curves with each corner point as the control
 * point. Clipping is skipped when the view is too small for the radii, and the image is then drawn
 * unclipped.
 */
package com.renlefen.create.widget;

import com.renlefen.create.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RadiuImageView extends AppCompatImageView {
    public int topLeftRadius = 0;
    public int topRightRadius = 0;
    public int bottomRightRadius = 0;
    public int bottomLeftRadius = 0;
    public float viewWidth;
    public float viewHeight;
    public int defaultRadius = 0;

    public RadiuImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        loadAttributes(context, attrs);
        loadAttributes(context, attrs);
    }

    public final void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadiuImageView);
        defaultRadius = typedArray.getDimensionPixelOffset(2, 0);
        topLeftRadius = typedArray.getDimensionPixelOffset(1, 0);
        topRightRadius = typedArray.getDimensionPixelOffset(4, 0);
        bottomRightRadius = typedArray.getDimensionPixelOffset(3, 0);
        bottomLeftRadius = typedArray.getDimensionPixelOffset(0, 0);
        // Zero means unset, so a corner cannot be square while defaultRadius is non-zero, e.g.
        // default 8 and top-left 0 gives top-left 8.
        if (topLeftRadius == 0) {
            topLeftRadius = defaultRadius;
        }

        if (topRightRadius == 0) {
            topRightRadius = defaultRadius;
        }

        if (bottomRightRadius == 0) {
            bottomRightRadius = defaultRadius;
        }

        if (bottomLeftRadius == 0) {
            bottomLeftRadius = defaultRadius;
        }

        typedArray.recycle();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Sums the largest left and right radii, e.g. top-left 10, bottom-left 4, top-right 6,
        // bottom-right 12 needs a width of at least 22.
        int halfTopWidth = Math.max(topLeftRadius, bottomLeftRadius) + Math.max(topRightRadius, bottomRightRadius);
        int halfLeftHeight = Math.max(topLeftRadius, topRightRadius) + Math.max(bottomLeftRadius, bottomRightRadius);
        // Before the first layout both sizes are 0, and the strict height test then fails even
        // when every radius is 0.
        if (viewWidth >= halfTopWidth && viewHeight > halfLeftHeight) {
            Path path = new Path();
            path.moveTo(topLeftRadius, 0.0F);
            path.lineTo(viewWidth - topRightRadius, 0.0F);
            // Using the corner as the control point gives a curve close to, but not exactly, a
            // circular arc.
            path.quadTo(viewWidth, 0.0F, viewWidth, topRightRadius);
            path.lineTo(viewWidth, viewHeight - bottomRightRadius);
            path.quadTo(viewWidth, viewHeight, viewWidth - bottomRightRadius, viewHeight);
            path.lineTo(bottomLeftRadius, viewHeight);
            path.quadTo(0.0F, viewHeight, 0.0F, viewHeight - bottomLeftRadius);
            path.lineTo(0.0F, topLeftRadius);
            path.quadTo(0.0F, 0.0F, topLeftRadius, 0.0F);
            canvas.clipPath(path);
        }

        super.onDraw(canvas);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = this.getWidth();
        viewHeight = this.getHeight();
    }
}
