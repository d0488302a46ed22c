/*
 * Performs the staged layout of the coupon chip screen, chosen by type. Type 0 plays the animation
 * and shows the group with a duration. Type 1 sets the top spacer height and the slide panel
 * anchor to the header height, then posts type 2. Type 2 sizes the bottom spacer to the container
 * height below the content's top.
 */
package app.ui.listeners

import androidx.constraintlayout.widget.ConstraintLayout
import com.fenredex.common.utils.showWithDuration
import com.renlefen.create.databinding.ActivityCouponTicketChipBinding
import com.renlefen.create.ui.CouponTicketChipActivity

class CouponChipRunnable(
    private val binding: ActivityCouponTicketChipBinding, private val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                CouponTicketChipActivity.run {
                    with(binding) {
                        animationView.play()
                        group.showWithDuration()
                    }
                }
            }
            1 -> {
                CouponTicketChipActivity.run {
                    with(binding) {
                        with(topSpacer) {
                            val params = this.layoutParams as ConstraintLayout.LayoutParams
                            params.height = headerLayout.height
                            this.layoutParams = params
                        }
                        slidePanel.anchorHeight = headerLayout.height
                        // Here this is the binding, and posting moves the read of
                        // contentLayout.top to a later message instead of the pass that just
                        // changed topSpacer.
                        container.post(CouponChipRunnable(this,2))
                    }
                }
            }
            else -> {
                CouponTicketChipActivity.run {
                    with(binding){
                        with(bottomSpacer) {
                            val params = this.layoutParams as ConstraintLayout.LayoutParams
                            // For example, a 2000 px container with contentLayout at top 400 gives
                            // a bottom spacer of 1600.
                            params.height = container.height - contentLayout.top
                            this.layoutParams = params
                        }
                    }
                }
            }
        }
    }
}
