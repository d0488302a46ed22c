/*
 * Handles the server's reply to an email verification login. A failure toasts the message and
 * hides the loader, and a rejected reply toasts its message. An accepted reply saves the login
 * method, key and uid locally, then runs the VIP check before EmailLoginSuccessAction.
 */
package com.renlefen.create.ui.fragment

import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.VerifyLoginBean
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.updateLocalValue
import com.renlefen.create.ui.fragment.LoginIndexActFragment.Companion.checkVipThen

class EmailVerifyCallback(private val fragment: LoginIndexActFragment) :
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
            // This email path writes 1; the Google and Facebook paths write 1000 and 1001.
            fragment.requireActivity().updateLocalValue("loginMethod", 1)
            fragment.requireActivity()
                .updateLocalValue("loginKey", response.data?.loginKey)
            fragment.requireActivity()
                .updateLocalValue("uid", response.data?.user?.uid)
            fragment.checkVipThen(EmailLoginSuccessAction(response, fragment))
        }
    }
}
