/*
 * Switches an image-and-text item to its finished state when invoked. The image shows the selected
 * avatar with a tint, the label reads the complete string, and the image's click action is
 * replaced with NoopClickAction.
 */
package app.listeners;

import android.widget.ImageView;

import app.anim.ViewAnimator;
import app.binding.ImageTextItemBinding;
import app.common.AppUiKt;
import app.common.ViewPagerUtils;
import com.renlefen.create.utils.TextUtilKt;

import com.renlefen.create.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CompleteStateUpdater extends Lambda implements Function0 {
    public final ImageTextItemBinding binding;

    @Override
    public final Object invoke() {
        binding.image.setImageResource(R.mipmap.ic_avatar_selected);
        ImageView imageView = binding.image;
        Intrinsics.checkNotNullExpressionValue(imageView, "b.iv");
        int tint = AppUiKt.getColor(R.color.white_transparent_30percent);
        // Passing the same colour as both gradient ends gives a flat 30 percent white tint rather
        // than a blend.
        ViewAnimator.applyGradientToImage(imageView, tint, tint);
        binding.text.setText(TextUtilKt.getResString(R.string.complete));
        ImageView imageView2 = binding.image;
        Intrinsics.checkNotNullExpressionValue(imageView2, "b.iv");
        ViewPagerUtils.setClickAction(imageView2, NoopClickAction.instance);
        return Unit.INSTANCE;
    }

    public CompleteStateUpdater(ImageTextItemBinding imageTextItemBinding) {
        super(0);
        this.binding = imageTextItemBinding;
    }
}
