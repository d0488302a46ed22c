/*
 * Builds a placeholder for one HTML image unless the LevelListDrawable is already at level 2. It
 * makes a blank bitmap sized from the TextView width and, when the tag map holds nonzero
 * dimensions for the source, their aspect ratio. It fills the bitmap with white_f5 and sends it
 * through Glide with rounded corners to a LevelDrawableTarget. TagImageLoader schedules it one
 * second after starting the real image load.
 */
package app.common;

import android.graphics.Bitmap;
import android.graphics.drawable.LevelListDrawable;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.renlefen.create.R;
import com.renlefen.create.net.data.TagBean;

import java.util.HashMap;

import a4.RequestOptions;
import k3.DiskCacheStrategy;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public final class LevelDrawableLoader implements Runnable {

    public final LevelListDrawable levelListDrawable;

    public final TextView textView;
    public final HashMap<String, TagBean> map;
    public final String source;
    public final int radius;

    public LevelDrawableLoader(LevelListDrawable levelListDrawable, TextView textView, HashMap<String, TagBean> map, String source, int radius) {
        this.levelListDrawable = levelListDrawable;
        this.textView = textView;
        this.map = map;
        this.source = source;
        this.radius = radius;
    }

    @Override
    public final void run() {
        LevelListDrawable levelListDrawable = this.levelListDrawable;
        TextView textView = this.textView;
        HashMap<String, TagBean> map = this.map;
        String str = this.source;
        int radius = this.radius;
        Intrinsics.checkNotNullParameter(levelListDrawable, "$levelListDrawable");
        Intrinsics.checkNotNullParameter(textView, "$this_richText");
        Intrinsics.checkNotNullParameter(map, "$map");
        // At level 2 this run does nothing, so a drawable already at that level keeps what it
        // shows.
        if (levelListDrawable.getLevel() != 2) {
            int width = textView.getWidth();
            Ref.IntRef intRef = new Ref.IntRef();
            // The height defaults to the full width, giving a square, when no usable tag size is
            // known.
            intRef.element = textView.getWidth();
            if (map.get(str) != null) {
                TagBean tagBean = map.get(str);
                Intrinsics.checkNotNull(tagBean);
                if (tagBean.getWidth() != 0 && tagBean.getHeight() != 0) {
                    // Height follows the tag's aspect ratio: width 1000 with a 1600x900 tag gives
                    // 1000/1600*900 = 562.5, cut to 562, so the bitmap below is 500x281.
                    intRef.element = (int) ((float) textView.getWidth() / tagBean.getWidth() * tagBean.getHeight());
                }
            }
            // Both sides are halved and kept at least 1, since Bitmap.createBitmap throws if either
            // half is 0, for example when the TextView has no width yet.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width / 2), Math.max(1, intRef.element / 2), Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(AppUiKt.getColor(R.color.white_f5));
            // Glide receives the in-memory bitmap with the DiskCacheStrategy.a setting and a
            // RoundedCornersTransformation whose radius is halved along with the bitmap.
            RequestBuilder<Bitmap> builder = Glide.f(textView.getContext()).k().load(bitmap)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.a))
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(radius / 2, 1)));
            // The target gets the full width and the IntRef height, not the halved bitmap sizes.
            builder.x(new LevelDrawableTarget(levelListDrawable, width, intRef, textView), builder);
        }
    }
}
