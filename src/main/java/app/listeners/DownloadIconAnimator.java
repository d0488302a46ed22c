/*
 * Fades in the image of an image-container binding over 200 milliseconds each time it is invoked
 * as a no-argument function, then returns Unit.
 */
package app.listeners;

import android.widget.ImageView;

import app.anim.ViewAnimator;
import app.binding.ImageContainerBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DownloadIconAnimator extends Lambda implements Function0 {
    public final ImageContainerBinding binding;

    public DownloadIconAnimator(ImageContainerBinding imageContainerBinding) {
        super(0);
        this.binding = imageContainerBinding;
    }

    @Override
    public final Object invoke() {
        // A null image view fails the not-null check before the fade starts.
        ImageView imageView = this.binding.image;
        Intrinsics.checkNotNullExpressionValue(imageView, "bindingShare.ivDownload");
        ViewAnimator.fadeIn(imageView, 200L);
        return Unit.INSTANCE;
    }
}
