/*
 * Applies each animated colour to the switcher's GradientDrawable background. Both branches do
 * exactly the same thing, so kind does not change the result.
 */
package app.ui

import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import com.fenredex.ui.widget.Switcher

class SwitcherColorListener(val switcher: Switcher, val background: GradientDrawable, val kind: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(it: ValueAnimator) {
        when (kind) {
            0 -> {
                // The animator must produce Int colour values, for example through ArgbEvaluator;
                // a Float animator would throw ClassCastException here.
                background.setColor(it.animatedValue as Int)
                switcher.background = background
            }
            else -> {
                background.setColor(it.animatedValue as Int)
                switcher.background = background
            }
        }
    }
}
