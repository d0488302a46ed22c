/*
 * Paints opaque black over the two bottom corners of its bounds, so the visible edge curves up
 * into both sides. Each draw rebuilds two reused paths: the full rectangle and a closed curved
 * shape. It subtracts the shape from the rectangle and fills what is left.
 */
package com.renlefen.create.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import app.ui.anim.PaintFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class CornerView extends View {
    public Path cornerPath;
    public Path outerPath;
    /**
     * PaintFactory.INSTANCE builds the Paint on the first getMPaint call, and later draws reuse
     * it.
     */
    public final Lazy paintProvider = LazyKt.lazy(PaintFactory.INSTANCE);

    public CornerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNull(context);
        Path path = new Path();
        this.outerPath = path;
        Path path2 = new Path();
        this.cornerPath = path2;
    }

    private final Paint getMPaint() {
        return (Paint) this.paintProvider.getValue();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        this.outerPath.reset();
        this.cornerPath.reset();
        this.outerPath.addRect(0.0f, 0.0f, (float) getWidth(), (float) getHeight(), Path.Direction.CW);
        Path path = this.cornerPath;
        // Each bottom curve spans the view height on both axes. With width 100 and height 20, the
        // curve ends at (20,20) and the straight edge runs to (80,20). The black patches fill x
        // 0..20 and x 80..100 below the curves.
        path.moveTo(0.0f, 0.0f);
        path.quadTo(0.0f, (float) getHeight(), (float) getHeight(), (float) getHeight());
        path.lineTo((float) (getWidth() - getHeight()), (float) getHeight());
        path.quadTo((float) getWidth(), (float) getHeight(), (float) getWidth(), 0.0f);
        path.close();
        this.outerPath.op(this.cornerPath, Path.Op.DIFFERENCE);
        getMPaint().setColor(-16777216);
        canvas.drawPath(this.outerPath, getMPaint());
    }
}
