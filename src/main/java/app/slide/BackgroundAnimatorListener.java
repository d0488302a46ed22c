/*
 * Clears the member center sheet's background animator reference when the animation ends, so the
 * sheet no longer holds a finished animator.
 */
package app.slide;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class BackgroundAnimatorListener extends AnimatorListenerAdapter {
    public final MemberCenterSheet owner;

    public BackgroundAnimatorListener(MemberCenterSheet memberCenterSheet) {
        super();
        this.owner = memberCenterSheet;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        super.onAnimationCancel(animator);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // Android animators also call onAnimationEnd after a cancel, so the reference is cleared
        // in that case as well.
        this.owner.setBackgroundAnimator(null);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
    }
}
