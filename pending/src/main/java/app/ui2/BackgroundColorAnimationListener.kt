/*
 * Recolors a button on each animation frame: the animator's current Int color goes onto the
 * gradient drawable, which is then set again as the fragment's button background.
 */
package app.ui2

import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable

class BackgroundColorAnimationListener(
    val fragment: ForgotPasswordFragment,
    val loginBackgroundDrawable: GradientDrawable
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animatedValue = animation.animatedValue as Int
        loginBackgroundDrawable.setColor(animatedValue)
        fragment.binding.button.background = loginBackgroundDrawable
    }
}
