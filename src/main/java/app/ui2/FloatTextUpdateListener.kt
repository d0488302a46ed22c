/*
 * On each frame, passes the animator's Float value with the "%.2f" pattern and view to
 * StringFormatter, so the animator must produce Floats.
 */
package app.ui2

import android.animation.ValueAnimator
import android.widget.TextView
import app.ui.StringFormatter

/**
 * MyAccountFragment 内部监听器
 */
class FloatTextUpdateListener(
    val view: TextView
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(it: ValueAnimator) {
        StringFormatter.setFormattedText(arrayOf(it.animatedValue as Float), 1, "%.2f", "format(format, *args)", view)
    }
}
