/*
 * Shows or hides sign-in header groups as the week view toggles. True hides back-to-today and
 * shows countersign only when initialTab is 1. False shows back-to-today and hides countersign.
 */
package com.renlefen.create.ui

import com.fenredex.common.utils.gone
import com.fenredex.common.utils.show

class AdapterWeekToggleHandler(private val activity: SignInActivity): (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1) {
            activity.binding.groupBackToToday.gone()
            if (activity.initialTab == 1) {
                activity.binding.groupCountersign.show()
            }
        } else {
            activity.binding.groupBackToToday.show()
            activity.binding.groupCountersign.gone()
        }

    }
}
