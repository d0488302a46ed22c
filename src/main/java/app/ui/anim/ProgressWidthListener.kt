/*
 * Each frame, sets the target's width to the animated Int and, for a LinearProgressIndicator,
 * blends its colour from indicatorColor towards trackColor by the animated fraction.
 */
package app.ui.anim

import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import android.view.View
import com.renlefen.create.widget.ProgressIndicator
import com.google.android.material.progressindicator.LinearProgressIndicator

class ProgressWidthListener(
    private val targetView: View,
    private val indicator: ProgressIndicator
): AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (targetView is LinearProgressIndicator) {
            targetView.setIndicatorColor(
                *intArrayOf(indicator.argbEvaluator.evaluate(animation.animatedFraction,
                    indicator.indicatorColor, indicator.trackColor) as Int))
        }

        val lp = targetView.layoutParams
        lp.width = animation.animatedValue as Int
        // Reassigning layoutParams requests a new layout; changing lp alone would not.
        targetView.layoutParams = lp

        // On the final frame, progress resets to 0 without animating.
        if (animation.animatedFraction == 1f && targetView is LinearProgressIndicator) {
            targetView.setProgressCompat(0, false)
        }
    }
}
