/*
 * Maps the fragment's current screen status to a back-press action: intermediate screens step back
 * to an earlier status and return true, while the remaining statuses return false so the back
 * press is not intercepted.
 */
package com.renlefen.create.ui.fragment

import com.renlefen.create.utils.isTablet

internal class ScreenStatusBackHandler (private val fragment: LoginIndexActFragment): () -> Boolean {
    /**
     * 根据当前界面的状态决定后退方式。
     */
    override fun invoke(): Boolean {
        // 按 LoginScreenStatus 的声明顺序（ordinal）分支
        return when (fragment.loginScreenStatus.ordinal) {

            // Ordinal 0 and any ordinal above 7 reach the else branch and return false.
            1 -> {
                fragment.setScreenStatus(LoginIndexActFragment.LoginScreenStatus.INDEX)
                true
            }

            2, 4 -> {
                fragment.setScreenStatus(LoginIndexActFragment.LoginScreenStatus.LOGIN_MAIN)
                true
            }

            3, 5 -> {
                fragment.setScreenStatus(LoginIndexActFragment.LoginScreenStatus.FORGOT_PWD)
                true
            }

            6, 7 -> {
                // 非平板时拦截返回键且不切换界面，平板上不拦截
                !isTablet()
            }

            else -> false
        }
    }
}
