/*
 * Forwards each frame's animated value, cast to Float, to the card's dispatchDragUpdate, so the
 * animator must produce Float values.
 */
package app.ui.anim

import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import com.renlefen.create.widget.ResourceDetailCardView

class CardFractionListener(
    private val card: ResourceDetailCardView
): AnimatorUpdateListener {

    override fun onAnimationUpdate(e: ValueAnimator) {
        card.dispatchDragUpdate(e.animatedValue as Float)
    }
}
