/*
 * Handles the reply to the avatar profile update. Success toasts a save message and stores the
 * returned user data as JSON under userInfo, and errors toast the message. onComplete hides the
 * avatar slide view and the loader, then refreshes the profile avatar.
 */
package com.renlefen.create.ui.fragment

import com.renlefen.create.R
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.UserSelfBean
import com.renlefen.create.utils.GsonUtil
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.updateLocalValue

class UpdateUserAvatarCallback(private val fragment: LoginIndexActFragment):
    PofiNetCallback<UserSelfBean>(UserSelfBean::class.java) {
    override fun onComplete() {
        fragment.changeAvatarSlideView.hide()
        fragment.load.dismiss()
        fragment.profileSetFragment.refreshAvatar("")
    }

    override fun onSuccess(response: UserSelfBean) {
        super.onSuccess(response)
        ToastUtil.instance.show(getResString(R.string.save_success))
        fragment.requireActivity().updateLocalValue("userInfo", GsonUtil.instance.toJson(response.data))
    }

    override fun onError(msg: String) {
        super.onError(msg)
        ToastUtil.instance.showDefaultError(msg)
    }
}
