/*
 * Update listener that moves the Switcher's thumb sideways to the animator's current Int value,
 * converted to a float translation.
 */
package app.slide2

import android.animation.ValueAnimator
import com.fenredex.ui.widget.Switcher

class SwitcherOffsetListener (val   switcher: Switcher): ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        switcher.thumbView.translationX = (animation.animatedValue as Int).toFloat()
    }
}
