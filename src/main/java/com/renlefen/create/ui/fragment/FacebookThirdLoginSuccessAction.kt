/*
 * Finishes a Facebook login after the VIP check. If the verified response has a third-party
 * record, a welcome screen built from it slides in; otherwise the fragment's ordinary
 * login-success path runs.
 */
package com.renlefen.create.ui.fragment

import com.renlefen.create.net.data.VerifyLoginBean
import com.renlefen.create.ui.fragment.LoginIndexActFragment.LoginScreenStatus
import com.renlefen.create.ui.fragment.LoginIndexActFragment.Companion.onLoginSuccess

internal class FacebookThirdLoginSuccessAction(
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
            // Set after the commit so the fragment's screen status matches the welcome screen now
            // in the container.
            fragment.setScreenStatus(LoginScreenStatus.WELCOME)
        } else {
            fragment.onLoginSuccess()
        }
    }
}
