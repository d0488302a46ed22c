/*
 * Zero-argument Kotlin lambda that fades in the ivIcon image of a radius card binding over 200 ms
 * each time it is invoked, then returns Unit.
 */
package app.listeners;

import android.widget.ImageView;

import app.anim.ViewAnimator;
import app.binding.RadiusCardBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ShareDownloadAnimAction extends Lambda implements Function0 {
    public final RadiusCardBinding bindingShare;

    public ShareDownloadAnimAction(RadiusCardBinding radiusCardBinding) {
        super(0);
        this.bindingShare = radiusCardBinding;
    }

    @Override
    public final Object invoke() {
        ImageView imageView = bindingShare.ivIcon;
        Intrinsics.checkNotNullExpressionValue(imageView, "bindingShare.ivDownload");
        ViewAnimator.fadeIn(imageView, 200L);
        return Unit.INSTANCE;
    }
}
