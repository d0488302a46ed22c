/*
 * While the activity lives, each frame blends its three gradient stops toward the end colors. One
 * new gradient drawable is set as both shareButton's image and backButton's background. The stops
 * are then saved on the activity for the next frame.
 */
package app.listeners

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import com.renlefen.create.ui.ResourceDetailActivity

class ResourceGradientUpdater(
    private val activity: ResourceDetailActivity,
    private val evaluator: ArgbEvaluator,
    private val endRed: Int,
    private val endGreen: Int,
    private val endBlue: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(profileDetailAnimator: ValueAnimator) {
        // Frames arriving after the activity is destroyed are ignored, so its views are not
        // touched then.
        if (!activity.isDestroyed) {
            val fraction = profileDetailAnimator.animatedFraction
            // Blending starts from the stops saved on the previous frame, so each frame moves on
            // from the last result.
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
            activity.binding.shareButton.setImageDrawable(newDrawable)
            activity.binding.backButton.background = newDrawable
            activity.gradientColors = intArrayOf(red, green, blue)
        }
    }
}
