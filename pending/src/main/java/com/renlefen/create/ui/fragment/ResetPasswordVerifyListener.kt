/*
 * Ties a reset-password listener to the login fragment without overriding any members.
 */
package com.renlefen.create.ui.fragment

import com.renlefen.create.ui.fragment.ResetPasswordFragment.OnResetPasswordListener

class ResetPasswordVerifyListener(val fragment: LoginIndexActFragment) :
    OnResetPasswordListener {
}
