/*
 * Handles the reply to a newcomer mission reward claim sent from AssignmentNewComerAdapter. On
 * success it runs onReceived, which removes the claimed row, and then shows an icon toast with the
 * prize text. On error it shows the returned message, and onComplete dismisses the adapter's
 * loading dialog.
 */
package com.renlefen.create.adapter

import com.renlefen.create.R
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.GlobalBean
import com.renlefen.create.net.data.SignAdBean
import com.renlefen.create.utils.getMissionTextFromType
import com.renlefen.create.utils.getPrizeIconRes
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.ToastUtil

class AssignmentNewComerRewardCallback(
    val onReceived: () -> Unit,
    val mission: SignAdBean.Mission,
    val adapter: AssignmentNewComerAdapter,
) :
    PofiNetCallback<GlobalBean>(GlobalBean::class.java) {

    override fun onComplete() {
        adapter.loading.dismiss()
    }

    override fun onSuccess(response: GlobalBean) {
        super.onSuccess(response)
        onReceived()
        // The prize amount uses the same divide-by-100 scaling as the list rows.
        ToastUtil.instance.showIconToast(
            R.mipmap.coupon_exchange_success,
            getPrizeIconRes(mission.prizeType),
            getResString(R.string.receive_success),
            getMissionTextFromType(mission.prizeType,mission.prizeValue / 100,mission.prizeName),
            0.5f
        )
    }

    override fun onError(msg: String) {
        super.onError(msg)
        ToastUtil.instance.show(msg)
    }
}
