/*
 * Animator update listener that writes each frame's float value into the view's alpha.
 */
package ui.timebar

import android.animation.ValueAnimator
import android.view.View

class ViewAlphaListener(
    private val view: View,
    private val kind: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when(kind){
            else->{
                val alpha = animation.animatedValue as Float
                view.setAlpha(alpha)
            }
        }
    }
}
