/*
 * Update listener that sets a TextView's colour each frame and, after 100 ms of play, writes the
 * given text unless keepText is true or the text already matches.
 */
package app.anim

import android.animation.ValueAnimator
import android.widget.TextView

class TextFadeListener(
    private val view: TextView,
    private val text: String,
    private val keepText: Boolean
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val textView = view
        val value = text
        val keepExisting = keepText

        textView.setTextColor(animator.animatedValue as Int)
        if (animator.currentPlayTime > 100 && textView.text != value && !keepExisting) {
            textView.text = value
        }
    }
}
