/*
 * Runnable that changes layout params by kind: it lifts a caching screen's empty view with a
 * bottom margin, or stretches a fill view over the space below an anchor.
 */
package pofi.ui.actions

import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.databinding.FragmentCachingAndOfflineBinding
import com.renlefen.create.databinding.ActivityCouponTicketChipBinding

/**
 * kind picks both the branch and the type target is cast to; a mismatched pair throws
 * ClassCastException.
 */
class UiActionRunnable(val target: Any, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            CACHING_AND_OFFLINE_RUNNABLE -> {
                val binding = target as FragmentCachingAndOfflineBinding
                // Both emptyView accesses assert non-null, so this throws if the empty view is
                // absent.
                val view = binding.multiply.emptyView!!.root
                val layoutParams  = binding.multiply.emptyView!!.root.layoutParams  as RelativeLayout.LayoutParams
                // Left, top and right margins are set to 0; 192 dp is converted to pixels for the
                // bottom margin.
                layoutParams.setMargins(0, 0, 0, 192f.dpToPx().toInt())
                view.layoutParams = layoutParams
            }

            COUPON_TICKET_CHIP_RUNNABLE -> {
                val binding = target as ActivityCouponTicketChipBinding
                val layoutParams = binding.fillView.layoutParams as ConstraintLayout.LayoutParams
                // The fill height is the container height minus the anchor's top, e.g. 1000 - 600
                // = 400 px; views report 0 until they are laid out.
                layoutParams.height = binding.container.height - binding.anchorView.top
                binding.fillView.layoutParams = layoutParams
            }

        }
    }

    companion object {
        private const val CACHING_AND_OFFLINE_RUNNABLE = 2
        private const val COUPON_TICKET_CHIP_RUNNABLE = 3
    }
}
