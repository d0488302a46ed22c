/*
 * Routes actions from the main login screen. A forgot-password request builds the forgot fragment
 * and switches the screen status. Phone and email logins choose between sending a verification
 * code and a password login by whether the password is empty.
 */
package com.renlefen.create.ui.fragment

import com.renlefen.create.net.ApiService

class LoginMainCallback(internal val fragment: LoginIndexActFragment) : PhoneLoginFragment.MainLoginCallback {
    override fun forgotPassword(account: String) {
        // A null account becomes an empty string, and the code sent from the forgot screen is
        // forwarded to forgotPasswordSendCode.
        fragment.forgotFragment = ForgotPasswordFragment(account?:"", object : ForgotPasswordFragment.ForgotCallback {
            override fun sentVerify(account: String) {
                    fragment.forgotPasswordSendCode(account)
            }
        })
        fragment.setScreenStatus(LoginIndexActFragment.LoginScreenStatus.FORGOT_PWD)
    }

    override fun phoneLogin(areaCode: String, phoneNumber: String, password: String) {
        if(password.isEmpty()) {
            //验证码模式
            fragment.sendVerifyLogin(phoneNumber, areaCode)
        } else {
            //密码模式
            fragment.load.show()
            // Only the phone number, not the area code, goes to the password login, and the
            // callback gets the same value to derive the stored login method.
            ApiService.instance.passwordFusionLogin(phoneNumber, password, PasswordFusionLoginCallback(fragment, phoneNumber))
        }
    }

    /**
     * The empty area code passed below is the same value VerifyCodeListenerImpl uses to pick email
     * verification over phone verification.
     */
    override fun emailLogin(emailAddress: String, password: String) {
        if (password.isEmpty()) {
            //验证码模式
            fragment.sendVerifyLogin(emailAddress, "")
        } else {
            //密码模式
            fragment.load.show()
            ApiService.instance.passwordFusionLogin(emailAddress, password, PasswordFusionLoginCallback(fragment, emailAddress))
        }
    }
}
