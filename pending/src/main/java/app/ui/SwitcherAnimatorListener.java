/*
 * Forwards each ValueAnimator frame to a Switcher, passing the switcher and the animator. Kind 0
 * calls Switcher.updateThumbPosition and any other value calls updateThumbOffset. The kind is
 * final, so one instance always drives the same update.
 */
package app.ui;

import android.animation.ValueAnimator;

import com.fenredex.ui.widget.Switcher;

public final class SwitcherAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Switcher switcher;

    public SwitcherAnimatorListener(Switcher switcher2, int type) {
        this.kind = type;
        this.switcher = switcher2;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (kind) {
            case 0:
                Switcher.updateThumbPosition(switcher, valueAnimator);
                break;
            default:
                Switcher.updateThumbOffset(switcher, valueAnimator);
                break;
        }
    }
}
