/*
 * Routes taps on the login index screen to one of several actions, chosen by the integer actionId
 * fixed at construction, and acts on the LoginIndexActFragment it holds. Every login entry first
 * reads the fragment's agreementChecked flag and shows a tip instead of going on while it is
 * false. The agreement toggles flip that same flag and persist it under the key isCheckAgreement,
 * so the gate and the stored value stay in step. The listener holds no state of its own, so each
 * view needs its own instance with the id that matches its role.
 */
package app.listener

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.fenredex.common.utils.vibrateTick
import com.renlefen.create.R
import com.renlefen.create.ui.fragment.LoginIndexActFragment
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.jump2
import com.renlefen.create.utils.updateLocalValue

class LoginIndexClickListener(private val fragment: LoginIndexActFragment, private val actionId: Int): View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionId) {
            0 -> {
                fragment.requireActivity().onBackPressed()
            }

            1 -> {
                fragment.requireActivity().onBackPressed()
            }

            // Login mode 1; the agreement has to be accepted first
            2 -> {
                if (!fragment.agreementChecked) {
                    // The tip is a format string filled with the user agreement and privacy policy
                    // titles as its two arguments; ids 3, 8, 9 and 10 show the same message before
                    // their own action.
                    ToastUtil.instance.show(String.format(getResString(R.string.privacy_agreement_not_check_tips), getResString(R.string.user_agreement), getResString(R.string.privacy_policy)))
                } else {
                    fragment.apply {
                        // Mode is pushed to the phone login fragment only when it changes, so
                        // tapping the mode that is already active just switches the screen back to
                        // LOGIN_MAIN.
                        if (mode != 1) {
                            mode = 1
                            phoneLoginMainFragment.pendingLoginType = mode
                        }
                        setScreenStatus(LoginIndexActFragment.LoginScreenStatus.LOGIN_MAIN)
                    }
                }
            }

            // Login mode 2; the agreement has to be accepted first
            3 -> {
                if (!fragment.agreementChecked) {
                    ToastUtil.instance.show(String.format(getResString(R.string.privacy_agreement_not_check_tips), getResString(R.string.user_agreement), getResString(R.string.privacy_policy)))
                } else {
                    fragment.apply {
                        if (mode != 2) {
                            mode = 2
                            phoneLoginMainFragment.pendingLoginType = mode
                        }
                        setScreenStatus(LoginIndexActFragment.LoginScreenStatus.LOGIN_MAIN)
                    }
                }
            }

            4 -> {
                // Id 4 hands back handling to the fragment's handleBack, while ids 0 and 1
                // call the activity's onBackPressed directly.
                fragment.handleBack()
            }

            // Toggles the agreement check and stores it locally
            5 -> {
                fragment.requireActivity().vibrateTick()
                fragment.setCheckAgreement(!fragment.agreementChecked)
                // The value is written after setCheckAgreement, so the stored value is the new
                // state: an unchecked box becomes checked and true is saved.
                fragment.requireActivity().updateLocalValue("isCheckAgreement", fragment.agreementChecked)
            }

            6 -> {
                fragment.requireActivity().vibrateTick()
                fragment.setCheckAgreement(!fragment.agreementChecked)
                fragment.requireActivity().updateLocalValue("isCheckAgreement", fragment.agreementChecked)
            }

            7 -> {
                fragment.requireActivity().vibrateTick()
                fragment.setCheckAgreement(!fragment.agreementChecked)
                fragment.requireActivity().updateLocalValue("isCheckAgreement", fragment.agreementChecked)
            }

            8 -> {
                if (!fragment.agreementChecked) {
                    ToastUtil.instance.show(String.format(getResString(R.string.privacy_agreement_not_check_tips), getResString(R.string.user_agreement), getResString(R.string.privacy_policy)))
                } else {
                    fragment.doAppleLogin()
                }
            }

            9 -> {
                if (!fragment.agreementChecked) {
                    ToastUtil.instance.show(String.format(getResString(R.string.privacy_agreement_not_check_tips), getResString(R.string.user_agreement), getResString(R.string.privacy_policy)))
                } else {
                    fragment.doFacebookLogin()
                }
            }

            10 -> {
                if (!fragment.agreementChecked) {
                    ToastUtil.instance.show(String.format(getResString(R.string.privacy_agreement_not_check_tips), getResString(R.string.user_agreement), getResString(R.string.privacy_policy)))
                } else {
                    fragment.doGoogleLogin()
                }
            }

            // Opens the system settings page of this app
            else -> {
                // Any id not listed above, such as 11 or -1, lands here; the package: URI scopes
                // the details page to this app's own package name.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.parse("package:${fragment.requireActivity().packageName}")
                fragment.requireActivity().jump2(intent)
            }
        }
    }
}
