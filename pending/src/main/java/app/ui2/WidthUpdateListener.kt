/*
 * Each animator frame sets binding.m's layout width to the animated Int value; reassigning
 * layoutParams makes the view request a new layout.
 */
package app.ui2

import android.animation.ValueAnimator

internal class WidthUpdateListener(
    private val owner: LoginPhoneFragment
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        owner.binding.m.let { view ->
            view.layoutParams = view.layoutParams.apply {
                width = animation.animatedValue as Int
            }
        }
    }
}
