/*
 * Fades a two-stop gradient from flat black_2c2c2e toward the major_color_start/major_color_end
 * pair, driven by the animation fraction and the owner's shared ArgbEvaluator.
 */
package app.ui

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.renlefen.create.databinding.MaterialRepoItemBinding
import app.common.getColor
import com.renlefen.create.R

class GradientColorUpdater2(owner: MaterialRepoAdapter2, drawable: Drawable, binding: MaterialRepoItemBinding) : ValueAnimator.AnimatorUpdateListener {

    private val owner: MaterialRepoAdapter2 = owner

    private val drawable: Drawable = drawable

    private val binding: MaterialRepoItemBinding = binding

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val fraction: Float = animation.animatedFraction
        // Because animatedFraction is used, the animator's own values don't matter. Fraction 0
        // gives both stops black_2c2c2e and 1 gives the full major-color gradient. The drawable
        // must be a GradientDrawable, or the cast below throws.
        val argbStart = owner.argbEvaluator.evaluate(fraction, getColor(R.color.black_2c2c2e), getColor(R.color.major_color_start))
        val argbEnd = owner.argbEvaluator.evaluate(fraction, getColor(R.color.black_2c2c2e), getColor(R.color.major_color_end))
        (drawable as GradientDrawable).colors = intArrayOf(argbStart as Int, argbEnd as Int)
        binding.root.background = drawable
    }
}
