/*
 * Acts as a no-argument Kotlin function that fades in the image grid's download icon, passes 200L
 * to ViewAnimator.fadeIn, and returns Unit.
 */
package app.listeners;

import android.widget.ImageView;

import app.anim.ViewAnimator;
import app.binding.ImageGridBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShareDownloadAction extends Lambda implements Function0 {
    public final ImageGridBinding shareBinding;

    public ShareDownloadAction(ImageGridBinding shareBinding) {
        super(0);
        this.shareBinding = shareBinding;
    }

    @Override
    public final Object invoke() {
        ImageView ivDownload = this.shareBinding.ivDownload;
        // Throws NullPointerException if ivDownload is null.
        Intrinsics.checkNotNullExpressionValue(ivDownload, "bindingShare.ivDownload");
        ViewAnimator.fadeIn(ivDownload, 200L);
        return Unit.INSTANCE;
    }
}
