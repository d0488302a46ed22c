/*
 * Handles the user-info response of the profile setup step. On success it saves the returned data
 * locally and moves the login screen to the welcome step, on error it shows a toast, and
 * onComplete dismisses the loading dialog.
 */
package com.renlefen.create.ui.fragment

import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.UserSelfBean
import com.renlefen.create.utils.GsonUtil
import com.renlefen.create.utils.LoadingDialogUtil
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.updateLocalValue

class ProfileSetUserCallback(private val fragment: ProfileSetFragment, private val loadingDialog: LoadingDialogUtil) : PofiNetCallback<UserSelfBean>(UserSelfBean::class.java) {

    override fun onSuccess(response: UserSelfBean) {
        super.onSuccess(response)
        // Skipped once the fragment is detached, since requireContext and requireActivity would
        // throw.
        if (fragment.activity != null) {
            // Stores response.data as JSON under the userInfo key before switching to
            // WelcomeFragment.
            fragment.requireContext().updateLocalValue(
                "userInfo",
                GsonUtil.instance.toJson(response.data))
            ProfileSetFragment.getListener(fragment)?.let {
                with((it as ProfileSetListenerImpl).fragment) {
                    requireActivity().supportFragmentManager.beginTransaction().setCustomAnimations(animatorInRight, animatorOutRight)
                        .run {
                            replace(binding.fragmentContainer.id, WelcomeFragment(welcomeUserBean, requireActivity()))
                            commit()
                            setScreenStatus(LoginIndexActFragment.LoginScreenStatus.WELCOME)
                        }
                }
            }
        }
    }

    override fun onComplete() { loadingDialog.dismiss() }

    override fun onError(msg: String) {
        super.onError(msg)
        ToastUtil.instance.showDefaultError(msg)
    }

}
