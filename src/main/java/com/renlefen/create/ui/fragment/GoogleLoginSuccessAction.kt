/*
 * Finishes a Google login after the VIP check. If the verified response has a third-party record,
 * a welcome screen built from it slides in over the container; otherwise the fragment's ordinary
 * login-success path runs.
 */
package com.renlefen.create.ui.fragment

import com.renlefen.create.net.data.VerifyLoginBean
import com.renlefen.create.ui.fragment.LoginIndexActFragment.LoginScreenStatus
import com.renlefen.create.ui.fragment.LoginIndexActFragment.Companion.onLoginSuccess

internal class GoogleLoginSuccessAction(
    private val bean: VerifyLoginBean,
    val fragment: LoginIndexActFragment
) : () -> Unit {

    override fun invoke() {
        if (bean.data?.third != null) {
            val transaction = fragment.requireActivity().supportFragmentManager.beginTransaction()
            transaction.setCustomAnimations(
                fragment.animatorInRight,
                fragment.animatorOutRight,
                0,
                0
            )
            transaction.replace(
                fragment.binding.fragmentContainer.id,
                WelcomeFragment(loginUserBean = bean, fragment.requireActivity())
            )
            transaction.commit()
            // Set after the commit so the screen status matches the welcome screen now showing.
            fragment.setScreenStatus(LoginScreenStatus.WELCOME)
        } else {
            fragment.onLoginSuccess()
        }

    }
}
