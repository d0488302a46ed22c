/*
 * Applies each animated Float to the view's scaleY; an animator emitting other types makes the
 * cast throw.
 */
package app.ui.anim

import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import android.view.View

class UpperScaleYListener(
    private val v: View
): AnimatorUpdateListener {

    override fun onAnimationUpdate(e: ValueAnimator) {
        v.scaleY = e.animatedValue as Float
    }
}
