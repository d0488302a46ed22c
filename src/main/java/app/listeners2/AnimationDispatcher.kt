/*
 * Routes each frame of a ValueAnimator by kind. Kind 0 animates an EditText's text colour itself;
 * other kinds do nothing. Because target is untyped, the caller must pair each kind with the
 * matching class, or the cast throws.
 */
package app.listeners2

import android.animation.ValueAnimator
import android.widget.EditText

class AnimationDispatcher(private val kind: Int,private val target:Any, private val flag:Boolean) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val editText = target as EditText
                // Kind 0 expects the animator to produce Int colour values, such as those from an
                // ARGB evaluator.
                editText.setTextColor(animation.animatedValue as Int)

                // Once play time passes 100 ms, and only when flag is set, the field is emptied.
                // The isNotEmpty check keeps setText from running again on every later frame.
                if (animation.currentPlayTime > 100 && flag) {
                    if (editText.text.isNotEmpty()) {
                        editText.setText("")
                    }
                }
            }
        }
    }
}
