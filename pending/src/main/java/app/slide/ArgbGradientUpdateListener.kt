/*
 * Fades a two-color gradient background toward startColor and endColor as a ValueAnimator runs,
 * one frame at a time. After each frame it writes the blended pair into the owner's
 * currentGradientColors, so the next frame starts from the colors already shown.
 */
package app.slide

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable

class ArgbGradientUpdateListener(private val evaluator: ArgbEvaluator
,private val owner:MemberCenterSheet,
                                 private val startColor:Int,private val endColor:Int
                     ,private val bgDrawable:GradientDrawable): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val fraction = animation.animatedFraction
        // Index 0 pairs with startColor and index 1 with endColor, so currentGradientColors must
        // hold at least two entries before the first frame.
        val color_0 = evaluator.evaluate(fraction,(owner).currentGradientColors[0], startColor) as Int
        val color_1 = evaluator.evaluate(fraction,owner.currentGradientColors[1], endColor) as Int
        bgDrawable.colors= intArrayOf(color_0,color_1)
        owner.currentGradientColors= intArrayOf(color_0,color_1)
    }
}
