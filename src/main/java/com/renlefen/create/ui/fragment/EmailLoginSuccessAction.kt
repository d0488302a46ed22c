/*
 * Finishes an email login after the VIP check. If the response has a third-party record, the bean
 * is stored on the fragment and the profile-setup screen slides in with the user's nickname filled
 * in, and the state moves to profile setup. Otherwise the ordinary login-success path runs.
 */
package com.renlefen.create.ui.fragment

import com.renlefen.create.net.data.VerifyLoginBean
import com.renlefen.create.ui.fragment.LoginIndexActFragment.LoginScreenStatus
import com.renlefen.create.ui.fragment.LoginIndexActFragment.Companion.onLoginSuccess

internal class EmailLoginSuccessAction(
    private val bean: VerifyLoginBean,
    val fragment: LoginIndexActFragment
) : () -> Unit {

    override fun invoke() {
        if (bean.data?.third != null) {
            fragment.welcomeUserBean = bean
            val transaction = fragment.requireActivity().supportFragmentManager.beginTransaction()
            transaction.setCustomAnimations(
                fragment.animatorInRight,
                fragment.animatorOutRight,
                0,
                0
            )
            transaction.replace(
                fragment.binding.fragmentContainer.id,
                fragment.profileSetFragment
            )
            transaction.commit()
            // A missing nickname is shown as an empty string because of orEmpty.
            fragment.profileSetFragment
                .setNickNameDisplay(bean.data?.user?.nickName.orEmpty())
            fragment.setScreenStatus(LoginScreenStatus.SET_PROFILE_SET)
        } else {
            fragment.onLoginSuccess()
        }
    }
}
