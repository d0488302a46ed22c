/*
 * Handles the reply to a phone code-verification login. A false state2 toasts and hides the loader.
 * Success stores login method 0, the login key and the uid, then, after the VIP check, either
 * opens profile setup or finishes login. Errors toast and hide the loading indicator.
 */
package com.renlefen.create.ui.fragment

import com.renlefen.create.databinding.FragmentLoginIndexActBinding
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.VerifyLoginBean
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.updateLocalValue
import com.renlefen.create.ui.fragment.LoginIndexActFragment.Companion.checkVipThen
import com.renlefen.create.ui.fragment.LoginIndexActFragment.Companion.onLoginSuccess

class PhoneVerifyLoginCallback(private val fragment: LoginIndexActFragment): PofiNetCallback<VerifyLoginBean>(
    VerifyLoginBean::class.java){
    override fun onError(msg: String) {
        super.onError(msg)
        ToastUtil.instance.showDefaultError(msg)
        fragment.load.dismiss()
    }

    override fun onSuccess(response: VerifyLoginBean) {
        super.onSuccess(response)
        if(!response.getState2()) {
            ToastUtil.instance.show(response.msg)
            fragment.load.dismiss()
        }
        else {
            // Login method is fixed at 0 here whatever the account looks like, unlike the password
            // path, which checks for an @.
            fragment.requireActivity().updateLocalValue(
                key = "loginMethod",
                value = 0
            )
            fragment.requireActivity().updateLocalValue("loginKey", response.data?.loginKey)
            fragment.requireActivity().updateLocalValue("uid", response.data?.user?.uid)
            val verifyLoginBean = response
            fragment.checkVipThen {
                // A non-null third field sends the user to profile setup with a right-side
                // slide-in animation instead of completing login directly.
                if(verifyLoginBean.data?.third != null) {
                    fragment.welcomeUserBean = verifyLoginBean
                    val transaction = fragment.requireActivity().supportFragmentManager.beginTransaction()
                    transaction.setCustomAnimations(fragment.animatorInRight, fragment.animatorOutRight, 0, 0)
                    transaction.replace(
                        (fragment.binding as FragmentLoginIndexActBinding).fragmentContainer.id,
                        fragment.profileSetFragment
                    )
                    transaction.commit()
                    // Nickname falls back to an empty string when data, user or nickName is null.
                    fragment.profileSetFragment.setNickNameDisplay(verifyLoginBean?.data?.user?.nickName?:"")
                    fragment.setScreenStatus(LoginIndexActFragment.LoginScreenStatus.SET_PROFILE_SET)
                }
                else {
                    fragment.onLoginSuccess()
                }
            }
        }
    }
}
