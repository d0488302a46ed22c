/*
 * Writes each frame of a balance count-up into the text view with two decimals, e.g. 12.5 shows
 * as 12.50. kind is kept for the caller's numbering; every kind formats the same way.
 */
package app.listener

import android.animation.ValueAnimator
import android.widget.TextView
import java.util.Locale

class BalanceAnimatorListener(val view: TextView, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.text = String.format(Locale.ENGLISH, "%.2f", animation.animatedValue as Float)
    }
}
