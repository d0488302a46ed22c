/*
 * Draws a red, 1 dp stroked outline through the points in `points`, scaled by `scale`, and draws
 * nothing while `hidden` is set or fewer than four points are given. The first point starts the
 * path, the second and third add edges, and the fourth closes it at a corner taken from the third
 * point's x and the first point's y. Every corner is pushed outward by the gap between the third
 * and fourth points' x values.
 */
package com.renlefen.create.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import app.common.AppUiKt;

import geometry.Point2;

public final class QrCodeRectangleView extends View {
    public Paint paint;
    public Path path;
    /**
     * Starts true in the constructor, so nothing is drawn until a caller clears it and supplies
     * points.
     */
    public boolean hidden;
    /**
     * Applied after the padding, e.g. first point (10, 20) with offset 2 and scale 1.5 starts the
     * path at (12, 33).
     */
    public float scale;
    public Point2[] points;

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hidden && points.length >= 4) {
            path.reset();
            // Padding applied around the corners, taken from the third and fourth point
            float offset = points[2].x - points[3].x;
            int index = 0;
            for (Point2 point : points) {
                switch (index++) {
                    case 0:
                        path.moveTo((point.x - offset) * scale, (point.y + offset) * scale);
                        break;
                    case 1:
                        path.lineTo((point.x - offset) * scale, (point.y - offset) * scale);
                        break;
                    case 2:
                        path.lineTo((point.x + offset) * scale, (point.y - offset) * scale);
                        break;
                    default:
                        // The fourth point's own coordinates are not used: the last corner takes
                        // its x from the third point and its y from the first.
                        path.lineTo((points[2].x + offset) * scale, (points[0].y + offset) * scale);
                        path.close();
                        break;
                }
            }
            canvas.drawPath(path, paint);
        }
    }

    public QrCodeRectangleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the stroked edges.
        Paint paint = new Paint(1);
        paint.setColor(android.graphics.Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(AppUiKt.dpToPx(1.0F));
        this.paint = paint;
        path = new Path();
        hidden = true;
        scale = 1.0F;
    }
}
