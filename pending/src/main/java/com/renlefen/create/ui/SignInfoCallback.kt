/*
 * Applies the user's sign summary once it arrives. It stores the info and remind time, takes
 * initialTab from the countersign status, redraws the calendar, and fills the total, streak and
 * remind switch. A null data field changes nothing.
 */
package com.renlefen.create.ui

import com.fenredex.common.utils.gone
import com.renlefen.create.R
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.SignInfoBean
import com.renlefen.create.widget.MultipleStateLayout

class SignInfoCallback(private val activity: SignInActivity): PofiNetCallback<SignInfoBean>(
    SignInfoBean::class.java
) {
    override fun onSuccess(response: SignInfoBean) {
        super.onSuccess(response)
        response.data?.let { signInfo ->
            SignInActivity.setSignInfoData(activity, signInfo)
            SignInActivity.setRemindTime(activity, signInfo.cofing.remindTime)
            // initialTab is read later by AdapterWeekToggleHandler, which shows the countersign
            // group only when it equals 1.
            activity.initialTab = signInfo.cofing.countersignStatus
            SignInActivity.refreshCalendar(activity)
            // A status of 0 hides the countersign group right away. Any other value leaves its
            // visibility as it was.
            if (signInfo.cofing.countersignStatus == 0) {
                activity.binding.groupCountersign.gone()
            }
            activity.binding.tvAllSignNum.text = signInfo.allSignNum.toString()
            activity.binding.tvContinuousSign.text = activity.getString(R.string.continuous_sign_in, signInfo.continueNum.toString())
            // Only a signRemind value of exactly 1 counts as reminders on.
            SignInActivity.updateRemindState(activity, signInfo.signRemind == 1)
        }
    }
    override fun onError(msg: String) {
        super.onError(msg)
        activity.binding.stateLayout.currentState = MultipleStateLayout.STATE.ERROR
    }
}
