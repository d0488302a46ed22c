/*
 * Handles the reply to a password login. A false state2 toasts the message and hides the loading
 * indicator. Otherwise it stores the login method, login key and uid locally and finishes login
 * after the VIP check. On error it toasts and hides the loading indicator.
 */
package com.renlefen.create.ui.fragment

import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.VerifyLoginBean
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.updateLocalValue
import com.renlefen.create.ui.fragment.LoginIndexActFragment.Companion.checkVipThen
import com.renlefen.create.ui.fragment.LoginIndexActFragment.Companion.onLoginSuccess

class PasswordFusionLoginCallback(private val fragment: LoginIndexActFragment, private val account: String):
    PofiNetCallback<VerifyLoginBean>(VerifyLoginBean::class.java) {
    override fun onSuccess(response: VerifyLoginBean) {
        super.onSuccess(response)
        if (!response.getState2()) {
            ToastUtil.instance.show(response.msg)
            fragment.load.dismiss()
            return
        }
        // Login method is 1 when the account contains an @ and 0 otherwise, so a phone number such
        // as 13800000000 stores 0.
        fragment.requireActivity().updateLocalValue(
            key = "loginMethod",
            value = if(account.contains("@")) 1 else 0
        )
        fragment.requireActivity().updateLocalValue("loginKey", response.data?.loginKey)
        fragment.requireActivity().updateLocalValue("uid", response.data?.user?.uid)
        val passLoginBean = response
        fragment.checkVipThen {
            if(passLoginBean.getState2()) {
                fragment.onLoginSuccess()
            }
            else {
                ToastUtil.instance.show(passLoginBean.msg)
            }
        }
    }

    override fun onError(msg: String) {
        super.onError(msg)
        ToastUtil.instance.showDefaultError(msg)
        fragment.load.dismiss()
    }
}
