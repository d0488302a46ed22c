/*
 * On each frame, copies the animator's Int value into the GradientDrawable's color and sets that
 * drawable as the Switcher's background.
 */
package app.slide2

import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import com.fenredex.ui.widget.Switcher

class SwitcherBackgroundListener(val switcher: Switcher, val background: GradientDrawable) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        background.setColor(valueAnimator.animatedValue as Int)
        switcher.background = background
    }
}
