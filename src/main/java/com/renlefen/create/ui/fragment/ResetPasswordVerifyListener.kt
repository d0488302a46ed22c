/*
 * Ties a reset-password listener to the login fragment: once the password is reset, the login
 * screen returns to the main login step.
 */
package com.renlefen.create.ui.fragment

import com.renlefen.create.ui.fragment.ResetPasswordFragment.OnResetPasswordListener

class ResetPasswordVerifyListener(val fragment: LoginIndexActFragment) :
    OnResetPasswordListener {
    override fun onPasswordReset() {
        fragment.setScreenStatus(LoginIndexActFragment.LoginScreenStatus.LOGIN_MAIN)
    }
}
