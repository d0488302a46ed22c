/*
 * Animator update listener that sets an ImageView's alpha each frame and, at 100 ms of play, swaps
 * in resId once; the shared BooleanRef records the swap so later frames skip it.
 */
package app.anim

import android.animation.ValueAnimator
import android.widget.ImageView
import kotlin.jvm.internal.Ref

class ImageFadeListener(
    private val view: ImageView,
    private val flag: Ref.BooleanRef,
    private val resId: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val image = view
        val stateFlag = flag
        val resource = resId

        image.alpha = animator.animatedValue as Float
        if (animator.currentPlayTime >= 100 && !stateFlag.element) {
            image.setImageResource(resource)
            stateFlag.element = true
        }
    }
}
