/*
 * Sets each animated ARGB value as the drawable's color, then reassigns it as the owner's purchase
 * button background.
 */
package app.slide

import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable

class LoginBackgroundUpdater(
    private val owner: RechargeCenterSheet,
    private val backgroundDrawable: GradientDrawable,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator?) {
        owner.contentBinding.purchaseButton.background = backgroundDrawable.apply {
            setColor(animation?.animatedValue as Int)
        }
    }
}
