/*
 * Handles the server reply to a birthday change made from ChangeBirthdayFragment. On success it
 * shows a toast, stores the returned user data as JSON under "userInfo", leaves the screen and
 * posts RefreshUserInfo so that subscribers reload the profile. onComplete hides the loading
 * dialog and onError shows the message.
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

class ChangeBirthdayCallback(private val fragment: ChangeBirthdayFragment, private val loadingUtil: LoadingDialogUtil) :
    PofiNetCallback<UserSelfBean>(UserSelfBean::class.java) {

    override fun onSuccess(response: UserSelfBean) {
        super.onSuccess(response)
        ToastUtil.instance.show(getResString(R.string.save_success))
        fragment.requireActivity().updateLocalValue("userInfo", GsonUtil.instance.toJson(response.data))
        fragment.requireActivity().onBackPressed()
        EventBus.getDefault().post(RefreshUserInfo())
    }

    override fun onComplete() {
        loadingUtil.dismiss()
    }


    override fun onError(msg: String) {
        super.onError(msg)
        ToastUtil.instance.showDefaultError(msg)
    }

}
