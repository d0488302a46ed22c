/*
 * When an expand animation ends, this listener sets the coupon container's top margin to 8dp and
 * keeps its other margins. It fades both cover images out to gone, then assigns the changed params
 * back to the container. The start, cancel and repeat callbacks do nothing.
 */
package app.ui

import android.animation.Animator
import androidx.constraintlayout.widget.ConstraintLayout
import app.anim.fadeOutToGone
import com.renlefen.create.databinding.ItemCouponTicketBinding
import app.common.dpToPx

class ExpandAnimatorListener(val binding: ItemCouponTicketBinding) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {

    }

    override fun onAnimationEnd(animator: Animator) {
        binding.container.run {
            val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.setMargins(
                layoutParams.leftMargin,
                dpToPx(8f).toInt(),
                layoutParams.rightMargin,
                layoutParams.bottomMargin,
            )

            binding.ivCover2.apply {
                fadeOutToGone()
            }

            binding.ivCover1.fadeOutToGone()

            // The params object was changed in place, so it is assigned back to the view;
            // setLayoutParams requests a new layout, which applies the new top margin.
            this.layoutParams = layoutParams
        }

    }

    override fun onAnimationCancel(animator: Animator) {

    }

    override fun onAnimationRepeat(animator: Animator) {

    }

}
