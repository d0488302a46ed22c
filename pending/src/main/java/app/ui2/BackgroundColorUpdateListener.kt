/*
 * Each animator frame recolors a GradientDrawable with the animated Int value and installs it as
 * binding.i's background.
 */
package app.ui2

import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable

internal class BackgroundColorUpdateListener(
    private val owner: LoginPhoneFragment,
    private val backgroundDrawable: GradientDrawable
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        owner.binding.i.let { view ->
            backgroundDrawable.setColor(animation.animatedValue as Int)
            view.background = backgroundDrawable
        }
    }
}
