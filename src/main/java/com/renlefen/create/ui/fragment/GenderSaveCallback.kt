/*
 * Handles the reply to a save request typed as UserSelfBean. On success it shows a toast, stores
 * response.data as JSON under the "userInfo" local key, leaves the gender screen and hands a new
 * RefreshUserInfo to EventBus. On error it shows the message, and onComplete dismisses the loading
 * dialog.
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

class GenderSaveCallback(
    private val fragment: ChangeGenderFragment,
    private val loadingDialog: LoadingDialogUtil,
) : PofiNetCallback<UserSelfBean>(UserSelfBean::class.java) {

    override fun onSuccess(response: UserSelfBean) {
        super.onSuccess(response)
        ToastUtil.instance.show(getResString(R.string.save_success))
        val activity = fragment.activity
        activity?.updateLocalValue(
            "userInfo", GsonUtil.instance.toJson(response.data)
        )
        activity?.onBackPressed()
        EventBus.getDefault().post(RefreshUserInfo())
    }

    override fun onError(msg: String) {
        super.onError(msg)
        ToastUtil.instance.showDefaultError(msg)
    }

    override fun onComplete() {
        // The dialog is closed only here, not in onSuccess or onError.
        loadingDialog.dismiss()
    }
}
