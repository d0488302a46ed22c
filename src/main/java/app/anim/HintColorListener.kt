/*
 * Animator update listener whose mode picks the casts. Mode 0: target is an EditText and value the
 * new hint; each frame sets the hint colour and, after 100 ms of play, replaces the hint if it
 * differs. Other modes: target is CloseFeedbackActivity and value a GradientDrawable, recoloured
 * each frame and set as the submit view's background.
 */
package app.anim

import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.EditText
import com.renlefen.create.ui.CloseFeedbackActivity
import com.renlefen.create.databinding.FragmentCloseFeedbackBinding

class HintColorListener(
    private val target: Any,
    private val value: Any,
    private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (mode) {
            0 -> {
                val editText = target as EditText
                val hintText = value as String

                editText.setHintTextColor(animator.animatedValue as Int)
                if (animator.currentPlayTime > 100 && editText.hint.toString() != hintText) {
                    editText.hint = hintText
                }
            }
            else -> {
                val activity = target as CloseFeedbackActivity
                val gradient = value as GradientDrawable

                val iconView: View = (activity.binding as FragmentCloseFeedbackBinding).submit
                gradient.setColor(animator.animatedValue as Int)
                iconView.background = gradient
            }
        }
    }
}
