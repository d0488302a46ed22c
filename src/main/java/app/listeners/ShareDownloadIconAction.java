/*
 * Deferred action that fades in the image view of a panel binding through the view animator and
 * returns Unit. Holding the binding lets the fade run whenever the action is invoked.
 */
package app.listeners;

import android.widget.ImageView;

import app.anim.ViewAnimator;
import app.binding.ConstraintPanelBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShareDownloadIconAction extends Lambda implements Function0 {
    public final ConstraintPanelBinding binding;

    @Override
    public final Object invoke() {
        ImageView image = binding.image;
        Intrinsics.checkNotNullExpressionValue(image, "bindingShare.ivDownload");
        // 200L is the duration argument handed to fadeIn.
        ViewAnimator.fadeIn(image, 200L);
        return Unit.INSTANCE;
    }

    public ShareDownloadIconAction(ConstraintPanelBinding binding) {
        super(0);
        this.binding = binding;
    }
}
