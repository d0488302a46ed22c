/*
 * Animation update callback that repaints the login button: each frame puts the animated color
 * into the shared GradientDrawable and sets that drawable as the button background.
 */
package app.listeners

import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable

class LoginBackgroundColorListener(
    val activity: CheckVerifyCodeActivity,
    val drawable: GradientDrawable
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val icon = activity.binding.loginButton
        drawable.setColor(animation.animatedValue as Int)
        icon.background = drawable
    }
}
