/*
 * Per-frame listener that moves the three-stop background gradient of UserExperienceDetailActivity
 * toward fixed start, middle and end colors. On each frame it blends every current stop in the
 * activity's gradientColors toward its target with the shared ArgbEvaluator. It then builds a new
 * bottom-right-to-top-left GradientDrawable for backgroundView and writes the blended colors back
 * into gradientColors.
 */
package app.listeners

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import app.binding.ActivityUserExperienceDetailBinding
import com.renlefen.create.utils.logger
import com.renlefen.create.ui.UserExperienceDetailActivity

/**
 * 渐变动画监听器。
 * 按动画进度在当前三色渐变与目标颜色之间插值，并更新背景。
 */
class GradientAnimationListener(
    private val evaluator: ArgbEvaluator,
    private val activity: UserExperienceDetailActivity,
    private val startColor: Int,
    private val middleColor: Int,
    private val endColor: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        (" it.animatedFraction " + animation.animatedFraction).logger()

        val binding = activity.binding as ActivityUserExperienceDetailBinding
        // Because gradientColors is overwritten on every frame, each blend starts from the
        // previous frame's result, not from the colors at the start of the animation.
        val animatedFraction = animation.animatedFraction
        // gradientColors must hold at least three entries, or get(2) throws.
        val evaluatedStart = evaluator.evaluate(
            animatedFraction,
            activity.gradientColors.get(0),
            startColor
        ) as Int
        val evaluatedMiddle = evaluator.evaluate(
            animatedFraction,
            activity.gradientColors.get(1),
            middleColor
        ) as Int
        val evaluatedEnd = evaluator.evaluate(
            animatedFraction,
            activity.gradientColors.get(2),
            endColor
        ) as Int
        // A new drawable is built on every frame instead of recoloring one, so each frame replaces
        // the whole background.
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.BR_TL,
            intArrayOf(evaluatedStart, evaluatedMiddle, evaluatedEnd)
        )
        binding.backgroundView.background = gradientDrawable
        activity.gradientColors =
            intArrayOf(evaluatedStart, evaluatedMiddle, evaluatedEnd)
    }
}
