/*
 * Glide listener that passes each loaded bitmap to a Kotlin function and does nothing on failure.
 */
package app.common;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BitmapCallback implements RequestListener<Bitmap> {
    public final Function1<Bitmap, Unit> callback;

    @Override
    final public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        Bitmap bmp = (Bitmap) resource;
        callback.invoke(bmp);
        // Returning false lets Glide still hand the bitmap to its target. The false from
        // onLoadFailed likewise keeps Glide's own failure handling.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        return false;
    }

    public BitmapCallback(Function1<? super Bitmap, Unit> callback) {
        // The unchecked cast only narrows the parameter type; this class passes the function
        // nothing but Bitmaps.
        this.callback = (Function1<Bitmap, Unit>) callback;
    }
}
