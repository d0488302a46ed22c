/*
 * After the forgot-password code is verified, this creates a reset-password screen that carries
 * the returned token and moves the login flow into the reset-password state.
 */
package com.renlefen.create.ui.fragment

import com.renlefen.create.ui.fragment.LoginIndexActFragment.LoginScreenStatus
import com.renlefen.create.ui.fragment.VerifyAccountFragment.VerifyCodeListener

class ForgotPasswordVerifyCodeListener(val fragment: LoginIndexActFragment) : VerifyCodeListener {
    override fun verifyPass(account: String, code: String, forgotPasswordToken: String) {
        fragment.resetFragment =
            ResetPasswordFragment(forgotPasswordToken, ResetPasswordVerifyListener(fragment))
        fragment.setScreenStatus(LoginScreenStatus.RESET_PWD)
    }
}
