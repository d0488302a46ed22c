/*
 * Blends a view's background between two fixed colours on each animation frame, using the owner
 * adapter's ARGB evaluator.
 */
package app.ui

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View

class BackgroundColorAnimator(
    val owner: MaterialRepoAdapter,
    val startColor: Int,
    val endColor: Int,
    val bg: Drawable,
    val root: View
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val containerColor = owner.argbEvaluator.evaluate(
            animation.animatedFraction,
            startColor,
            endColor
        )
        // Other drawable types are left untouched. Both gradient stops get the same colour, so the
        // fill stays solid.
        if (bg is GradientDrawable) {
            bg.colors = intArrayOf(containerColor as Int, containerColor as Int)
            root.background = bg
        }
    }
}
