/*
 * Handles the server's reply to a Facebook OAuth login. A failure toasts the message and hides the
 * loader, and a rejected reply toasts its message. An accepted reply saves the login method, key
 * and uid locally, then runs the VIP check before the Facebook success action.
 */
package com.renlefen.create.ui.fragment

import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.VerifyLoginBean
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.updateLocalValue
import com.renlefen.create.ui.fragment.LoginIndexActFragment.Companion.checkVipThen

class FacebookThirdOauthCallback(val fragment: LoginIndexActFragment) :
    PofiNetCallback<VerifyLoginBean>(VerifyLoginBean::class.java) {

    override fun onError(msg: String) {
        super.onError(msg)
        ToastUtil.instance.showDefaultError(msg)
        fragment.load.dismiss()
    }

    override fun onSuccess(response: VerifyLoginBean) {
        super.onSuccess(response)
        if (!response.getState2()) {
            ToastUtil.instance.show(response.msg)
            fragment.load.dismiss()
        } else {
            // This Facebook path writes 1001; the Google and email paths write 1000 and 1 here
            // instead.
            fragment.requireActivity().updateLocalValue("loginMethod", 1001)
            fragment.requireActivity()
                .updateLocalValue("loginKey", response.data?.loginKey)
            fragment.requireActivity()
                .updateLocalValue("uid", response.data?.user?.uid)
            fragment.checkVipThen(FacebookThirdLoginSuccessAction(response, fragment))
        }
    }
}
