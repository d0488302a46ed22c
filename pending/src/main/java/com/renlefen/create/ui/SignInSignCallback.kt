/*
 * Handles the sign-in request's reply. On success it stores data.code2 as the activity's reward
 * state, then reloads the page data and the daily sign info. An error switches the state layout to
 * its error view.
 */
package com.renlefen.create.ui

import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.GlobalBean
import com.renlefen.create.widget.MultipleStateLayout

class SignInSignCallback(private val activity: SignInActivity) :
    PofiNetCallback<GlobalBean>(GlobalBean::class.java) {
    override fun onSuccess(data: GlobalBean) {
        super.onSuccess(data)
        activity.signRewardState = data.code2
        SignInActivity.getData(activity)
        SignInActivity.getDailySignInfo(activity)
    }

    override fun onError(msg: String) {
        super.onError(msg)
        activity.binding.stateLayout.currentState = MultipleStateLayout.STATE.ERROR
    }
}
