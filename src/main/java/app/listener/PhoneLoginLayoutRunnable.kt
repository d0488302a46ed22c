/*
 * Runs after the phone login screen is laid out and copies measured sizes into the fragment. Mode
 * 0 stores the area code layout's measured width and mode 1 the password layout's measured height.
 * Any other mode stores the area-code row's measured height, applies a pending login type, either
 * phone or e-mail verification, and logs a registration view event before clearing the pending value.
 */
package app.listener

import com.renlefen.create.databinding.FragmentLoginPhoneBinding
import com.renlefen.create.ui.fragment.PhoneLoginFragment
import com.renlefen.create.utils.eventCheckPoint

class PhoneLoginLayoutRunnable(
    val fragment: PhoneLoginFragment, val mode: Int
) : Runnable {
    private val binding get() = fragment.binding as FragmentLoginPhoneBinding

    override fun run() {
        when (mode) {
            0 -> {
                fragment.areaCodeLayoutHeight = binding.areaCodeLayout.measuredWidth
            }
            1 -> {
                fragment.passwordLayoutHeight = binding.passwordLayout.measuredHeight
            }
            else -> {
                fragment.areaCodeLayoutHeight = binding.phoneAreaLayout.measuredHeight
                // 1 = phone, 2 = e-mail; the pending type is consumed once
                if (fragment.pendingLoginType == 1) {
                    fragment.setLoginType(PhoneLoginFragment.LoginType.PHONE_VERIFY)
                } else if (fragment.pendingLoginType == 2) {
                    fragment.setLoginType(PhoneLoginFragment.LoginType.EMAIL_VERIFY)
                }
                // Any pending value other than 2 logs the phone event, including 0 when no type
                // was pending.
                if (fragment.pendingLoginType == 2) {
                    eventCheckPoint("uv_register_mail")
                } else {
                    eventCheckPoint("uv_register_tel")
                }
                fragment.pendingLoginType = 0
            }
        }
    }
}
