/*
 * Animates the collapse of one slide item as an animator update listener. Each frame it fades the
 * item, shrinks its root and content heights, and grows corner radii on whichever neighbouring
 * item now borders the gap. The animator must supply Float values for the alpha. The radii come
 * from the same fraction that drives the height.
 */
package app.ui

import android.animation.FloatEvaluator
import android.animation.IntEvaluator
import android.animation.ValueAnimator
import app.anim.ViewCornerUtils
import app.binding.SlideItemBinding
import app.common.dpToPx
import app.common.asPx

class ItemCornerAnimator(
    val wishListItemBinding: SlideItemBinding,
    val roundBottom: Boolean,
    val floatEvaluator: FloatEvaluator,
    val roundTop: Boolean,
    val customCorners: Boolean,
    val cornerRadii: FloatArray?,
    val lastItemCorner: SlideItemBinding,
    val topItemBinding: SlideItemBinding?,
    val bottomItemBinding: SlideItemBinding?,
    val intEvaluator: IntEvaluator,
    val rawHeight: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {

        // animatedValue is cast to Float, so the driving ValueAnimator must be a float animator or
        // this line throws.
        wishListItemBinding.root.alpha = animation.animatedValue as Float


        val layoutParams = wishListItemBinding.root.layoutParams

        // Height runs from rawHeight down to 0 as the fraction goes from 0 to 1; with rawHeight
        // 200 and fraction 0.25 it is 150.
        layoutParams.height = intEvaluator.evaluate(
            animation.animatedFraction,
            rawHeight, 0
        )
        wishListItemBinding.root.layoutParams = layoutParams


        // The content view is shrunk by the same amount so it does not keep its full height inside
        // a collapsing root.
        val layoutParams2 = wishListItemBinding.content.layoutParams

        layoutParams2.height = intEvaluator.evaluate(
            animation.animatedFraction,
            rawHeight, 0
        )
        wishListItemBinding.content.layoutParams = layoutParams2
        // Indices 0-3 hold the top corners, 4-7 the bottom corners.
        val cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
        // The radius grows from 0 to 22 (converted by asPx) over the animation and is copied to
        // every slot of that edge.
        if (roundBottom) {
            cornerRadii[4] = floatEvaluator.evaluate(
                animation.animatedFraction,
                0f,
                22.asPx()
            )
            cornerRadii[5] = cornerRadii[4]
            cornerRadii[6] = cornerRadii[4]
            cornerRadii[7] = cornerRadii[4]
        }
        if (roundTop) {
            cornerRadii[0] = floatEvaluator.evaluate(
                animation.animatedFraction,
                0f,
                22.asPx()
            )
            cornerRadii[1] = cornerRadii[0]
            cornerRadii[2] = cornerRadii[0]
            cornerRadii[3] = cornerRadii[0]
        }
        // The passed array is changed in place, so each frame can only raise its entries, and
        // values larger than the animated radius are kept.
        if (customCorners && this.cornerRadii != null && this.cornerRadii.size == 8) {
            val v1 = floatEvaluator.evaluate(
                animation.animatedFraction,
                0f,
                22.asPx()
            )
            // Each corner keeps at least the animated radius.
            this.cornerRadii.forEachIndexed { index, value ->
                this.cornerRadii[index] =
                    floatArrayOf(value, v1).max()
            }
            ViewCornerUtils.setCornerRadii(
                lastItemCorner.root,
                this.cornerRadii

            )
        }
        // Only one neighbour is updated, and top wins when both flags are set; a missing neighbour
        // binding returns from the whole update.
        if (roundTop) {
            (topItemBinding?.root ?: return).let {
                ViewCornerUtils.setCornerRadii(
                    it,
                    cornerRadii
                )
            }
        } else if (roundBottom) {
            (bottomItemBinding?.root ?: return).let { ViewCornerUtils.setCornerRadii(it, cornerRadii) }
        }

    }


}
