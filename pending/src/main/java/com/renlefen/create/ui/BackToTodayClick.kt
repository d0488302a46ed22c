/*
 * Returns the calendar to today. In month view it pages vpCalendar to todayMonthPosition. In week
 * view it scrolls the week list instead.
 */
package com.renlefen.create.ui

import android.view.View
import com.renlefen.create.databinding.ActivitySignInBinding

class BackToTodayClick(private val binding: ActivitySignInBinding, private val activity: SignInActivity): (View) -> Unit {
    override fun invoke(p1: View) {
        val ifVisibility = binding.vpContainer.visibility == View.VISIBLE
        if (ifVisibility) {
            binding.vpCalendar.setCurrentItem(activity.todayMonthPosition)
        } else {
            activity.scrollToCurrentWeek()
        }

    }
}
