/*
 * Finishes Apple sign-in for LoginIndexActFragment. After Apple succeeds, it sends the subject,
 * tokens and user name to thirdOauthLogin with type 3. A successful response stores loginMethod
 * 1002, loginKey and uid, then calls checkVipThen. That block either completes the login or, when
 * the response carries third data, swaps in WelcomeFragment. Apple and network errors show a toast
 * and hide the loading indicator.
 */
package com.renlefen.create.ui.fragment

import com.renlefen.create.R
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.VerifyLoginBean
import com.renlefen.create.ui.AppleThirdCallback
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.updateLocalValue
import com.renlefen.create.ui.fragment.LoginIndexActFragment.Companion.checkVipThen
import com.renlefen.create.ui.fragment.LoginIndexActFragment.Companion.onLoginSuccess

class AppleLoginCallback(private val fragment: LoginIndexActFragment) : AppleThirdCallback {
    override fun error(s: String?) {
        ToastUtil.instance.show(getResString(R.string.login_error_notice))
        fragment.load.dismiss()
    }

    override fun success(sub: String?, identityToken: String?, authorizationCode: String?, userName: String?) {
        // Missing tokens are sent as empty strings, while userName may stay null.
        ApiService.instance.thirdOauthLogin(
            sub ?: "",
            identityToken ?: "",
            authorizationCode ?: "",
            3,
            userName,
            object : PofiNetCallback<VerifyLoginBean>(VerifyLoginBean::class.java) {
                override fun onSuccess(response: VerifyLoginBean) {
                    super.onSuccess(response)
                    // A rejected login shows the server message and stores nothing.
                    if (!response.getState2()) {
                        ToastUtil.instance.show(response.msg)
                        fragment.load.dismiss()
                        return
                    }
                    fragment.run {
                        requireActivity().updateLocalValue("loginMethod", 1002)
                        requireActivity().updateLocalValue(
                            "loginKey",
                            response.data?.loginKey
                        )
                        requireActivity().updateLocalValue(
                            "uid",
                            response.data?.user?.uid
                        )
                        // Login data is written before checkVipThen is called, and the navigation
                        // below runs inside its block.
                        checkVipThen {
                            // A third-party registration is greeted first, otherwise the login completes
                            val third = response.data?.third
                            if (third == null) {
                                onLoginSuccess()
                                return@checkVipThen
                            }
                            requireActivity().supportFragmentManager.beginTransaction().run {
                                // The pop animations are 0, so going back from WelcomeFragment is
                                // not animated.
                                setCustomAnimations(
                                    animatorInRight,
                                    animatorOutRight,
                                    0,
                                    0
                                )
                                replace(binding.fragmentContainer.id, WelcomeFragment(response, requireActivity()))
                                commit()
                                // commit() only schedules the transaction, so the status changes
                                // before the welcome fragment is attached.
                                setScreenStatus(LoginIndexActFragment.LoginScreenStatus.WELCOME)
                            }
                        }
                    }

                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    ToastUtil.instance.showDefaultError(msg)
                    fragment.load.dismiss()
                }
            })
    }

}
