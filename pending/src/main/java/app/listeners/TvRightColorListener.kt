/*
 * Animation update callback that puts each animated color into the shared GradientDrawable and
 * sets it as the background of the title bar's right text view.
 */
package app.listeners

import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable

class TvRightColorListener(
    val activity: LanguageActivity,
    val drawable: GradientDrawable
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val tvRight = activity.binding.titleBar.getTvRight()
        drawable.setColor(animation.animatedValue as Int)
        tvRight.background = drawable
    }
}
