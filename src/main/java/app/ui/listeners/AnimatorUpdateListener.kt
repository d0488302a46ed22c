/*
 * Applies one ValueAnimator's float value on each frame: kind 0 sets the top margin of the sign-in
 * tab view, and any other kind sets the alpha of the image preview background.
 */
package app.ui.listeners

import android.animation.ValueAnimator

import androidx.constraintlayout.widget.ConstraintLayout

import com.renlefen.create.databinding.ActivitySignInBinding
import com.renlefen.create.ui.ImagePreviewActivity

class AnimatorUpdateListener(val target: Any, val kind: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> (target as ActivitySignInBinding).tabView.apply {
                val tabView = this
                // The float is truncated, so 12.8 becomes a 12-pixel top margin, while the other
                // three margins are kept.
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.setMargins(
                    params.leftMargin,
                    (animation.animatedValue as Float).toInt(),
                    params.rightMargin,
                    params.bottomMargin
                )
                // Reassigning the params makes the view lay out again with the new margin.
                tabView.layoutParams = params
            }
            else -> (target as ImagePreviewActivity).binding.backgroundView.apply {
                alpha = animation.animatedValue as Float
            }
        }
    }
}
