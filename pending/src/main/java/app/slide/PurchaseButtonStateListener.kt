/*
 * Turns the owner's purchase button on only when pendingRequest exists and has a selected SKU, and
 * animates the background color over 200 ms when that state flips. Each frame is applied by
 * LoginBackgroundUpdater on the mutated drawable.
 */
package app.slide

import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import app.listeners.ActionListener
import com.renlefen.create.R
import app.common.getColor

class PurchaseButtonStateListener(private val owner: RechargeCenterSheet) : ActionListener {

    override fun refreshButtonState() {
        val oldEnable = owner.contentBinding.purchaseButton.isEnabled
        // A selectedPosition of -1 means nothing is selected, so the button stays disabled.
        owner.contentBinding.purchaseButton.isEnabled = owner.pendingRequest?.let {
            if (it.selectedPosition != -1) it.skuItems[it.selectedPosition] else null
        } != null
        if (oldEnable != owner.contentBinding.purchaseButton.isEnabled) {
            val draw = owner.contentBinding.purchaseButton.background as GradientDrawable
            draw.mutate()
            ValueAnimator.ofArgb(
                if (oldEnable) getColor(R.color.major_color) else getColor(R.color.white_transparent_10percent),
                if (!oldEnable) getColor(R.color.major_color) else getColor(R.color.white_transparent_10percent)
            ).apply {
                duration = 200L
                addUpdateListener(LoginBackgroundUpdater(this@PurchaseButtonStateListener.owner, draw))
            }.start()
        }
    }

}
