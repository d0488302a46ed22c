/*
 * Relays each ValueAnimator frame to a BaseDialog, chosen by the kind given at construction. Kind
 * 0 goes to dispatchShowProgress and any other value to dispatchDismissProgress. Both receive the
 * dialog and the animator itself.
 */
package app.ui;

import android.animation.ValueAnimator;

import com.fenredex.ui.widget.BaseDialog;

public final class DialogAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final BaseDialog dialog;

    public DialogAnimatorUpdateListener(BaseDialog baseDialog, int type) {
        this.kind = type;
        this.dialog = baseDialog;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (kind) {
            case 0:
                BaseDialog.dispatchShowProgress(dialog, valueAnimator);
                break;
            default:
                BaseDialog.dispatchDismissProgress(dialog, valueAnimator);
                break;
        }
    }
}
