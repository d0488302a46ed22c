/*
 * Blends startColor toward endColor with ArgbEvaluator at the animator's current fraction and
 * hands each frame's colour to colorConsumer, which decides how it is applied.
 */
package app.listeners2

import android.animation.ValueAnimator
import androidx.vectordrawable.graphics.drawable.ArgbEvaluator

class ColorEvaluatorListener(private val evaluator:ArgbEvaluator,private val startColor:Int, private val endColor:Int,private val colorConsumer:(Int)->Unit) : ValueAnimator.AnimatorUpdateListener{

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val newColor = evaluator.evaluate(animation.animatedFraction, startColor, endColor) as Int
        colorConsumer(newColor)
    }
}
