/*
 * Drives a six-digit verification code screen: a hidden input field receives the typed characters,
 * and every text change is copied into six display cells and decides whether the confirm button is
 * enabled. Once six characters are present, checkVerifyCode either asks the server for a reset
 * token (forgot-password mode) or passes the code straight to the listener. sendVerifyLogin asks
 * the server to resend a code and, on a true state2, restarts the resend countdown that
 * initFragment also starts. Each network call shows a loading dialog that its callback's
 * onComplete dismisses.
 */
package com.renlefen.create.ui.fragment

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.inputmethod.InputMethodManager
import com.fenredex.common.utils.changeColorWithAnimationDefault
import com.fenredex.common.utils.changeTextAnimator
import com.fenredex.common.utils.show
import com.renlefen.create.R
import com.renlefen.create.databinding.FragmentCheckVerifyCodeBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.GlobalBean
import com.renlefen.create.net.data.ResetPasswordTBean
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.LoadingDialogUtil
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.VerifyCodeCountDownTimer
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.setOnAvoidShakeClickListener
import java.util.concurrent.TimeUnit

/**
 * 验证帐号
 */
class VerifyAccountFragment(private val account: String = "",
                            private val areaCode: String = "",
                            private val isForgotPassword: Boolean = false,
                            private val listener: VerifyCodeListener? = null)
    : BaseFragment<FragmentCheckVerifyCodeBinding>() {

    /**
     * Holds the input text as last read by checkVerifyCode, whatever its length, and is
     * overwritten on every check.
     */
    var verifyCode: String = ""

    override fun getViewBinding(): FragmentCheckVerifyCodeBinding =
        FragmentCheckVerifyCodeBinding.inflate(inflater)

    override fun initFragment() {
        binding.subtitle.text = String.format(
            getResString(R.string.verify_code_has_been_sent_to), account)
        // The resend button starts disabled and dimmed before the countdown below is started on
        // it.
        binding.reGetVerifyCode.isEnabled = false
        binding.reGetVerifyCode.setTextColor(getColorRes(R.color.white_50percent))
        // Returning the result of requestFocus marks the long click as consumed only when the
        // hidden input actually took focus.
        binding.verifyCodeLayout.setOnLongClickListener {
            binding.hiddenVerifyInput.requestFocus()
        }
        startResendCountdown()
        binding.reGetVerifyCode.setOnClickListener {
            sendVerifyLogin(account, areaCode)
        }
        binding.verifyCodeLayout.setOnClickListener {
            // 弹出键盘输入验证码
            binding.hiddenVerifyInput.requestFocus()
            // With the as? cast and null-safe call, no keyboard is shown and nothing throws if the
            // service is not an InputMethodManager.
            val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.showSoftInput(binding.hiddenVerifyInput, InputMethodManager.SHOW_IMPLICIT)
        }
        binding.confirm.setOnClickListener {
            checkVerifyCode()
        }
        if (!isTablet()) {
            binding.back.show(0)
        }
        // rod is nullable in the binding, so this listener is set only in layouts that contain
        // that view.
        binding.rod?.setOnAvoidShakeClickListener {
            requireActivity().onBackPressed()
        }
        binding.back.setOnAvoidShakeClickListener {
            requireActivity().onBackPressed()
        }
        // Index i of this array shows character i of the hidden input.
        val codeTextViews = arrayOf(
            binding.verifyCode1, binding.verifyCode2, binding.verifyCode3,
            binding.verifyCode4, binding.verifyCode5, binding.verifyCode6)

        // 使用循环来统一设置TextView的大小、居中和颜色
        for (textView in codeTextViews) {
            textView.textSize = 18f
            textView.gravity = Gravity.CENTER
            textView.setTextColor(getColorRes(R.color.white))
        }
        binding.hiddenVerifyInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 空实现
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 空实现
            }

            override fun afterTextChanged(s: Editable?) {
                // Re-reads the whole field rather than the changed range, so typing, pasting and
                // deleting are handled alike; text "482" becomes ["4","8","2"].
                val codeChars = binding.hiddenVerifyInput.text.toString().map { it.toString() }
                // 使用循环动态更新TextView的文本
                codeChars.forEachIndexed { index, char ->
                    val textView = codeTextViews[index]
                    textView.changeTextAnimator(char, getColorRes(R.color.white), useAlphaChannel = false)
                }
                // 如果codeChars的长度不足6，则将剩余的TextView设为空文本
                for (i in codeChars.size until codeTextViews.size) {
                    // Blanks the cells past the input, e.g. four characters clear cells 4 and 5,
                    // so deleted digits disappear.
                    val textView = codeTextViews[i]
                    textView.changeTextAnimator("", getColorRes(R.color.white), useAlphaChannel = false)
                }
                // Filling the sixth cell submits at once; any later edit that still leaves six
                // characters submits again.
                if (codeChars.size == codeTextViews.size) {
                    checkVerifyCode()
                }
                val isConfirmEnabled = codeChars.size == codeTextViews.size
                val oldValue = binding.confirm.isEnabled
                binding.confirm.isEnabled = isConfirmEnabled
                // Animates only when the enabled state flips: going from five to six characters
                // has oldValue false and fades to major_color, going from six back to five fades
                // to the 30 percent transparent white.
                if (oldValue != binding.confirm.isEnabled) {
                    binding.confirm.changeColorWithAnimationDefault(
                        getColorRes(if (oldValue) R.color.white_transparent_30percent else R.color.major_color))
                }
            }
        })
    }

    fun sendVerifyLogin(account: String, areaCode: String) {
        val loadingDialogUtil = LoadingDialogUtil(requireContext())
        loadingDialogUtil.show()
        val pofiNetCallback = object : PofiNetCallback<GlobalBean>(GlobalBean::class.java) {
            override fun onSuccess(response: GlobalBean) {
                super.onSuccess(response)
                // On a false state2 the server message is shown and the countdown is not
                // restarted.
                if (!response.getState2()) {
                    ToastUtil.instance.show(response.msg)
                } else {
                    // 重置倒计时
                    startResendCountdown()
                }
            }

            override fun onComplete() {
                loadingDialogUtil.dismiss()
            }

            override fun onError(msg: String) {
                super.onError(msg)
                ToastUtil.instance.showDefaultError(msg)
            }
        }
        // 判断手机号还是邮箱
        if (areaCode.isEmpty()) {
            // An empty areaCode is sent as null with type 2; any other value is sent with type 1.
            ApiService.instance.mixSendVerifyCode(account, null, 2, 1, pofiNetCallback)
        } else {
            ApiService.instance.mixSendVerifyCode(account, areaCode, 1, 1, pofiNetCallback)
        }
    }

    fun checkVerifyCode() {
        verifyCode = binding.hiddenVerifyInput.text.toString()
        // Anything other than exactly six characters returns without a request or callback.
        if (verifyCode.length == 6) {
            // Only forgot-password mode checks the code with the server here; otherwise the code
            // goes to the listener unverified with an empty token.
            if (isForgotPassword) {
                val loadingDialogUtil = LoadingDialogUtil(requireContext())
                loadingDialogUtil.show()
                val pofiNetCallback = object : PofiNetCallback<ResetPasswordTBean>(ResetPasswordTBean::class.java) {
                    override fun onSuccess(response: ResetPasswordTBean) {
                        super.onSuccess(response)
                        // 验证通过
                        if (response.data?.resetToken != null) {
                            // The server's reset token goes to the listener with the entered code;
                            // if data or the token is missing, a generic error is shown and the
                            // listener is not called.
                            listener?.verifyPass(account, verifyCode, response.data!!.resetToken!!)
                        } else {
                            ToastUtil.instance.showDefaultError(getResString(R.string.other_error_contact_service))
                        }
                    }

                    override fun onComplete() {
                        // 停止加载dialog
                        loadingDialogUtil.dismiss()
                    }

                    override fun onError(msg: String) {
                        super.onError(msg)
                        ToastUtil.instance.showDefaultError(msg)
                    }
                }
                ApiService.instance.checkForgotPasswordCode(account, binding.hiddenVerifyInput.text.toString(), pofiNetCallback)
            } else {
                // 验证通过
                listener?.verifyPass(account, verifyCode, "")
            }
        }
    }

    /**
     * 重新获取验证码倒计时
     */
    private fun startResendCountdown() {
        // The button is passed as both arguments with a 60-second duration; the timer is a local,
        // so each call creates a new one.
        val timer = VerifyCodeCountDownTimer(binding.reGetVerifyCode, binding.reGetVerifyCode, TimeUnit.SECONDS.toMillis(60))
        timer.updateTickDisplay()
    }

    // 定义一个回调接口，以便在Fragment中传递结果
    interface VerifyCodeListener {
        /**
         * forgotPasswordToken is the server's reset token in forgot-password mode and an empty
         * string otherwise.
         */
        fun verifyPass(account: String, code: String, forgotPasswordToken: String)
    }
}
