/*
 * Animates a list item's two-stop gradient background, with the mode picking both the adapter type
 * that supplies the colour evaluator and the colour direction. Mode 0 moves from dark to primary
 * colours, and any other mode moves from primary to dark. Each frame recolours the same
 * GradientDrawable and reassigns it to the item root.
 */
package app.ui

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.recyclerview.widget.RecyclerView
import com.renlefen.create.databinding.MaterialRepoItemBinding
import com.renlefen.create.databinding.Create3dRepoItemBinding
import app.common.getColor
import com.renlefen.create.R

/**
 * For mode 0, owner must be a ColorSchemeAdapter and binding an Create3dRepoItemBinding. Any other mode needs
 * MaterialRepoAdapter2 and MaterialRepoItemBinding. A mismatched pair throws ClassCastException.
 */
class ColorGradientAnimator(
    val owner: RecyclerView.Adapter<*>,
    val background: Drawable,
    val binding: Any,
    val mode: Int

) : ValueAnimator.AnimatorUpdateListener {


    override fun onAnimationUpdate(
        animation: ValueAnimator
    ) {
        // In mode 0 the owner is cast to Create3dRepoAdapter, so a different adapter type throws
        // here.
        when (mode) {
            0 -> {
                (owner as Create3dRepoAdapter).apply {
                    (binding as Create3dRepoItemBinding).apply {
                        // Both stops start at color_232326 and reach the primary start and end
                        // colours at fraction 1; at fraction 0.5 each channel sits halfway.
                        val startColor = colorEvaluator.evaluate(
                            animation.animatedFraction,
                            getColor(R.color.color_232326),
                            getColor(R.color.major_color_start)
                        )
                        val endColor = colorEvaluator.evaluate(
                            animation.animatedFraction,
                            getColor(R.color.color_232326),
                            getColor(R.color.major_color_end)
                        )
                        // The drawable passed in must be a GradientDrawable, and its colours are
                        // overwritten every frame.
                        val bg = background as GradientDrawable
                        bg.colors = intArrayOf(startColor as Int, endColor as Int)
                        root.background = background
                    }
                }
            }
            else -> {
                (owner as MaterialRepoAdapter2).apply {
                    (binding as MaterialRepoItemBinding).apply {
                        // This branch runs the other way, starting from the primary colours and
                        // ending at black_2c2c2e for both stops.
                        val startColor = argbEvaluator.evaluate(
                            animation.animatedFraction,
                            getColor(R.color.major_color_start),
                            getColor(R.color.black_2c2c2e)
                        )
                        val endColor = argbEvaluator.evaluate(
                            animation.animatedFraction,
                            getColor(R.color.major_color_end),
                            getColor(R.color.black_2c2c2e)
                        )
                        val bg = background as GradientDrawable
                        bg.colors = intArrayOf(startColor as Int, endColor as Int)
                        root.background = background
                    }
                }
            }
        }
    }


}
