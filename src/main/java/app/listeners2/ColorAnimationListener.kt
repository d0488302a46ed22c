/*
 * Tints a drawable on each frame with the colour that ArgbEvaluator blends between startColor and
 * endColor at the animator's fraction. Kinds 0 and 1 both treat the drawable as a
 * GradientDrawable. Every other kind needs a ColorDrawable, and a mismatched drawable throws on
 * the cast.
 */
package app.listeners2

import android.animation.ValueAnimator
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.vectordrawable.graphics.drawable.ArgbEvaluator

class ColorAnimationListener(private val evaluator:ArgbEvaluator,private val startColor:Int?, private val endColor:Int,private val drawable:Drawable,private val kind: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when(kind){
        0->{
            val d = drawable as GradientDrawable
            // The blend follows animatedFraction, not animatedValue, so the animator's own values
            // are ignored.
            d.setColor(evaluator.evaluate(animation.animatedFraction, startColor, endColor) as Int)
        }
        1->{
            val d = drawable as GradientDrawable
            d.setColor(evaluator.evaluate(animation.animatedFraction, startColor, endColor) as Int)
        }
        else->{
            val d = drawable as ColorDrawable
            d.setColor(evaluator.evaluate(animation.animatedFraction, startColor, endColor) as Int)
        }
    }
}
}
