/*
 * Handles the missionDraw response for one mission. On success it runs the adapter's completion
 * lambda to update the list, then shows an icon toast with the prize's icon and amount. On error
 * it toasts the message. onComplete dismisses the loading dialog that the adapter showed before
 * sending the request.
 */
package com.renlefen.create.adapter

import com.renlefen.create.R
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.GlobalBean
import com.renlefen.create.net.data.SignAdBean
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.getMissionTextFromType
import com.renlefen.create.utils.getPrizeIconRes
import com.renlefen.create.utils.getResString

class RewardCallback(
    private val completion: () -> Unit,
    private val mission: SignAdBean.Mission,
    private val adapter: AssignmentAdapter
) : PofiNetCallback<GlobalBean>(GlobalBean::class.java) {
    override fun onComplete() {
        adapter.loading.dismiss()
    }

    override fun onError(msg: String) {
        super.onError(msg)
        ToastUtil.instance.show(msg)
    }

    override fun onSuccess(response: GlobalBean) {
        super.onSuccess(response)
        completion()
        // Uses the same prizeValue / 100 formatting as the adapter's card, so the toast text
        // matches the amount shown in the row.
        ToastUtil.instance.showIconToast(
            R.mipmap.coupon_exchange_success,
            getPrizeIconRes(mission.prizeType),
            getResString(R.string.receive_success),
            getMissionTextFromType(mission.prizeType, mission.prizeValue / 100, mission.prizeName),
            0.5f
        )
    }
}
