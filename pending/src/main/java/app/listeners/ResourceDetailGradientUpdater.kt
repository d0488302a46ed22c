/*
 * Moves the back button's three-stop gradient toward three target colors on each animation frame.
 * The colors drawn are stored in activity.gradientColors, and the next frame blends onward from
 * them.
 */
package app.listeners

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import app.binding.HomeScreenBinding
import com.renlefen.create.ui.ResourceDetailActivity

class ResourceDetailGradientUpdater(
    val activity: ResourceDetailActivity,
    val evaluator: ArgbEvaluator,
    val startColor: Int,
    val midColor: Int,
    val endColor: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Frames that arrive after the activity is destroyed change no views.
        if (activity.isDestroyed) return
        val progress = animation.animatedFraction
        // The start of each blend is the previous frame's color, not the color the animation began
        // with. The stops therefore ease toward their targets, and they reach them exactly when
        // the fraction reaches 1.
        val r = evaluator.evaluate(
            progress, activity.gradientColors[0], startColor
        ) as Int
        val g = evaluator.evaluate(
            progress, activity.gradientColors[1], midColor
        ) as Int
        val b = evaluator.evaluate(
            progress, activity.gradientColors[2], endColor
        ) as Int
        val gradientDrawable =
            GradientDrawable(
                GradientDrawable.Orientation.BR_TL, intArrayOf(r, g, b)
            )
        (activity.binding as HomeScreenBinding).backButton.background = gradientDrawable
        // Writing the colors back is what makes the next frame start from this one and not from
        // the original colors.
        activity.gradientColors = intArrayOf(r, g, b)
    }
}
