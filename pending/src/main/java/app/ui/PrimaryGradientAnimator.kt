/*
 * Fades a list item's two-colour gradient background from the primary start and end colours toward
 * one dark colour as the animation advances, reusing the drawable the caller passes in.
 */
package app.ui

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.renlefen.create.databinding.Create3dRepoItemBinding
import app.common.getColor
import com.renlefen.create.R

class PrimaryGradientAnimator(
    val owner: ColorSchemeAdapter,
    val background: Drawable,
    val binding: Create3dRepoItemBinding

) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(
        animation: ValueAnimator
    ) {
        // Each stop is blended on its own with the owner's colour evaluator; at fraction 0 the
        // primary colours show, and at 1 both stops equal color_232326.
        val startColor = owner.colorEvaluator.evaluate(
            animation.animatedFraction,
            getColor(R.color.major_color_start),
            getColor(R.color.color_232326)
        )
        val endColor = owner.colorEvaluator.evaluate(
            animation.animatedFraction,
            getColor(R.color.major_color_end),
            getColor(R.color.color_232326)
        )
        // The background must be a GradientDrawable or the cast throws.
        val bg = background as GradientDrawable
        bg.colors = intArrayOf(startColor as Int, endColor as Int)
        binding.root.background = background
    }


}
