/*
 * Draws a horizontal track clipped to a rounded rectangle, a progress bar inside it and, when
 * sized, a thumb, all from values read once from XML attributes. progress is a percentage of the
 * view width. setProgress stores it and triggers a redraw. onDraw reuses one Paint and one RectF
 * for every shape.
 */
package com.renlefen.create.widget;

import com.renlefen.create.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;

import kotlin.jvm.internal.Intrinsics;

public final class HorizontalSeekBar extends View {
    public float cornerRadius;
    public Path clipPath = new Path();
    public boolean rounded;
    public float[] radiusArray;
    public float progress;
    public int progressColor = -1;
    public int thumbColor = -1;
    public float thumbHeight;
    public int thumbStrokeColor = -1;
    public float thumbStrokeWidth;
    public float thumbWidth;
    public int trackColor = -1;
    public final Paint paint;
    public final RectF rect;

    public interface OnSeekBarChangeListener {
    }

    public HorizontalSeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNull(context);
        Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint2.setAntiAlias(true);
        paint2.setStyle(Paint.Style.FILL);
        this.paint = paint2;
        this.rect = new RectF();
        ViewConfiguration.get(context).getScaledTouchSlop();
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.HorizontalSeekBar);
        Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr\u2026leable.HorizontalSeekBar)");
        // Attributes are read by styleable index. Defaults are 0 for sizes and progress, a white
        // track, black progress and thumb, a yellow thumb stroke, and no rounding.
        this.cornerRadius = typedArray.getDimension(9, 0.0f);
        this.progress = typedArray.getFloat(7, 0.0f);
        this.trackColor = typedArray.getColor(0, Color.WHITE);
        this.progressColor = typedArray.getColor(8, Color.BLACK);
        this.thumbColor = typedArray.getColor(3, Color.BLACK);
        this.thumbStrokeColor = typedArray.getColor(1, Color.YELLOW);
        this.thumbWidth = typedArray.getDimension(6, 0.0f);
        this.thumbHeight = typedArray.getDimension(4, 0.0f);
        this.thumbStrokeWidth = typedArray.getDimension(2, 0.0f);
        this.rounded = typedArray.getBoolean(5, false);
        float radius = this.cornerRadius;
        // addRoundRect takes an x and a y radius for each of the four corners, so one radius fills
        // all eight entries.
        this.radiusArray = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
        typedArray.recycle();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // The content box inside the padding serves as the track shape and as the clip for
        // everything drawn after it.
        this.rect.set((float) getPaddingStart(), (float) getPaddingTop(), ((float) getWidth()) - ((float) getPaddingEnd()), ((float) getHeight()) - ((float) getPaddingBottom()));
        this.clipPath.reset();
        Path path = this.clipPath;
        RectF rectF = this.rect;
        float[] radii = this.radiusArray;
        if (radii == null) {
            Intrinsics.throwUninitializedPropertyAccessException("radiusArray");
            throw null;
        }
        path.addRoundRect(rectF, radii, Path.Direction.CW);
        canvas.clipPath(this.clipPath);
        this.paint.setColor(this.trackColor);
        // The style returns to FILL because a thumb stroke pass in the previous draw leaves the
        // paint in STROKE.
        this.paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(this.rect, this.paint);
        this.paint.setColor(this.progressColor);
        // The progress right edge is progress% of the full width minus the end padding. With width
        // 200, padding 10 and progress 50, it is 90. progress is not clamped; the clip bounds what
        // shows.
        this.rect.set((float) getPaddingStart(), (float) getPaddingTop(), ((this.progress / 100.0f) * ((float) getWidth())) - ((float) getPaddingEnd()), ((float) getHeight()) - ((float) getPaddingBottom()));
        if (this.rounded) {
            canvas.drawRoundRect(this.rect, this.cornerRadius, this.cornerRadius, this.paint);
        } else {
            canvas.drawRect(this.rect, this.paint);
        }
        // The thumb is drawn only when both its width and its height are nonzero.
        if (!(this.thumbWidth == 0.0f)) {
            if (!(this.thumbHeight == 0.0f)) {
                float progress = this.progress;
                // The thumb centres on progress% of the full width and sits vertically centred.
                // Width 200, height 40, progress 50 and a 20×30 thumb give left 90, right 110, top
                // 5 and bottom 35. The track clip still applies.
                this.rect.set(((progress / 100.0f) * getWidth()) - (this.thumbWidth / 2), (getHeight() - this.thumbHeight) / 2, ((progress / 100.0f) * getWidth()) + (this.thumbWidth / 2), ((getHeight() - this.thumbHeight) / 2) + this.thumbHeight);
                this.paint.setColor(this.thumbColor);
                canvas.drawRoundRect(this.rect, this.cornerRadius, this.cornerRadius, this.paint);
                if (!(this.thumbStrokeWidth == 0.0f)) {
                    this.paint.setColor(this.thumbStrokeColor);
                    this.paint.setStyle(Paint.Style.STROKE);
                    this.paint.setStrokeWidth(this.thumbStrokeWidth);
                    // The outline is drawn over the filled thumb with the same rect and radius.
                    canvas.drawRoundRect(this.rect, this.cornerRadius, this.cornerRadius, this.paint);
                }
            }
        }
    }

    public final void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
    }

    public final void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }
}
