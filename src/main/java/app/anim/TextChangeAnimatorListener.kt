package app.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Registers the animator as the view's running one on start and drops it on end, so the next
 * animateTextChange on the same view can end it first.
 */
class TextChangeAnimatorListener(
    private val view: View,
    private val animator: Animator
) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        animatorsByView[view] = animator
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        animatorsByView.remove(view)
    }
}
