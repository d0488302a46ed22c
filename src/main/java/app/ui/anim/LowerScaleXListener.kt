/*
 * Applies each animated Float to the view's scaleX; any other value type makes the cast throw.
 */
package app.ui.anim

import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import android.view.View

class LowerScaleXListener(
    private val v: View
): AnimatorUpdateListener {

    override fun onAnimationUpdate(e: ValueAnimator) {
        v.scaleX = e.animatedValue as Float
    }
}
