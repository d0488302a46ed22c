/*
 * Dispatches taps on the phone login screen by mode. The modes toggle the login method (0), switch
 * between code and password login (1), open the country picker and hide the keyboard (2), toggle
 * password visibility (3), clear the account (4) or password (5) input, handle forgot password
 * (6), and log in for any other value.
 */
package app.listener

import android.view.View
import com.renlefen.create.databinding.FragmentLoginPhoneBinding
import com.renlefen.create.ui.fragment.PhoneLoginFragment
import com.renlefen.create.utils.hideKeyboard
import com.fenredex.common.utils.setInputText

class PhoneLoginClickListener(
    val fragment: PhoneLoginFragment, val mode: Int
) : View.OnClickListener {
    private val binding get() = fragment.binding as FragmentLoginPhoneBinding

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                PhoneLoginFragment.toggleLoginMethod(fragment)
            }
            1 -> {
                PhoneLoginFragment.toggleCodePasswordLogin(fragment)
            }
            2 -> {
                fragment.countrySlideView.display()
                hideKeyboard(fragment.activity?.window)
            }
            3 -> {
                // Passes the negation of the current passwordVisible, so each tap flips it.
                fragment.setPasswordVisible(!fragment.passwordVisible)
            }
            4 -> {
                setInputText(binding.inputAccount, "")
            }
            5 -> {
                setInputText(binding.inputPassword, "")
            }
            6 -> {
                PhoneLoginFragment.onForgotPasswordClick(fragment)
            }
            else -> {
                PhoneLoginFragment.onLoginClick(fragment)
            }
        }
    }
}
