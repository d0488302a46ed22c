package app.common;

import android.graphics.Bitmap;

import app.image.ImageLoadCallback;

public final class BitmapCallback implements ImageLoadCallback<Bitmap> {
    public final jh.l_2<Bitmap, yg.j_2> callback;

    @Override
    final public void onLoaded(Object resource) {
        Bitmap bmp = (Bitmap) resource;
        callback.d(bmp);
    }

    @Override
    public void onFailed() {

    }

    public BitmapCallback(jh.l_2<? super Bitmap, yg.j_2> callback) {
        this.callback = (jh.l_2<Bitmap, yg.j_2>) callback;
    }
}
