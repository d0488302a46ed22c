/*
 * Sets the view's layout width in pixels to each animated Int, so the animator needs Int values.
 */
package app.ui.anim

import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import android.view.View

class ViewWidthListener (
    private val targetView: View
): AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val lp = targetView.layoutParams
        lp.width = animation.animatedValue as Int
        // Reassigning requests layout so the new width takes effect.
        targetView.layoutParams = lp
    }
}
