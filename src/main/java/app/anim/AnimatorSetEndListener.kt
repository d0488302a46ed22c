package app.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.view.View

/**
 * Keeps the set, not its child animators, registered as the view's running animation while it
 * plays.
 */
class AnimatorSetEndListener(
    private val view: View,
    private val set: AnimatorSet
) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        animatorsByView[view] = set
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        animatorsByView.remove(view)
    }
}
