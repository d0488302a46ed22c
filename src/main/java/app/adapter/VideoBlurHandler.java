/*
 * Receives a loaded bitmap and passes it to the blur view of an
 * ItemRecommendExperienceInnerBinding row with fixed settings.
 */
package app.adapter;

import android.graphics.Bitmap;

import com.renlefen.create.databinding.ItemRecommendExperienceInnerBinding;

import com.renlefen.create.widget.BlurView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VideoBlurHandler extends Lambda<Unit> implements Function1<Bitmap, Unit> {
    public final ItemRecommendExperienceInnerBinding binding;

    public VideoBlurHandler(ItemRecommendExperienceInnerBinding videoBannerBinding) {
        // Arity 1 for the single Bitmap parameter.
        super(1);
        this.binding = videoBannerBinding;
    }

    @Override
    public final Unit invoke(Bitmap bitmap) {
        Bitmap bitmap2 = bitmap;
        BlurView blurView = this.binding.blurView;
        // The constants are passed through as given; among the three blur handlers only the second
        // value differs.
        blurView.setSourceBitmap(bitmap2, 0.7f, 0.0f, 22);
        // Unit.INSTANCE satisfies Function1's return type, so the caller gets no result.
        return Unit.INSTANCE;
    }
}
