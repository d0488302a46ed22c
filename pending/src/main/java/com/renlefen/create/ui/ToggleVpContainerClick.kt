/*
 * Toggles between the calendar views. A visible vpContainer means the month view is showing, so
 * the click passes false to showMonthOrWeek, otherwise true.
 */
package com.renlefen.create.ui

import android.view.View
import com.renlefen.create.databinding.ActivitySignInBinding

class ToggleVpContainerClick(private val binding: ActivitySignInBinding, private val activity: SignInActivity): (View) -> Unit {
    override fun invoke(p1: View) {
        val ifVisibility = binding.vpContainer.visibility == View.VISIBLE
        if (ifVisibility) {
            SignInActivity.showMonthOrWeek(activity, false)
        } else {
            SignInActivity.showMonthOrWeek(activity, true)
        }
    }
}
