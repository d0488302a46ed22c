/*
 * Creates the anti-aliased, fill-style Paint for the dots. The shared INSTANCE holds no state, and
 * each view's lazy paint field calls it once, so every view gets its own Paint.
 */
package com.renlefen.create.widget;

import android.graphics.Paint;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LoadingView$PaintProvider extends Lambda implements Function0 {

    public static final LoadingView$PaintProvider INSTANCE = new LoadingView$PaintProvider();

    @Override
    public final Object invoke() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }

    public LoadingView$PaintProvider() {
        super(0);
    }
}
