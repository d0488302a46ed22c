/*
 * Runs after a countersign finishes. It clears the cached sign and daily info, marks the calendar
 * pending, then refetches both.
 */
package com.renlefen.create.ui

class CountersignDoneAction(private val activity: SignInActivity): () -> Unit {
    override fun invoke() {
        activity.calendarPending = true
        activity.signInfoData = null
        activity.dailySignInfoList = null
        activity.getData()
        activity.getDailySignInfo()
    }
}
