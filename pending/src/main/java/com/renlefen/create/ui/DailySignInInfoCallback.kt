/*
 * Loads the per-day sign info into the activity and redraws the calendar from it. A failed request
 * puts the state layout into its error state instead, leaving the stored list untouched.
 */
package com.renlefen.create.ui

import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.DailySignInfoBean
import com.renlefen.create.widget.MultipleStateLayout

class DailySignInInfoCallback(private val activity: SignInActivity): PofiNetCallback<DailySignInfoBean>(
    DailySignInfoBean::class.java
) {
    override fun onSuccess(response: DailySignInfoBean) {
        super.onSuccess(response)
        SignInActivity.setDailySignInfoList(activity, response.data)
        SignInActivity.refreshCalendar(activity)
    }
    override fun onError(msg: String) {
        super.onError(msg)
        activity.binding.stateLayout.currentState = MultipleStateLayout.STATE.ERROR
    }
}
