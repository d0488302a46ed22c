/*
 * Receives a loaded cover bitmap and hands it to the banner row's BlurView with fixed settings;
 * CourseBannerAdapter creates one for each bind and passes it to ImageLoader.loadImage.
 */
package app.adapter;

import android.graphics.Bitmap;

import com.renlefen.create.databinding.IndexCourseBannerChildItemBinding;

import com.renlefen.create.widget.BlurView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BannerBlurHandler extends Lambda<Unit> implements Function1<Bitmap, Unit> {
    public final IndexCourseBannerChildItemBinding binding;

    public BannerBlurHandler(IndexCourseBannerChildItemBinding courseBannerBinding) {
        // Kotlin's Lambda constructor takes the arity, here 1 for the single Bitmap parameter.
        super(1);
        this.binding = courseBannerBinding;
    }

    @Override
    public final Unit invoke(Bitmap bitmap) {
        Bitmap bitmap2 = bitmap;
        BlurView blurView = this.binding.blurView;
        // The three constants are passed through unchanged; the sibling blur handlers pass a
        // different second value.
        blurView.setSourceBitmap(bitmap2, 0.73f, 0.0f, 22);
        // Unit.INSTANCE satisfies Function1's return type, so the image loader gets no result
        // back.
        return Unit.INSTANCE;
    }
}
