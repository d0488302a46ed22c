/*
 * Each frame slides the category bar by the animated Float, fades it and shifts binding.multiply's
 * top margin, all driven by one animatedFraction so they stay in step.
 */
package app.ui2

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.dpToPx
import app.common.asPx

internal class ViewHideUpdateListener(
    private val owner: ResourceLibraryFragment,
    private val hidden: Boolean
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        owner.binding.categoryBar.let { view ->
            view.translationY = animation.animatedValue as Float
            view.alpha = owner.floatEvaluator.evaluate(
                animation.animatedFraction,
                if (hidden) 1f else 0f, if (hidden) 0f else 1f
            )
        }

        owner.binding.multiply.let { view ->
            val lp = view.layoutParams as ConstraintLayout.LayoutParams
            // Hiding moves the margin from 47.asPx() to 0, and showing does the reverse, with
            // alpha fading the same way; at fraction 0.5 both sit halfway.
            lp.topMargin = owner.intEvaluator.evaluate(
                animation.animatedFraction,
                (if (hidden) 47.asPx() else 0).toInt(),
                (if (!hidden) 47.asPx() else 0).toInt()
            )
            view.layoutParams = lp
        }

    }
}
