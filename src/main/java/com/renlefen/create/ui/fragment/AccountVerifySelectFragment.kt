/*
 * Lets the user choose how to verify the account before a password reset: by old password, by the
 * phone number on file, or by the email on file. Setup reads the cached user info, shows the phone
 * and email masked, hides any row with no value, and gives each row and button an
 * AccountVerifyClickListener built with this fragment and an index from 0 to 5. Shared state lives
 * in verifyType and usePasswordVerify, which decide which check mark shows and whether the login
 * button is enabled. The two nested callbacks close the shared loading dialog and open the next
 * screen. On tablets the fragment adds itself to MultiActivityRecord in onCreate and removes
 * itself in onDestroy.
 */
package com.renlefen.create.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import app.listener.AccountVerifyClickListener
import com.fenredex.common.utils.changeColorWithAnimationDefault
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.show
import com.renlefen.create.R
import com.renlefen.create.databinding.FragmentAccountVerifySelectBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.GlobalBean
import com.renlefen.create.net.data.TKBean
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.ui.CheckVerifyCodeActivity
import com.renlefen.create.ui.SetPasswordActivity
import com.renlefen.create.utils.LoadingDialogUtil
import com.renlefen.create.utils.MultiActivityRecord
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getPofiUserInfo
import com.renlefen.create.utils.gradientMajorPure
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.loggerE
import com.renlefen.create.utils.setOnAvoidShakeClickListener
import kotlin.math.roundToInt

class AccountVerifySelectFragment : BaseFragment<FragmentAccountVerifySelectBinding>() {
    companion object {
        private const val DEFAULT_STATE = 0
    }

    /**
     * Uses requireActivity, so it must first be read once the fragment is attached; the result is
     * nullable, so every read goes through ?.
     */
    internal val pofiUserInfo by lazy {
        requireActivity().getPofiUserInfo()
    }

    private var currentStep = DEFAULT_STATE

    /**
     * true:密码登录
     * false:非密码登录
     */
    internal var usePasswordVerify = false
    private var emailVerifyEnabled = false
    /**
     * 0 selects the phone and 1 the email; any other value hides both check marks.
     */
    internal var verifyType = 0
    /**
     * Created on first use; both network callbacks dismiss it in onComplete.
     */
    val load by lazy {
        LoadingDialogUtil(requireContext())
    }
    /**
     * Set to false when either the phone or the email is missing.
     */
    private var hasVerifyAccount = true
    /**
     * Full height of the account layout, cached on the first mode switch; 0 until then.
     */
    internal var accountLayoutHeight = 0
    /**
     * When false, mode switches change the account layout height without the height animation.
     */
    internal var animationEnabled = true
    internal var isPasswordVisible = false


    override fun getViewBinding(): FragmentAccountVerifySelectBinding {
        return FragmentAccountVerifySelectBinding.inflate(inflater)
    }

    override fun initFragment() {
        binding.back.setOnAvoidShakeClickListener {
            requireActivity().onBackPressed()
        }
        // Nullable in the binding, so rod exists in only some layout variants.
        binding.rod?.let {
            it.setOnAvoidShakeClickListener {
                requireActivity().onBackPressed()
            }
        }
        binding.oldPasswordVerify.setOnClickListener(AccountVerifyClickListener(this, 0))
        //手机号脱敏
        val phone = pofiUserInfo?.certification?.phone
        if (!phone.isNullOrEmpty()) {
            val phoneNum = pofiUserInfo?.certification?.phone!!;
            // Keeps about 40% of the digits. For an 11-digit number, 11 * 0.4 = 4.4 rounds to 4,
            // so the first 3 and last 4 digits show. For a 3-digit number, 1.2 rounds to 1 and is
            // raised to 2, so the first digit and last 2 show.
            var length = (phoneNum.length * 0.4).roundToInt()
            if (length < 2) {
                length += 1
            }
            pofiUserInfo?.let {
                binding.phone.text =
                    "${it.certification?.phone?.take(length - 1)}****${
                        it.certification?.phone?.takeLast(
                            length
                        )
                    }"
            }
        } else {
            // With no phone on file, the email is selected in its place.
            binding.phoneLayout.gone()
            hasVerifyAccount = false
            switchVerifyType(1)
        }
        //邮箱脱敏
        val email = pofiUserInfo?.certification?.email
        if (!email.isNullOrEmpty()) {
            pofiUserInfo?.let {
                val email = pofiUserInfo?.certification?.email
                if (!email.isNullOrEmpty()) {
                    binding.email.text =
                        "${it.certification?.email?.take(2)}****${email.drop(email.indexOf("@"))}"

                }
            }
        } else {
            // Unlike the phone branch, this leaves verifyType as it is.
            binding.emailLayout.gone()
            hasVerifyAccount = false
        }

        binding.phoneLayout.setOnClickListener(AccountVerifyClickListener(this, 1))
        binding.emailLayout.setOnClickListener(AccountVerifyClickListener(this, 2))

        binding.inputPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Shows the clear and visibility icons only while there is text, then re-checks
                // the login button on every edit.
                if (binding.inputPassword.text.isNullOrEmpty()) {
                    binding.clearPwd.gone(200)
                    binding.passwordToggle.gone(200)
                } else {
                    binding.clearPwd.show(200)
                    binding.passwordToggle.show(200)
                }
                updateLoginButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        binding.clearPwd.setOnClickListener(AccountVerifyClickListener(this, 3))
        binding.passwordToggle.setOnClickListener(AccountVerifyClickListener(this, 4))
        binding.login.setOnClickListener(AccountVerifyClickListener(this, 5))
        binding.oldPasswordVerify.apply {
            // The option is hidden only when havePwd is exactly 0. A null certification compares
            // as not equal, so the option shows.
            if (pofiUserInfo?.certification?.havePwd == 0) gone() else show()
        }

        binding.phoneCheck.gradientMajorPure()
        binding.emailCheck.gradientMajorPure()

        updateLoginButton()

    }

    internal fun updateLoginButton() {
        val prev = binding.login.isEnabled
        // Password mode needs at least 6 characters. Otherwise any verifyType of 0 or more is
        // enough, and the values set here are only 0 and 1.
        binding.login.isEnabled =
            (usePasswordVerify && binding.inputPassword.length() >= 6) || (!usePasswordVerify && verifyType >= 0)

        // Animates only when the enabled state actually flips, so repeated calls with no change
        // leave the color alone.
        if (prev != binding.login.isEnabled) {


            // A button that was disabled and is now enabled fades to major_color. Otherwise it
            // fades to the dimmed color, which is lighter on tablets.
            binding.login.changeColorWithAnimationDefault(getColorRes(if (!prev) R.color.major_color else if (isTablet()) R.color.white_10percent else R.color.white_transparent_30percent))

        }
    }


    /**
     * Stores the type first, so later reads of verifyType, including the reset-code callback, see
     * the new choice.
     */
    internal fun switchVerifyType(type: Int) {
        verifyType = type
        type.toString().loggerE()
        when (verifyType) {
            0 -> {
                binding.phoneCheck.show()
                binding.emailCheck.gone()

            }

            1 -> {
                binding.phoneCheck.gone()
                binding.emailCheck.show()
            }

            else -> {
                binding.phoneCheck.gone()
                binding.emailCheck.gone()
            }
        }
    }

    /**
     * Checks the typed old password; OldPasswordVerifyCallback opens the next screen.
     */
    internal fun oldPasswordVerify(password: String) {
        load.show()
        ApiService.instance.oldPasswordVerify(password, OldPasswordVerifyCallback(this))
    }

    /**
     * Sends a reset-password code to account, the phone or email on file.
     */
    internal fun sendResetPasswordVerifyCode(account: String) {
        load.show()
        ApiService.instance.forgotPasswordSendCode(
            account,
            SendResetPasswordVerifyCodeCallback(this, account)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isTablet()) {
            MultiActivityRecord.instance?.addFragment(this)
        }
    }


    /**
     * On success, opens the password-setting screen with the returned resetToken, which may be
     * null. On error, shows the message as a toast.
     */
    private class OldPasswordVerifyCallback(private val fragment: AccountVerifySelectFragment) :
        PofiNetCallback<TKBean>(TKBean::class.java) {
        override fun onComplete() {
            fragment.load.dismiss()
        }

        override fun onSuccess(response: TKBean) {
            super.onSuccess(response)
            SetPasswordActivity.start(
                fragment.requireActivity(),
                response.data?.resetToken.orEmpty(),
                "",
                ""
            )
        }

        override fun onError(msg: String) {
            super.onError(msg)
            ToastUtil.instance.show(msg)
        }


    }

    /**
     * account is supplied by whoever sends the request. verifyType is read when the response
     * arrives, not when the request was sent.
     */
    private class SendResetPasswordVerifyCodeCallback(
        private val fragment: AccountVerifySelectFragment,
        private val account: String
    ) : PofiNetCallback<GlobalBean>(GlobalBean::class.java) {
        override fun onComplete() {
            fragment.load.dismiss()
        }

        override fun onSuccess(response: GlobalBean) {
            super.onSuccess(response)
            // Passes the area code only for phone verification. It also passes the masked text
            // from the selected row, so the next screen shows the same masked target.
            CheckVerifyCodeActivity.start(
                fragment.requireActivity(),
                if (fragment.verifyType == 0) fragment.pofiUserInfo?.certification?.areaCode else null,
                4,
                account,
                0,
                "",
                (if (fragment.verifyType == 0) fragment.binding.phone else fragment.binding.email).text.toString(),
                "",
                "",
                ""
            )
        }

        override fun onError(msg: String) {
            super.onError(msg)
            ToastUtil.instance.showDefaultError(msg)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        if (isTablet()) {
            MultiActivityRecord.instance?.removeFragment(this)
        }
    }
}
