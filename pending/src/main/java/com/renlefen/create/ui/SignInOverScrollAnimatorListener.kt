/*
 * Finishes the switch back from the week list to the month view once its animator ends. The
 * arrows, week header and pager container fade in, the week list fades out, and the pager jumps to
 * the page given at construction. The header is then retitled from the given day, and the
 * today-dependent groups are updated.
 */
package com.renlefen.create.ui

import android.animation.Animator

import com.renlefen.create.adapter.CalendarInnerAdapter
import com.renlefen.create.databinding.ActivitySignInBinding
import com.fenredex.common.utils.show
import com.fenredex.common.utils.gone

/**
 * The title is taken from day rather than from the page at position, so callers must pass a day
 * belonging to that page's month.
 */
class SignInOverScrollAnimatorListener(
    private val binding: ActivitySignInBinding,
    private val position: Int,
    private val activity: SignInActivity,
    private val day: CalendarInnerAdapter.Day
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        // 270 is the same rotation SignInMonthWeekAnimatorListener sets, so both return paths
        // leave the arrow pointing the same way.
        binding.ivMonthArrow.rotation = 270f
        binding.ivPreMonth.show()
        binding.ivNextMonth.show()
        binding.groupWeekNum.show()
        binding.vpContainer.show()
        // Passing false jumps straight to the page, so no scroll through the months in between is
        // shown.
        binding.vpMonth.setCurrentItem(position, false)
        val rcyWeek = binding.rcyWeek
        rcyWeek.gone()
        activity.updateMonthTitle(day.year, day.month)
        val todayPosition = activity.todayPosition
        val groupBackToToday = binding.groupBackToToday
        val groupCountersign = binding.groupCountersign
        // Applies the same rule as SignInPageChangeCallback, so the back-to-today and make-up
        // groups match the chosen page.
        if (position != todayPosition) {
            groupBackToToday.show()
            groupCountersign.gone()
        } else {
            groupBackToToday.gone()
            if (activity.initialTab == 1) {
                groupCountersign.show()
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
