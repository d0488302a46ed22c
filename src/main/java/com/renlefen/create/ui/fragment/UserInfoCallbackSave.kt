/*
 * Completes the save started by submitPaintStyle. On success it confirms with a toast, stores the
 * returned data locally, leaves the screen and hands a RefreshUserInfo event to EventBus's default
 * instance.
 */
package com.renlefen.create.ui.fragment

import com.renlefen.create.R
import com.renlefen.create.event.RefreshUserInfo
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.UserSelfBean
import com.renlefen.create.utils.GsonUtil
import com.renlefen.create.utils.LoadingDialogUtil
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.updateLocalValue
import org.greenrobot.eventbus.EventBus

class UserInfoCallbackSave(
    private val fragment: ChangePaintStyleFragment,
    private val util: LoadingDialogUtil
) :
    PofiNetCallback<UserSelfBean>(UserSelfBean::class.java) {

    override fun onSuccess(response: UserSelfBean) {
        super.onSuccess(response)
        ToastUtil.instance.show(getResString(R.string.save_success))
        // The reply's data, passed through GsonUtil's toJson, replaces the local value stored under the
        // userInfo key.
        fragment.requireActivity().updateLocalValue(
            "userInfo",
            GsonUtil.instance.toJson(response.data)
        )
        fragment.apply {
            requireActivity().onBackPressed()
            EventBus.getDefault().post(RefreshUserInfo())
        }


    }

    /**
     * Closes the dialog that submitPaintStyle opened.
     */
    override fun onComplete() {
        util.dismiss()
    }

    override fun onError(msg: String) {
        super.onError(msg)
        ToastUtil.instance.showDefaultError(msg)
    }
}
