/*
 * Each frame moves the activity's three gradient stops toward the end colors and installs a fresh
 * bottom-right-to-top-left gradient on gradientBackground. It then stores the new stops back on
 * the activity and fades in contentLayout.
 */
package app.listeners

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import com.renlefen.create.utils.logger
import com.renlefen.create.ui.ImagePreviewActivity

class ImagePreviewGradientUpdater(
    private val evaluator: ArgbEvaluator,
    private val activity: ImagePreviewActivity,
    private val endRed: Int,
    private val endGreen: Int,
    private val endBlue: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(it: ValueAnimator) {
        val fraction = it.animatedFraction
        // The start values are the stops written on the previous frame, so each frame blends from
        // the last result. At fraction 1 every stop equals its end color.
        val red = evaluator.evaluate(fraction, activity.gradientColors[0], endRed) as Int
        val green = evaluator.evaluate(fraction, activity.gradientColors[1], endGreen) as Int
        val blue = evaluator.evaluate(fraction, activity.gradientColors[2], endBlue) as Int
        val newDrawable =
            GradientDrawable(
                GradientDrawable.Orientation.BR_TL,
                intArrayOf(
                    red,
                    green,
                    blue
                )
            )
        activity.binding.gradientBackground.background = newDrawable
        "it.animatedValue as Float ${it.animatedValue as Float}".logger()
        activity.gradientColors = intArrayOf(red, green, blue)
        // Alpha follows the animator's value until it is exactly 1f, and then it is left alone.
        if (activity.binding.contentLayout.alpha != 1f) {
            activity.binding.contentLayout.alpha = it.animatedValue as Float
        }
    }
}
