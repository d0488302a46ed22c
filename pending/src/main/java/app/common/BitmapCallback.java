package app.common;

import android.graphics.Bitmap;

import app.image.ImageLoadCallback;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BitmapCallback implements ImageLoadCallback<Bitmap> {
    public final Function1<Bitmap, Unit> callback;

    @Override
    final public void onLoaded(Object resource) {
        Bitmap bmp = (Bitmap) resource;
        callback.invoke(bmp);
    }

    @Override
    public void onFailed() {

    }

    public BitmapCallback(Function1<? super Bitmap, Unit> callback) {
        this.callback = (Function1<Bitmap, Unit>) callback;
    }
}
