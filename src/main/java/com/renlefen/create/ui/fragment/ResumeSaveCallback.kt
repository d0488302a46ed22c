/*
 * Handles the server reply to a resume save started by ChangeMyResumeFragment. On success it shows
 * a toast, stores the returned user data as JSON under the userInfo key, leaves the screen and
 * then posts RefreshUserInfo. On error it shows the message, and onComplete dismisses the loading
 * dialog it was given.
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

class ResumeSaveCallback(
    private val fragment: ChangeMyResumeFragment,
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
        // The activity is null if the fragment is no longer attached when the reply arrives.
        val activity = fragment.activity
        activity?.updateLocalValue("userInfo", GsonUtil.instance.toJson(response.data))
        activity?.onBackPressed()
        EventBus.getDefault().post(RefreshUserInfo())

    }
}
