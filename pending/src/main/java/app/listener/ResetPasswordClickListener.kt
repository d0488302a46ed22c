/*
 * Handles taps on the reset-password screen by changing the ResetPasswordFragment's state and
 * views according to the action given at construction. Actions 0 and 4 flip passwordVisible, and 1
 * and 3 clear fields d and e. Action 2 toggles how field e is shown, and any other value calls
 * ResetPasswordFragment.requestPasswordReset.
 */
package app.listener

import android.text.InputType
import android.view.View
import com.fenredex.common.utils.changeImage
import com.renlefen.create.R
import com.renlefen.create.ui.fragment.ResetPasswordFragment
import com.renlefen.create.utils.isTablet

class ResetPasswordClickListener(
    private val fragment: ResetPasswordFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(fragment) {
            when (action) {
                0 -> {
                    passwordVisible = !passwordVisible
                }

                1 -> {
                    binding.d.setText("")
                }

                2 -> {
                    // Toggles the confirm password visibility and keeps the selection
                    val next = confirmVisible.not()
                    if (confirmVisible != next) {
                        confirmVisible = next
                        val selectionStart = binding.e.selectionStart
                        val selectionEnd = binding.e.selectionEnd
                        binding.k?.let {
                            // The icon uses the _new variants on tablets and the plain ones
                            // otherwise, for both the shown and hidden states.
                            it.changeImage(if (confirmVisible) {
                                if (isTablet()) R.mipmap.ic_password_show_new else R.mipmap.ic_password_show
                            } else {
                                if (isTablet()) R.mipmap.ic_password_hide_new else R.mipmap.ic_password_hide
                            })
                        }
                        // XOR flips only the password-variation bit, so the other inputType bits
                        // stay as they were. Changing inputType can move the cursor, so the saved
                        // selection is reapplied on the next line.
                        binding.e.inputType = binding.e.inputType xor InputType.TYPE_TEXT_VARIATION_PASSWORD
                        binding.e.setSelection(selectionStart, selectionEnd)
                    }
                }

                3 -> {
                    binding.e.setText("")
                }

                4 -> {
                    passwordVisible = !passwordVisible
                }

                else -> {
                    ResetPasswordFragment.requestPasswordReset(fragment)
                }
            }
        }
    }

}
