/*
 * Animates a view's background colour: on each frame it blends sColor toward eColor by the
 * animated fraction using the owner's colorEvaluator. It writes the result into the drawable only
 * if that drawable is a GradientDrawable.
 */
package app.ui

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View

class GradientColorUpdater(private val owner: ColorAnimateOwner,
                                   private val sColor: Int,
                                   private val eColor: Int,
                                   private val drawable: Drawable,
                                   private val view: View)
    : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val col = owner.colorEvaluator.evaluate(animation.animatedFraction, sColor, eColor)
        if (drawable is GradientDrawable) {
            // Both gradient stops get the same colour, so the gradient draws as a flat fill.
            drawable.colors = intArrayOf(col as Int, col)
            view.background = drawable
        }
    }
}
