/*
 * Creates a new anti-aliased Paint in FILL style on each invoke; the static instance lets callers
 * share one factory without allocating it again.
 */
package app.ui.anim;

import android.graphics.Paint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PaintFactory extends Lambda implements Function0 {
    public static final PaintFactory instance = new PaintFactory();

    public PaintFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Paint paint = new Paint(1);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }
}
