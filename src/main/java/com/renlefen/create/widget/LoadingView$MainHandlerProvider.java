/*
 * Supplies a Handler bound to the main looper, so LoadingView's delayed start messages run on the
 * UI thread whichever thread first reads its lazy handler field.
 */
package com.renlefen.create.widget;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LoadingView$MainHandlerProvider extends Lambda implements Function0 {

    public static final LoadingView$MainHandlerProvider INSTANCE = new LoadingView$MainHandlerProvider();

    @Override
    public final Object invoke() {
        return new Handler(Looper.getMainLooper());
    }

    public LoadingView$MainHandlerProvider() {
        super(0);
    }
}
