/*
 * Handles the reply to a request tied to a ChildLocationActivity whose result is a UserSelfBean.
 * On success it shows a toast and stores response.data as JSON under the "userInfo" key. It then
 * passes a RefreshUserInfo to EventBus.getDefault().post and calls releaseAll(null) on the MultiActivityRecord
 * where every ChildLocationActivity registered itself. onComplete dismisses that activity's
 * loading dialog.
 */
package com.renlefen.create.ui

import com.renlefen.create.R
import com.renlefen.create.event.RefreshUserInfo
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.UserSelfBean
import com.renlefen.create.utils.GsonUtil
import com.renlefen.create.utils.MultiActivityRecord
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.updateLocalValue
import org.greenrobot.eventbus.EventBus

class SaveLocationCallback(private val activity: ChildLocationActivity) :
    PofiNetCallback<UserSelfBean>(UserSelfBean::class.java) {
    override fun onSuccess(response: UserSelfBean) {
        super.onSuccess(response)
        ToastUtil.instance.show(getResString(R.string.save_success))
        val value = GsonUtil.instance.toJson(response.data)
        activity.updateLocalValue(
            "userInfo",
            value
        )
        EventBus.getDefault().post(RefreshUserInfo())
        MultiActivityRecord.instance?.releaseAll(null)
    }

    override fun onComplete() {
        activity.load.dismiss()
    }

    override fun onError(msg: String) {
        super.onError(msg)
        ToastUtil.instance.showDefaultError(msg)
    }
}
