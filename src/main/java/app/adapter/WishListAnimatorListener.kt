/*
 * Applies each frame of a wish-list item's collapse animation. The item's alpha follows the
 * animator's value, and the heights of its root and contentView shrink from rawHeight to 0. On
 * phones only, it also grows the corner radii of neighbouring items from 0 to 22dp so that they
 * round off around the closing gap. The caller-supplied radii array is changed in place on every
 * frame.
 */
package app.adapter

import android.animation.FloatEvaluator
import android.animation.IntEvaluator
import android.animation.ValueAnimator
import com.fenredex.common.utils.changeBackgroundCornerRadii
import com.fenredex.common.utils.max
import com.renlefen.create.databinding.WishListItemBinding
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.isTablet

class WishListAnimatorListener(
    val wishListItemBinding: WishListItemBinding,
    val bottomCorners: Boolean,
    val floatEvaluator: FloatEvaluator,
    val topCorners: Boolean,
    val customRadii: Boolean,
    val radii: FloatArray?,
    val lastItemCorner: WishListItemBinding?,
    val topItemBinding: WishListItemBinding?,
    val bottomItemBinding: WishListItemBinding?,
    val intEvaluator: IntEvaluator,
    val rawHeight: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        wishListItemBinding.root.apply {
            // animatedValue is cast to Float, so the animator driving this listener must produce
            // float values.
            alpha = animation.animatedValue as Float
            this.layoutParams = this.layoutParams.apply {
                // IntEvaluator interpolates from rawHeight to 0. For example, rawHeight 300 at
                // fraction 0.25 gives 300 + 0.25 × (0 − 300) = 225.
                height = intEvaluator.evaluate(
                    animation.animatedFraction,
                    rawHeight,
                    0
                )
            }
        }
        wishListItemBinding.content.apply {
            this.layoutParams = this.layoutParams.apply {
                height = intEvaluator.evaluate(
                    animation.animatedFraction,
                    rawHeight,
                    0
                )
            }
        }
        if (!isTablet()) {
            // A fresh array is built each frame. Indices 0–3 hold the top radius values and
            // indices 4–7 hold the bottom ones.
            var floatArray = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
            if (bottomCorners) {
                // The radius grows linearly with the fraction; at fraction 0.5 it is half of 22dp
                // converted to pixels.
                floatArray[4] = floatEvaluator.evaluate(
                    animation.animatedFraction,
                    0f,
                    22.dpToPx()
                )
                floatArray[5] = floatArray[4]
                floatArray[6] = floatArray[4]
                floatArray[7] = floatArray[4]
            }
            if (topCorners) {
                floatArray[0] = floatEvaluator.evaluate(
                    animation.animatedFraction,
                    0f,
                    22.dpToPx()
                )
                floatArray[1] = floatArray[0]
                floatArray[2] = floatArray[0]
                floatArray[3] = floatArray[0]
            }
            // max only lets each stored corner grow. Because the same array persists across
            // frames, the radii never shrink during the animation. The array is used only when it
            // has exactly 8 entries.
            if (customRadii && radii != null && radii.size == 8) {
                val radius = floatEvaluator.evaluate(
                    animation.animatedFraction,
                    0f,
                    22.dpToPx()
                )
                radii.forEachIndexed { index, value ->
                    radii[index] = max(value, radius)
                }
                lastItemCorner?.root?.changeBackgroundCornerRadii(
                    radii
                )
            }
            // When both flags are set only the top item is updated, and it receives an array whose
            // top and bottom radii are both filled.
            if (topCorners) {
                topItemBinding?.root?.changeBackgroundCornerRadii(
                    floatArray
                )
            } else if (bottomCorners) {
                bottomItemBinding?.root?.changeBackgroundCornerRadii(
                    floatArray
                )
            }
        }
    }
}
