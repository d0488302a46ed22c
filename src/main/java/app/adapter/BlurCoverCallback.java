/*
 * Kotlin one-argument callback that takes a loaded cover bitmap and hands it to the card's
 * BlurView as its blur source.
 */
package app.adapter;

import android.graphics.Bitmap;

import com.renlefen.create.widget.BlurView;

import com.renlefen.create.databinding.ItemRecommendCourseInnerBinding;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BlurCoverCallback extends Lambda implements Function1 {
    public final ItemRecommendCourseInnerBinding binding;

    public BlurCoverCallback(ItemRecommendCourseInnerBinding binding) {
        // The 1 passed to Lambda is the arity, matching Function1.
        super(1);
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        BlurView blurView = this.binding.blurView;
        blurView.setSourceBitmap(bitmap, 0.7f, 0f, 22);
        // Kotlin functions return Unit, so the call gives back Unit.INSTANCE rather than null.
        return Unit.INSTANCE;
    }
}
