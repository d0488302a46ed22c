/*
 * Restores the month view when the month-week animator ends. It does this like
 * SignInOverScrollAnimatorListener, but it always lands on todayPosition. It does not retitle the
 * header or touch the back-to-today and make-up groups.
 */
package com.renlefen.create.ui

import android.animation.Animator

import com.renlefen.create.databinding.ActivitySignInBinding
import com.fenredex.common.utils.show
import com.fenredex.common.utils.gone

class SignInMonthWeekAnimatorListener(
    private val binding: ActivitySignInBinding,
    private val activity: SignInActivity
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        binding.ivPreMonth.show()
        binding.ivNextMonth.show()
        binding.ivMonthArrow.rotation = 270f
        binding.groupWeekNum.show()
        binding.vpContainer.show()
        val index = activity.todayPosition
        // false skips the scroll animation, so the pager appears directly on today's page.
        binding.vpMonth.setCurrentItem(index, false)
        val rcyWeek = binding.rcyWeek
        rcyWeek.gone()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

}
