/*
 * Drives a subtitle show or hide animation frame by frame. The animator's Float value becomes the
 * subtitle's translationY, while the animated fraction fades its alpha and moves the title's top
 * margin between 47.asPx() and zero; hidden sets the direction.
 */
package app.ui2

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.dpToPx
import app.common.asPx

class VisibilityAnimationListener(
    val fragment: SelfStudyFragment,
    val hidden: Boolean
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        fragment.binding.subtitle.translationY = animation.animatedValue as Float
        fragment.binding.subtitle.alpha =
        fragment.floatEvaluator.evaluate(
            animation.animatedFraction,
            if (hidden) 1f else 0f,
            if (hidden) 0f else 1f
        ).toFloat()
        (fragment.binding.title.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = fragment.intEvaluator.evaluate(
                animation.animatedFraction,
                (if (hidden) 47.asPx() else 0).toInt(),
                (if (hidden) 0 else 47.asPx()).toInt()
            ).toInt()
            // Setting the params again applies the new margin on this frame.
            fragment.binding.title.layoutParams = this
        }
    }
}
