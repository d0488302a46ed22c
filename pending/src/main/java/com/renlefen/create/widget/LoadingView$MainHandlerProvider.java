package com.renlefen.create.widget;

import android.os.Handler;
import android.os.Looper;

import jh.a_2;

import kh.k_2;

public final class LoadingView$MainHandlerProvider extends k_2 implements a_2 {

    public static final LoadingView$MainHandlerProvider INSTANCE = new LoadingView$MainHandlerProvider();

    @Override
    public final Object e() {
        // The handler is bound to the main looper, so its messages run on the UI thread whichever
        // thread posts them.
        return new Handler(Looper.getMainLooper());
    }

    public LoadingView$MainHandlerProvider() {
        super(0);
    }
}
