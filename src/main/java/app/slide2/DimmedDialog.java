/*
 * show and dismiss both lead into animateVisibility, which toggles the dialog. When hidden, it
 * calls the real show and fades content alpha from 0 to 1 and window dim from 0 to dimAmount over
 * 200 ms. When showing, it runs the reverse and calls the real dismiss and the listener only after
 * the animation ends. The animating flag makes any call during a running animation return at once.
 */
package app.slide2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.renlefen.create.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog that fades its content and the window dim in and out.
 */
public class DimmedDialog extends Dialog {
    public final float dimAmount;
    public boolean animating;

    public DimmedDialog(Context context, int flags) {
        // Flag bit 2 picks the transparent background style, otherwise theme 0; bit 4 sets dim
        // 0.5, otherwise 0. For example, flags 6 gives both and flags 4 gives only the dim.
        super(context, (flags & 2) != 0 ? R.style.DialogBackgroundTransparent : 0);
        Intrinsics.checkNotNullParameter(context, "context");
        dimAmount = (flags & 4) != 0 ? 0.5F : 0.0F;
    }

    public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
        /**
         * True when the animation started on a showing dialog, that is, a hide.
         */
        private final boolean showing;

        public VisibilityAnimatorListener(boolean showing) {
            this.showing = showing;
        }

        @Override
        public final void onAnimationEnd(Animator animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
            if (showing) {
                // super.dismiss skips the overridden dismiss, which would start another animation.
                DimmedDialog.super.dismiss();
                DismissListener listener = DimmedDialog.this.dismissListener;
                if (listener != null) {
                    listener.onDismiss();
                }
            }
            DimmedDialog.this.animating = false;
            super.onAnimationEnd(animation);
        }
    }

    public final void animateVisibility() {
        if (animating) return;
        animating = true;
        final boolean showing = isShowing();
        if (!showing) {
            super.show();
        }
        final View decorView;
        if ((decorView = getWindow() == null ? null : getWindow().getDecorView()) == null) return;

        getWindow().setDimAmount(dimAmount);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(decorView, "alpha", new float[]{showing ? 1.0F : 0.0F, showing ? 0.0F : 1.0F});
        // The property name makes the animator call Window.setDimAmount on each frame.
        ObjectAnimator dimAnimator = ObjectAnimator.ofFloat(getWindow(), "DimAmount", new float[]{showing ? dimAmount : 0.0F, !showing ? dimAmount : 0.0F});
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(new Animator[]{dimAnimator, alphaAnimator});
        animatorSet.setDuration(200L);
        animatorSet.addListener(new VisibilityAnimatorListener(showing));
        animatorSet.start();
    }

    public interface DismissListener {
        void onDismiss();
    }

    @Override
    public final void dismiss() {
        if (this.isShowing()) {
            animateVisibility();
        }
    }

    @Override
    public final void show() {
        if (this.isShowing()) return;
        animateVisibility();
    }

    /**
     * Called only after a hide animation finishes, never on show.
     */
    public DismissListener dismissListener;
}
