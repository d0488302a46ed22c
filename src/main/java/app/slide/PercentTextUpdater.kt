/*
 * Shows each animated Float value with two decimals, for example 3.14159 as "3.14".
 */
package app.slide

import android.animation.ValueAnimator
import android.widget.TextView

class PercentTextUpdater(private val textView: TextView) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        textView.text = "%.2f".format(animation?.animatedValue as Float)
    }

}
