/*
 * Turns a loaded bitmap into the final image shown inside a TextView through a shared
 * LevelListDrawable. A mutable copy is made, video sources get a translucent circle and play icon
 * painted at its centre, and the drawable's bounds are sized from the view's measured width. The
 * corners are then rounded and the result is installed at level 2. Bounds must be set before
 * rounding, because the rounding step reads them to scale the corner radius.
 */
package app.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.renlefen.create.R;

import util.MathUtils;

/**
 * The drawable is shared with other targets; level 2 here is the level that LevelDrawableTarget
 * checks before adding its level 1 image.
 */
public final class RoundedThumbTarget extends CustomTarget {
    public final String source;
    public final TextView view;
    public final LevelListDrawable levelDrawable;
    public final int cornerRadius;

    /**
     * Glide's bitmap may be cached or immutable, so a mutable copy is drawn on. The view must already be measured,
     * because its width scales the overlay and limits the bounds.
     */
    @Override
    public void onResourceReady(Object resource, Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        // Videos get a play icon drawn over the thumbnail.
        if (MathUtils.isVideo(source, true)) {

            View content = view;
            // Converts dp sizes on screen into bitmap pixels; e.g. a 600 px bitmap in a 300 px
            // wide view gives 2, so the 30 dp circle is drawn at 60 dp worth of pixels.
            float scaleRatio = ((float) bitmap.getWidth()) / content.getMeasuredWidth();
            Canvas canvas = new Canvas(bitmap);
            float width = bitmap.getWidth() / 2.0f;
            float height = bitmap.getHeight() / 2.0f;
            float radius = UiUtilsKt.dpToPx(30.0f) * scaleRatio;
            Paint paint = new Paint();
            paint.setColor(UiUtilsKt.getColor(R.color.gray_d8d8d8_20percent));
            canvas.drawCircle(width, height, radius, paint);
            Bitmap drawable = BitmapFactory.decodeResource(view.getContext().getResources(), R.mipmap.ic_video_play);
            float radi = UiUtilsKt.dpToPx(24.0f) * scaleRatio;
            Rect src = new Rect(0, 0, drawable.getWidth(), drawable.getHeight());
            // A square of side radi centred on the bitmap, so the decoded play icon is stretched
            // into it whatever its own size.
            Rect dst = new Rect((int) (bitmap.getWidth() / 2 - radi / 2), (int) (bitmap.getHeight() / 2 - radi / 2),
                    (int) (bitmap.getWidth() / 2 + radi / 2), (int) (bitmap.getHeight() / 2 + radi / 2));
            canvas.drawBitmap(drawable, src, dst, new Paint());
        }


        // The image is shown at 2.5 times its pixel size unless that overflows the view. E.g.
        // 200x100 in a 400 px view gives 500 > 400, so the bounds become 400x200 with the aspect
        // ratio kept; 100x50 gives 250, so the bounds are 250x125.
        int bitmapWidth = (int) (bitmap.getWidth() * 2.5f);
        int w = view.getMeasuredWidth();
        if (bitmapWidth > w) {
            int newH = (int) (w / ((double) bitmap.getWidth() / bitmap.getHeight()));
            levelDrawable.setBounds(0, 0, w, newH);
        } else {
            levelDrawable.setBounds(0, 0, (int) (bitmap.getWidth() * 2.5f), (int) (bitmap.getHeight() * 2.5f));
        }
        // Must follow setBounds, since the radius is scaled by the bounds width.
        bitmap = getRoundedCornerBitmap(bitmap, cornerRadius);
        Drawable drawable = new BitmapDrawable(bitmap);
        levelDrawable.addLevel(2, 2, drawable);
        levelDrawable.setLevel(2);
        // Setting the same text again makes the TextView lay out and draw its content anew, so the
        // new level and bounds show up.
        CharSequence text = view.getText();
        view.setText(text);
        view.refreshDrawableState();
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {

    }

    public RoundedThumbTarget(String source, TextView view, LevelListDrawable levelDrawable, int cornerRadius) {
        this.source = source;
        this.view = view;
        this.levelDrawable = levelDrawable;
        this.cornerRadius = cornerRadius;
    }

    private Bitmap getRoundedCornerBitmap(Bitmap bitmap, int cornerRadius) {
        // A new ARGB_8888 bitmap starts fully transparent, so the pixels outside the rounded rect
        // stay clear.
        Bitmap roundedBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(roundedBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);

        // The shader fills the rounded rect with the source pixels at their own positions, with no
        // scaling.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // Scale the corner radius from drawable bounds to bitmap pixels.
        float radio = ((float) bitmap.getWidth()) / levelDrawable.getBounds().width();
        float radius = radio * cornerRadius;
        RectF rectF = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);

        return roundedBitmap;
    }
}
