/*
 * Update listener whose mode 0 applies the animated Float as the view's alpha; any other mode
 * passes it to ResourceDetailCardView.dispatchDragUpdate on the cast target.
 */
package app.anim

import android.animation.ValueAnimator
import android.view.View
import com.renlefen.create.widget.ResourceDetailCardView

class ViewAlphaListener(
    private val target: View,
    private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (mode) {
            0 -> target.alpha = animator.animatedValue as Float
            else -> (target as ResourceDetailCardView).dispatchDragUpdate(animator.animatedValue as Float)
        }
    }
}
