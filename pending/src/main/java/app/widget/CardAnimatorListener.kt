/*
 * Every mode takes the same path: the animator's Float value is passed to the card's
 * dispatchTranslation. The animator must yield Floats, or the cast throws.
 */
package app.widget

import android.animation.ValueAnimator
import com.renlefen.create.widget.ResourceDetailCardView

class CardAnimatorListener(private val cardView: ResourceDetailCardView, private val mode: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                cardView.dispatchTranslation(animation.animatedValue as Float)
            }
            1 -> {
                cardView.dispatchTranslation(animation.animatedValue as Float)
            }
            else -> {
                cardView.dispatchTranslation(animation.animatedValue as Float)
            }
        }
    }
}
