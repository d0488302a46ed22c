/*
 * Routes taps from the verify-account screen by mode: 0 resends the login verification code, 1
 * opens the keyboard with the cursor at the end of the hidden code input, and any other value
 * submits the entered code.
 */
package app.listener

import android.view.View
import com.renlefen.create.databinding.FragmentCheckVerifyCodeBinding
import com.renlefen.create.ui.fragment.VerifyAccountFragment
import com.renlefen.create.utils.focusOpenKeyboard

class VerifyAccountClickListener2(
    val fragment: VerifyAccountFragment, val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                VerifyAccountFragment.resendVerifyLogin(fragment)
            }
            1 -> {
                val binding = fragment.binding as FragmentCheckVerifyCodeBinding
                binding.hiddenVerifyInput.focusOpenKeyboard()
            }
            else -> {
                fragment.submitVerifyCode()
            }
        }
    }
}
