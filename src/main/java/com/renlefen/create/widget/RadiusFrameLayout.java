/*
 * Rounds this layout's corners by giving it a background drawable that reports a rounded outline
 * and turning on clipping to that outline, so children are cut at the corners. The radius comes
 * from the layout attribute, 0 by default, and is read from the outer class each time the drawable
 * draws or reports its outline. The drawable's rectangle is inset by the layout's padding.
 */
package com.renlefen.create.widget;

import com.renlefen.create.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class RadiusFrameLayout extends FrameLayout {
    public float cornerRadius;

    /**
     * Not static, so each draw and outline query reads the layout's current cornerRadius.
     */
    public final class RoundRectBackground extends Drawable {
        public Paint paint;
        public RectF bounds;
        public Rect outlineRect;

        @Override
        public final void draw(Canvas canvas) {
            // The paint starts transparent, so this draws nothing visible unless the paint's color
            // is changed.
            canvas.drawRoundRect(bounds, RadiusFrameLayout.this.cornerRadius, RadiusFrameLayout.this.cornerRadius, paint);
        }

        @Override
        public final void getOutline(Outline outline) {
            outline.setRoundRect(outlineRect, RadiusFrameLayout.this.cornerRadius);
        }

        // The fill is transparent, so what lies behind the rounded corners still shows.
        @Override
        public final int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }

        // Insets the drawable bounds by the layout's padding.
        @Override
        public final void onBoundsChange(Rect bounds) {
            // Padding is read only when the bounds change, e.g. bounds (0,0,200,100) with padding
            // 10 on every side give (10,10,190,90), and later padding changes wait for the next
            // bounds change.
            if (bounds != null) {
                bounds.left += RadiusFrameLayout.this.getPaddingStart();
                bounds.right -= RadiusFrameLayout.this.getPaddingEnd();
                bounds.top = bounds.top + RadiusFrameLayout.this.getPaddingTop();
                bounds.bottom -= RadiusFrameLayout.this.getPaddingBottom();
                this.bounds.set(bounds);
                this.outlineRect.set(bounds);
            }

        }

        @Override
        public final void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public final void setColorFilter(ColorFilter filter) {
            paint.setColorFilter(filter);
        }

        public RoundRectBackground() {
            Paint paint;
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.TRANSPARENT);
            this.paint = paint;
            this.bounds = new RectF();
            this.outlineRect = new Rect();
        }
    }

    public RadiusFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadiusFrameLayout);
        cornerRadius = typedArray.getDimension(0, 0.0F);
        typedArray.recycle();
        this.setBackground(new RoundRectBackground());
        // Outline clipping uses the rect from getOutline, so children outside the padded rounded
        // rectangle are cut away.
        this.setClipToOutline(true);

    }
}
