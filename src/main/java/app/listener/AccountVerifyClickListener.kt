/*
 * Handles taps on the account verification screen, choosing the behaviour by action code. The
 * codes switch between verify-code and old-password modes, pick phone or email as the code target,
 * clear the password, show or hide the password, and submit. The listener reads and writes state
 * kept on the fragment (usePasswordVerify, isPasswordVisible, accountLayoutHeight, verifyType) and
 * drives the fragment's binding views directly. Mode and type changes end with updateViewState so
 * the fragment can refresh its views from that state.
 */
package app.listener

import android.animation.ValueAnimator
import android.view.View
import com.fenredex.common.utils.changeImage
import com.fenredex.common.utils.show
import com.fenredex.common.utils.gone
import app.anim.animateTextChange
import com.renlefen.create.R
import com.renlefen.create.databinding.FragmentAccountVerifySelectBinding
import com.renlefen.create.ui.fragment.AccountVerifySelectFragment
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.hideKeyboard
import com.fenredex.common.utils.focusOpenKeyboard
import kotlin.math.roundToInt

// 账户验证点击监听器
class AccountVerifyClickListener(val fragment: AccountVerifySelectFragment, val action: Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        when(action) {
            0 -> {
                // Since newMode is the negation of oldMode, the block below always runs.
                val oldMode = fragment.usePasswordVerify
                val newMode = !oldMode
                if (oldMode != newMode) {
                    val binding = fragment.binding as FragmentAccountVerifySelectBinding
                    binding.inputPassword.setText("")
                    if (fragment.accountLayoutHeight == 0) {
                        // Caches the account layout's full height on the first toggle. A value of
                        // 0 means not yet cached, so a layout that still measures 0 is read again
                        // on the next toggle.
                        fragment.accountLayoutHeight = binding.accountLayout.measuredHeight
                    }
                    fragment.usePasswordVerify = newMode
                    // Flips bit 0x80 of the input type, so each mode switch undoes the previous
                    // flip.
                    binding.inputPassword.inputType = binding.inputPassword.inputType xor 0x80
                    // Animates between the full height and 45% of it. For example, 400 px animates
                    // from 400 to 180 when entering old-password mode and from 180 to 400 when
                    // leaving it.
                    val animator = ValueAnimator.ofInt(
                        if (fragment.usePasswordVerify) fragment.accountLayoutHeight
                        else (fragment.accountLayoutHeight * 0.45).roundToInt(),
                        if (fragment.usePasswordVerify) (fragment.accountLayoutHeight * 0.45).roundToInt()
                        else fragment.accountLayoutHeight
                    )
                    // Each animated value is delivered to ValueAnimatorUpdateListener with action
                    // 2.
                    animator.addUpdateListener(ValueAnimatorUpdateListener(fragment, 2))
                    animator.duration = 200L
                    // With animation disabled, only the height animator is skipped; the fades,
                    // texts and keyboard changes below still apply.
                    if (fragment.animationEnabled) {
                        animator.start()
                    }
                    // Old-password mode fades in the password field, relabels the three texts, and
                    // opens the keyboard with the cursor at the end of the input.
                    if (fragment.usePasswordVerify) {
                        binding.accountLayout.gone(200L)
                        binding.passwordInputLayout.show(200L)
                        animateTextChange(
                            binding.loginSubtitle,
                            getResString(R.string.use_old_password_to_verify),
                            getColorRes(R.color.white)
                        )
                        animateTextChange(
                            binding.login,
                            getResString(R.string.next_step),
                            getColorRes(R.color.white)
                        )
                        animateTextChange(
                            binding.oldPasswordVerify,
                            getResString(R.string.use_verify_code_verify),
                            getColorRes(R.color.major_color)
                        )
                        focusOpenKeyboard(binding.inputPassword, binding.inputPassword.length())
                    } else {
                        binding.accountLayout.show(200L)
                        binding.passwordInputLayout.gone(200L)
                        animateTextChange(
                            binding.loginSubtitle,
                            getResString(R.string.select_get_verify_code_method),
                            getColorRes(R.color.white)
                        )
                        animateTextChange(
                            binding.login,
                            getResString(R.string.get_verify_code),
                            getColorRes(R.color.white)
                        )
                        animateTextChange(
                            binding.oldPasswordVerify,
                            getResString(R.string.old_password_verify),
                            getColorRes(R.color.major_color)
                        )
                        // Verify-code mode brings back the account layout and hides the keyboard
                        // through the activity window.
                        hideKeyboard(fragment.requireActivity().window)
                    }
                    fragment.updateLoginButton()
                }
            }
            1 -> {
                // Type 0 selects phone and type 1 selects email, matching the verifyType check in
                // the submit branch.
                fragment.switchVerifyType(0)
                fragment.updateLoginButton()
            }
            2 -> {
                fragment.switchVerifyType(1)
                fragment.updateLoginButton()
            }
            3 -> {
                // 清除输入框内容
                (fragment.binding as FragmentAccountVerifySelectBinding).inputPassword.setText("")
            }

            4 -> {
                val visible = fragment.isPasswordVisible
                val newVisible = !visible
                if (visible != newVisible) {
                    fragment.isPasswordVisible = newVisible
                    val binding = fragment.binding as FragmentAccountVerifySelectBinding
                    // The selection is saved before the input type changes and restored
                    // afterwards, so the cursor range survives the toggle.
                    val selectionStart = binding.inputPassword.selectionStart
                    val selectionEnd = binding.inputPassword.selectionEnd
                    binding.passwordToggle.changeImage(
                        if (fragment.isPasswordVisible) {
                            // Tablets use the _new icon variants.
                            if (isTablet()) R.mipmap.ic_password_show_new else R.mipmap.ic_password_show
                        } else {
                            if (isTablet()) R.mipmap.ic_password_hide_new else R.mipmap.ic_password_hide
                        }
                    )
                    binding.inputPassword.inputType = binding.inputPassword.inputType xor 0x80
                    binding.inputPassword.setSelection(selectionStart, selectionEnd)
                }
            }
            else -> {
                // Any other code submits. In old-password mode it verifies the typed password;
                // otherwise it sends a reset code to the user's phone or email.
                if (fragment.usePasswordVerify) {
                    val password = (fragment.binding as FragmentAccountVerifySelectBinding).inputPassword.text.toString()
                    fragment.oldPasswordVerify(password)
                } else {
                    // 0 为手机号验证，其余为邮箱验证
                    val phone = if (fragment.verifyType == 0) {
                        fragment.pofiUserInfo?.certification?.phone
                    } else {
                        fragment.pofiUserInfo?.certification?.email
                    }
                    // The !! throws a NullPointerException if the user data, its certification, or
                    // the chosen phone or email is null.
                    fragment.sendResetPasswordVerifyCode(phone!!)
                }
            }
        }
    }
}
