/*
 * Receives a loaded bitmap and hands it to the portfolio item's blurView as its blur source.
 */
package app.ui;

import android.graphics.Bitmap;

import com.renlefen.create.databinding.ItemPortfolioBinding;
import com.renlefen.create.widget.BlurView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BlurBitmapCallback2 extends Lambda<Unit> implements Function1<Bitmap, Unit> {
    public final ItemPortfolioBinding binding;

    public BlurBitmapCallback2(ItemPortfolioBinding binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public final Unit invoke(Bitmap it) {
        // Kotlin null check: a null bitmap throws before the blur view is touched.
        Intrinsics.checkNotNullParameter(it, "it");
        BlurView blurView = this.binding.blurView;
        Intrinsics.checkNotNullExpressionValue(blurView, "blurView");
        blurView.setSourceBitmap(it, 0.0F, 0.15F, 14);
        return Unit.INSTANCE;
    }
}
