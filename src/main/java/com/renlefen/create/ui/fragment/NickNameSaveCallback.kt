/*
 * Handles the server reply to a nickname save started by ChangeNickNameFragment. On success it
 * shows a toast, writes the returned user data as JSON under the userInfo key, posts
 * RefreshUserInfo and then leaves the screen. This posts before leaving, the reverse of
 * ResumeSaveCallback's order. On error it shows the message, and onComplete dismisses the loading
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

class NickNameSaveCallback(
    private val fragment: ChangeNickNameFragment,
    private val loadingDialog: LoadingDialogUtil
) :
    PofiNetCallback<UserSelfBean>(UserSelfBean::class.java) {
    override fun onError(msg: String) {
        super.onError(msg)
        ToastUtil.instance.showDefaultError(msg)
    }

    override fun onComplete() {
        loadingDialog.dismiss()
    }

    override fun onSuccess(response: UserSelfBean) {
        super.onSuccess(response)
        ToastUtil.instance.show(getResString(R.string.save_success))
        // The activity is null if the fragment has been detached by the time the reply arrives.
        val activity = fragment.activity
        activity?.updateLocalValue("userInfo", GsonUtil.instance.toJson(response.data))
        EventBus.getDefault().post(RefreshUserInfo())
        activity?.onBackPressed()
    }
}
