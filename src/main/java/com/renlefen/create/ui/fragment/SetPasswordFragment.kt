/*
 * Shows a screen for choosing a new password in one of two flows, chosen by whether an appeal
 * account arrived in the fragment arguments. In the normal flow the user types the password twice,
 * and confirm sends it to the server together with the token. In the appeal flow there is only one
 * field, and confirm opens the account-verification activity with the password instead. A single
 * text watcher on both fields keeps the confirm button enabled only while the input is valid, and
 * animates its colour when that changes.
 */
package com.renlefen.create.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import com.fenredex.common.utils.changeColorWithAnimationDefault
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.show
import com.renlefen.create.R
import com.renlefen.create.databinding.FragmentSetPasswordBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.GlobalBean
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.ui.VerifyAccountActivity
import com.renlefen.create.utils.LoadingDialogUtil
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.refreshUserInfo
import com.renlefen.create.utils.setOnAvoidShakeClickListener
import com.renlefen.create.widget.dialog.TipsDialog

class SetPasswordFragment : BaseFragment<FragmentSetPasswordBinding>() {

    /**
     * Whether the first field's text is shown; each toggle tap flips it and resets that field's
     * input type.
     */
    var passwordVisible = true
    var repeatPasswordVisible = true
    /**
     * Empty until initFragment reads the arguments; orEmpty there keeps all three fields non-null
     * even when an argument is missing.
     */
    private var token = ""
    private var appealAccount = ""
    private var appealAccountAreaCode = ""
    /**
     * Lazy, so requireActivity() is only called on first show(), by which time the fragment is
     * attached.
     */
    val load: LoadingDialogUtil by lazy {
        LoadingDialogUtil(requireActivity())
    }

    override fun getViewBinding(): FragmentSetPasswordBinding =
        FragmentSetPasswordBinding.inflate((inflater))

    override fun initFragment() {
        binding.back.setOnAvoidShakeClickListener {
            requireActivity().onBackPressed()
        }
        // Safe calls here and below because the binding exposes these views as nullable.
        binding.rod?.setOnAvoidShakeClickListener {
            requireActivity().onBackPressed()
        }
        binding.passwordToggle.setOnClickListener {
            passwordVisible = !passwordVisible
            if (passwordVisible) {
                binding.passwordToggle.setImageResource(R.mipmap.icon_password_visibled)
                binding.passwordInput.inputType =
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
            } else {
                binding.passwordToggle.setImageResource(R.mipmap.icon_password_invisibled)
                binding.passwordInput.inputType =
                    InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            }
            // Keeps the cursor at the end of the text after the input type change.
            binding.passwordInput.setSelection(binding.passwordInput.text.toString().length)
        }
        binding.passwordClearButton?.setOnClickListener {
            binding.passwordInput.text?.clear()
        }
        binding.repeatPasswordToggle?.setOnClickListener {
            repeatPasswordVisible = !repeatPasswordVisible
            if (repeatPasswordVisible) {
                binding.repeatPasswordToggle?.setImageResource(R.mipmap.icon_password_visibled)
                binding.repeatPasswordInput.inputType =
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
            } else {
                binding.repeatPasswordToggle?.setImageResource(R.mipmap.icon_password_invisibled)
                binding.repeatPasswordInput.inputType =
                    InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            }
            binding.repeatPasswordInput.setSelection(binding.repeatPasswordInput.text.toString().length)
        }
        binding.repeatPasswordClear?.setOnClickListener {
            binding.repeatPasswordInput.text?.clear()
        }
        // Flips the password-variation bit of whatever input type the layout gives, so the
        // starting masking comes from the layout, not from passwordVisible.
        binding.passwordInput.inputType =
            binding.passwordInput.inputType xor InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.repeatPasswordInput.inputType =
            binding.repeatPasswordInput.inputType xor InputType.TYPE_TEXT_VARIATION_PASSWORD
        token = arguments?.getString("token").orEmpty()
        appealAccount = arguments?.getString("appeal_account").orEmpty()
        appealAccountAreaCode = arguments?.getString("appeal_account_areaCode").orEmpty()
        // Appeal flow: a single password field, then continue to account verification
        if (appealAccount.isNotEmpty()) {
            binding.repeatPasswordLayout.gone()
            binding.title.text = getResString(R.string.appeal_phone_title)
            binding.subtitle.text = getResString(R.string.appeal_phone_password_step_subtitle)
            binding.confirm.text = getResString(R.string.next_step)
            binding.pinkText.show()
            binding.pinkText.setOnClickListener {
                requireActivity().onBackPressed()
            }
        }
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Remembers the previous state so the colour animation runs only on an actual
                // transition, not on every keystroke.
                val enabled = binding.confirm.isEnabled
                // Normal flow needs both fields equal and at least 6 characters: "abc123" twice
                // enables, while "abc12" twice or "abc123" against "abc124" does not. Appeal flow
                // checks only the length.
                binding.confirm.isEnabled = if (appealAccount.isEmpty()) {
                    binding.passwordInput.text.toString() == binding.repeatPasswordInput.text.toString() && binding.passwordInput.text.toString().length >= 6
                } else {
                    binding.passwordInput.text.toString().length >= 6
                }
                if (enabled != binding.confirm.isEnabled) {
                    binding.confirm.changeColorWithAnimationDefault(
                        getColorRes(if (enabled) {
                            if (isTablet()) {
                                R.color.white_10percent
                            } else {
                                R.color.white_transparent_30percent
                            }
                        } else {
                            R.color.major_color
                        })
                    )
                }
            }
        }
        // The same watcher listens to both fields, so editing either one re-checks the pair.
        binding.passwordInput.addTextChangedListener(textWatcher)
        binding.repeatPasswordInput.addTextChangedListener(textWatcher)
        binding.confirm.setOnClickListener {
            if (appealAccount.isNotEmpty()) {
                navigateToVerifyAccount()
            } else {
                // Shown before the request; onComplete dismisses it whether the call succeeds or
                // fails.
                load.show()
                ApiService.instance.setPassword(
                    binding.passwordInput.text.toString(),
                    token,
                    object : PofiNetCallback<GlobalBean>(GlobalBean::class.java) {
                        override fun onSuccess(response: GlobalBean) {
                            super.onSuccess(response)
                            // Refreshes the cached user info before telling the user it worked.
                            refreshUserInfo(requireActivity())
                            // Cannot be dismissed by back or an outside touch, so the only exit is
                            // its confirm button, which dismisses the dialog and then leaves the
                            // screen.
                            TipsDialog(
                                requireActivity(),
                                TipsDialog.Type.SINGLE,
                                content = getResString(R.string.setting_successful),
                                confirmText = getResString(R.string.good)
                            ).apply {
                                setCancelable(false)
                                setCanceledOnTouchOutside(false)
                                this.binding.submit.setOnClickListener {
                                    this.dismiss()
                                    requireActivity().onBackPressed()
                                }
                                show()
                            }
                        }

                        override fun onError(msg: String) {
                            super.onError(msg)
                            // The fragment stays open on failure so the user can retry with the
                            // same input.
                            ToastUtil.instance.showDefaultError(msg)
                        }

                        override fun onComplete() {
                            load.dismiss()
                        }
                    })
            }
        }
    }

    /**
     * Reads the password at call time, so it sends whatever the field holds when confirm is
     * pressed. The account and area code come from the arguments.
     */
    fun navigateToVerifyAccount() {
        VerifyAccountActivity.start(
            requireActivity(),
            10,
            appealAccount = appealAccount,
            appealAccountAreaCode = appealAccountAreaCode,
            appealPwd = binding.passwordInput.text.toString()
        )
    }

    companion object {

        /**
         * Stores the three values under the keys initFragment reads back. Passing an empty
         * appealAccount selects the normal two-field flow.
         */
        fun newInstance(token: String, appealAccount: String, appealAccountAreaCode: String) =
            SetPasswordFragment().apply {
                val args = Bundle()
                args.putString("token", token)
                args.putString("appeal_account", appealAccount)
                args.putString("appeal_account_areaCode", appealAccountAreaCode)
                arguments = args
            }
    }
}
