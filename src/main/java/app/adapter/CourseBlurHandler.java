/*
 * Receives a loaded cover bitmap and passes it to the course row's blur view with fixed settings;
 * CourseItemAdapter creates one for each bind.
 */
package app.adapter;

import android.graphics.Bitmap;

import app.binding.IntegralRecordItemBinding;

import com.renlefen.create.widget.BlurView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CourseBlurHandler extends Lambda<Unit> implements Function1<Bitmap, Unit> {
    public final IntegralRecordItemBinding binding;

    public CourseBlurHandler(IntegralRecordItemBinding integralRecordItemBinding) {
        // Arity 1 for the single Bitmap parameter.
        super(1);
        this.binding = integralRecordItemBinding;
    }

    @Override
    public final Unit invoke(Bitmap bitmap) {
        Bitmap bitmap2 = bitmap;
        // The binding's tvTitle field is cast to BlurView, so it must hold a BlurView or the cast
        // throws ClassCastException when the image arrives.
        BlurView blurView = (BlurView) this.binding.tvTitle;
        // The constants are passed through as given; only the second differs from
        // BannerBlurHandler's.
        blurView.setSourceBitmap(bitmap2, 0.69f, 0.0f, 22);
        return Unit.INSTANCE;
    }
}
