/*
 * Runs after a countersign finishes. It clears the cached sign and daily info, marks the calendar
 * pending, then refetches both.
 */
package com.renlefen.create.ui

class CountersignDoneAction(private val activity: SignInActivity): () -> Unit {
    override fun invoke() {
        activity.calendarPending = true
        SignInActivity.setSignInfoData(activity, null)
        SignInActivity.setDailySignInfoList(activity, null)
        SignInActivity.getData(activity)
        SignInActivity.getDailySignInfo(activity)
    }
}
