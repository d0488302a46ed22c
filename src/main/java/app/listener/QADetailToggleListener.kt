/*
 * Handles a tap on one of the two answer-status buttons, solved or unsolved, in QADetailFragment,
 * and keeps the fragment's solvedState in step with what is shown. currentState picks which button
 * this listener belongs to, and a tap on the button that is already selected does nothing. On
 * tablets the choice is shown by moving the selected tint from one button to the other. On other
 * devices a 200 ms AnimatorSet raises the chosen button's icon and text from half to full alpha
 * and dims the other button.
 */
package app.listener

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import com.renlefen.create.R
import com.renlefen.create.ui.fragment.QADetailFragment
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.gradientColorPure
import com.renlefen.create.utils.gradientMajorPure
import com.renlefen.create.utils.isTablet

class QADetailToggleListener(
    private val fragment: QADetailFragment,
    private val currentState: Int
) : View.OnClickListener {
    /**
     * solvedState is written only after the visuals change, so the checks against 1 and 2 inside
     * each branch still see the previous selection. The other button is dimmed or untinted only
     * when it was the one selected before.
     */
    override fun onClick(view: View) {

        // solvedState: 2 = "unsolved" selected, 1 = "solved" selected
        if (currentState == CURRENT_UNSOLVED && fragment.solvedState != 2) {
            if (isTablet()) {
                QADetailFragment.setSelectedTint(view, true)
                if (fragment.solvedState == 1) {
                    QADetailFragment.setSelectedTint(fragment.binding.solved, false)
                }
            } else {
                val animatorSet = AnimatorSet()
                val alphaUnsolved = ObjectAnimator.ofFloat(fragment.binding.unsolvedIcon, "alpha", 0.5f, 1f)
                val alphaSolved = ObjectAnimator.ofFloat(fragment.binding.unsolvedText, "alpha", 0.5f, 1f)
                val toggleBuilder =
                    animatorSet.play(alphaUnsolved).with(alphaSolved)
                if (fragment.solvedState == 1) {
                    val hideLine =
                        ObjectAnimator.ofFloat(fragment.binding.solvedText, "alpha", 1f, 0.5f)
                    toggleBuilder.with(hideLine)
                    // The solved icon is not animated: its gradient is reset to plain white and
                    // its alpha drops to 0.5 at once, while only the solved text fades.
                    fragment.binding.solvedIcon.gradientColorPure(getColorRes(R.color.white))
                    fragment.binding.solvedIcon.alpha = 0.5f
                }
                animatorSet.playTogether(alphaUnsolved, alphaSolved)
                animatorSet.duration = 200
                animatorSet.start()
            }
            fragment.solvedState = 2
        } else if (currentState != CURRENT_UNSOLVED && fragment.solvedState != 1) {
            if (isTablet()) {
                QADetailFragment.setSelectedTint(view, true)
                if (fragment.solvedState == 2) {
                    QADetailFragment.setSelectedTint(fragment.binding.unsolved, false)
                }
            } else {
                val animatorSet = AnimatorSet()
                // The solved icon gets the major gradient and full alpha immediately, and only the
                // solved text is faded in by the animator.
                fragment.binding.solvedIcon.gradientMajorPure()
                fragment.binding.solvedIcon.alpha = 1f
                val showLine = ObjectAnimator.ofFloat(fragment.binding.solvedText, "alpha", 0.5f, 1f)
                val toggleBuilder = animatorSet.play(showLine)
                if (fragment.solvedState == 2) {
                    val alphaUnsolved =
                        ObjectAnimator.ofFloat(fragment.binding.unsolvedIcon, "alpha", 1f, 0.5f)
                    val alphaSolved = ObjectAnimator.ofFloat(fragment.binding.unsolvedText, "alpha", 1f, 0.5f)
                    toggleBuilder.with(alphaUnsolved).with(alphaSolved)
                }
                animatorSet.playTogether(showLine)
                animatorSet.duration = 200
                animatorSet.start()
            }
            fragment.solvedState = 1
        }

    }

    private companion object {
        private const val CURRENT_UNSOLVED = 0x0
    }
}
