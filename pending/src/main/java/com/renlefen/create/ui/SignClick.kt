/*
 * Signs in for today. It clears cached sign and daily info and marks the calendar pending before
 * the request, so SignCallback starts from empty state.
 */
package com.renlefen.create.ui

import android.view.View
import com.renlefen.create.net.ApiService

class SignClick(private val activity: SignInActivity): (View) -> Unit {
    override fun invoke(p1: View) {
        activity.calendarPending = true
        SignInActivity.setSignInfoData(activity, null)
        SignInActivity.setDailySignInfoList(activity, null)
        ApiService.instance.sign(SignCallback(activity))
    }
}
