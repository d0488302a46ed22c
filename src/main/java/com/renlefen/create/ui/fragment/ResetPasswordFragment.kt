/*
 * Lets the user set a new password, which is sent with the token given at construction; success is
 * reported to the listener. Each of the two password fields has a visibility toggle and a clear
 * button. A shared TextWatcher enables confirm only when both entries match and are at least six
 * characters long. passwordVisible and confirmVisible track visibility. Each switch flips the
 * password variation bit of the field's input type, so each flag and its bit must change together.
 */
package com.renlefen.create.ui.fragment

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import com.fenredex.common.utils.changeColorWithAnimationDefault
import com.fenredex.common.utils.changeImage
import com.renlefen.create.widget.setDefaultElasticityEffect
import com.renlefen.create.R
import com.renlefen.create.databinding.FragmentSetPasswordBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.GlobalBean
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.LoadingDialogUtil
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.setOnAvoidShakeClickListener

/**
 * listener may be null; in that case a successful reset only ends the loading dialog.
 */
class ResetPasswordFragment(
    private val forgotPasswordToken: String,
    private val listener: OnResetPasswordListener?
) : BaseFragment<FragmentSetPasswordBinding>() {

    /**
     * No-argument form, as the framework needs when it recreates a fragment. It supplies an empty
     * token and no listener.
     */
    constructor() : this("", null)

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Both flags start true. The setters return early when asked for the stored state, so the
     * input type bit flips only on a real change.
     */
    @JvmField var passwordVisible = true
    private var confirmVisible = true

    interface OnResetPasswordListener {
        fun onPasswordReset()
    }

    override fun getViewBinding(): FragmentSetPasswordBinding {
        return FragmentSetPasswordBinding.inflate(inflater)
    }

    override fun initFragment() {
        /**
         * 返回
         */
        binding.back.setOnAvoidShakeClickListener {
            requireActivity().onBackPressed()
        }
        if (!isTablet()) {
            binding.back.setDefaultElasticityEffect()
        }
        /**
         * 返回
         */
        binding.rod?.setOnAvoidShakeClickListener {
            requireActivity().onBackPressed()
        }
        /**
         * 密码可见与否
         */
        binding.passwordToggle.setOnClickListener {
            setPasswordVisible(!binding.passwordInput.isSelected)
        }
        /**
         * 密码清除
         */
        binding.passwordClearButton?.setOnClickListener {
            binding.passwordInput.setText("")
        }
        /**
         * 重复密码可见与否
         */
        binding.repeatPasswordToggle?.setOnClickListener {
            setRepeatPasswordVisible(!confirmVisible)
        }
        /**
         * 清除重复密码
         */
        binding.repeatPasswordClear?.setOnClickListener {
            binding.repeatPasswordInput.setText("")
        }
        // XOR toggles the password variation bit instead of setting it, so the result depends on
        // the type declared in the layout. Running this twice would undo it.
        binding.passwordInput.inputType =
            binding.passwordInput.inputType xor InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.repeatPasswordInput.inputType =
            binding.repeatPasswordInput.inputType xor InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.passwordToggle.setOnClickListener {
            setPasswordVisible(!passwordVisible)
        }
        binding.confirm.setOnClickListener {
            // 显示加载对话框
            val loadingDialog = LoadingDialogUtil(requireContext()).apply {
                show()
            }
            // 发起重置密码请求
            ApiService.instance.resetPassword(
                forgotPasswordToken,
                binding.passwordInput.text.toString(),
                object : PofiNetCallback<GlobalBean>(GlobalBean::class.java) {
                    override fun onComplete() {
                        loadingDialog.dismiss()
                    }

                    override fun onSuccess(response: GlobalBean) {
                        super.onSuccess(response)
                        listener?.onPasswordReset()
                    }

                    override fun onError(msg: String) {
                        super.onError(msg)
                        ToastUtil.instance.showDefaultError(msg)
                    }
                }
            )
        }
        binding.pinkText.setDefaultElasticityEffect()
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The previous state is kept so the colour animation runs only on a transition,
                // not on every keystroke.
                val lastEnabled = binding.confirm.isEnabled
                // For example, "abc123" in both fields enables the button. "abc12" in both, or
                // "abc123" against "abc124", disables it.
                binding.confirm.isEnabled =
                    binding.passwordInput.text.toString() == binding.repeatPasswordInput.text.toString()
                            && binding.passwordInput.text.toString().length >= 6
                if (lastEnabled != binding.confirm.isEnabled) {
                    // If lastEnabled was false, the button has just turned on and fades to the
                    // major colour. Otherwise it has just turned off and fades to a dimmed white
                    // chosen by device type.
                    binding.confirm.changeColorWithAnimationDefault(getColorRes(
                        if (!lastEnabled) {
                            R.color.major_color
                        } else {
                            if (isTablet()) R.color.white_10percent else R.color.white_transparent_30percent
                        }
                    ))
                }
            }
        }
        // One watcher serves both fields, so editing either one re-checks the match.
        binding.passwordInput.addTextChangedListener(textWatcher)
        binding.repeatPasswordInput.addTextChangedListener(textWatcher)
    }

    fun setPasswordVisible(visible: Boolean) {
        // The early return keeps the XOR below in step with the flag. Flipping without a state
        // change would invert the field's masking relative to passwordVisible.
        if (passwordVisible == visible) return
        passwordVisible = visible
        // The selection is saved before the input type changes and restored afterwards, so the
        // caret stays where the user left it.
        val lastStart = binding.passwordInput.selectionStart
        val lastEnd = binding.passwordInput.selectionEnd
        binding.passwordToggle.changeImage(
            when {
                passwordVisible -> {
                    if (isTablet())
                        R.mipmap.ic_password_show_new else R.mipmap.ic_password_show
                }
                else -> {
                    if (isTablet())
                        R.mipmap.ic_password_hide_new else R.mipmap.ic_password_hide
                }
            }
        )
        binding.passwordInput.inputType =
            binding.passwordInput.inputType xor InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.passwordInput.setSelection(lastStart, lastEnd)
    }

    private fun setRepeatPasswordVisible(visible: Boolean) {
        // Same pattern as setPasswordVisible, using confirmVisible and the repeat field. The icon
        // change is skipped when the layout has no repeatPasswordToggle.
        if (confirmVisible == visible) return
        confirmVisible = visible
        val usernameStart = binding.repeatPasswordInput.selectionStart
        val usernameEnd = binding.repeatPasswordInput.selectionEnd
        binding.repeatPasswordToggle?.changeImage(
            when {
                confirmVisible -> {
                    if (isTablet())
                        R.mipmap.ic_password_show_new else R.mipmap.ic_password_show
                }
                else -> {
                    if (isTablet())
                        R.mipmap.ic_password_hide_new else R.mipmap.ic_password_hide
                }
            }
        )
        binding.repeatPasswordInput.inputType =
            binding.repeatPasswordInput.inputType xor InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.repeatPasswordInput.setSelection(usernameStart, usernameEnd)
    }
}
