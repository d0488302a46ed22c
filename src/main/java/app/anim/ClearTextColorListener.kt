/*
 * Update listener that sets an EditText's text colour each frame and, when clearText is true,
 * empties any non-empty text after 100 ms of play.
 */
package app.anim

import android.animation.ValueAnimator
import android.widget.EditText

class ClearTextColorListener(
    private val view: EditText,
    private val clearText: Boolean
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val text = view
        val clearFlag = clearText

        text.setTextColor(animator.animatedValue as Int)
        if (animator.currentPlayTime > 100 && clearFlag) {
            if (text.text.isNotEmpty()) text.setText("")
        }
    }
}
