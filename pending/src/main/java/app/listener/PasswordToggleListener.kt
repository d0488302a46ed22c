/*
 * Handles the clicks on the set-password screen, with action picking the job. Actions 0 and 2 flip
 * visibility of the password and repeat fields, 1 and 3 clear them, 4 clears the password and
 * moves to account verification, and any other value confirms.
 */
package app.listener

import android.view.View
import android.view.inputmethod.EditorInfo

import com.fenredex.common.utils.changeImage
import com.renlefen.create.R
import com.renlefen.create.ui.fragment.SetPasswordFragment
import com.renlefen.create.utils.isTablet

class PasswordToggleListener(val fragment: SetPasswordFragment, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // The visible flag is flipped first so the icon below shows the new state; tablets
                // use the _new icon variants.
                fragment.passwordVisible = !fragment.passwordVisible
                // The selection is saved because changing inputType can move the cursor; it is
                // restored right after the flip.
                val selectionStart = fragment.binding.passwordInput.selectionStart
                val selectionEnd = fragment.binding.passwordInput.selectionEnd
                fragment.binding.passwordToggle.changeImage(if (fragment.passwordVisible) if (isTablet) {
                    R.mipmap.ic_password_show_new
                } else {
                    R.mipmap.ic_password_show
                } else if (isTablet) {
                    R.mipmap.ic_password_hide_new
                } else {
                    R.mipmap.ic_password_hide
                })
                // xor toggles only the password variation bit:
                // TYPE_CLASS_TEXT|TYPE_TEXT_VARIATION_PASSWORD (0x81) becomes 0x01, plain visible
                // text, and the next click sets it back.
                fragment.binding.passwordInput.inputType = fragment.binding.passwordInput.inputType xor EditorInfo.TYPE_TEXT_VARIATION_PASSWORD
                fragment.binding.passwordInput.setSelection(selectionStart, selectionEnd)
            }

            1 -> {
                fragment.binding.passwordInput.setText("")
            }

            2 -> {
                fragment.repeatPasswordVisible = !fragment.repeatPasswordVisible
                val selectionStart = fragment.binding.repeatPasswordInput.selectionStart
                val selectionEnd = fragment.binding.repeatPasswordInput.selectionEnd
                // repeatPasswordToggle is nullable; when it is null only the icon update is
                // skipped, and the field still toggles.
                fragment.binding.repeatPasswordToggle?.changeImage(if (fragment.repeatPasswordVisible) if (isTablet) {
                    R.mipmap.ic_password_show_new
                } else {
                    R.mipmap.ic_password_show
                } else if (isTablet) {
                    R.mipmap.ic_password_hide_new
                } else {
                    R.mipmap.ic_password_hide
                })
                fragment.binding.repeatPasswordInput.inputType = fragment.binding.repeatPasswordInput.inputType xor EditorInfo.TYPE_TEXT_VARIATION_PASSWORD
                fragment.binding.repeatPasswordInput.setSelection(selectionStart, selectionEnd)
            }

            3 -> {
                fragment.binding.repeatPasswordInput.setText("")
            }

            4 -> {
                // The typed password is cleared before leaving for verification.
                fragment.binding.passwordInput.setText("")
                fragment.navigateToVerifyAccount()
            }

            else -> fragment.onConfirmClick()
        }
    }
}
