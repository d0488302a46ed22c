/*
 * Collects an email address or phone number for password recovery, and enables the confirm button
 * only while the text is valid. Pressing confirm hands the text to a ForgotCallback. All
 * validation and button styling happens in one afterTextChanged listener on the input. The
 * constructor's account is written into the input only after that listener is attached, so a
 * prefilled value is checked the same way as typed text.
 */
package com.renlefen.create.ui.fragment

import android.util.Patterns

import androidx.core.widget.addTextChangedListener

import com.fenredex.common.utils.changeColorWithAnimationDefault
import com.fenredex.common.utils.checkPhoneNumber
import com.fenredex.common.utils.show
import com.fenredex.common.utils.gone

import com.renlefen.create.R
import com.renlefen.create.databinding.FragmentForgotPasswordBinding
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.setOnAvoidShakeClickListener

class ForgotPasswordFragment(private val account: String = "", private val listener: ForgotCallback? = null) : BaseFragment<FragmentForgotPasswordBinding>() {

companion object {
    private val DEFAULT_FLAG = 0
}

override fun initFragment() {
    binding.back?.setOnAvoidShakeClickListener { requireActivity().onBackPressed() }
    binding.rod?.setOnAvoidShakeClickListener {
        requireActivity().onBackPressed()
    }

    // Runs after every edit, including the setText calls below, so the confirm button state always
    // follows the current text.
    binding.inputAccount.addTextChangedListener(afterTextChanged = {

        //输入框“清除按钮”动画效果
        if (binding.inputAccount.text.toString().isNotEmpty())
            binding.clearPwd?.show() else binding.clearPwd?.gone()

        //判断Phone或Mail，有效就启动按钮动画
        val mailOrPhone = binding.inputAccount.text.toString()
        val previousState = binding.confirm.isEnabled
        when {
            //@出现，说明输入的是Mail
            mailOrPhone.contains("@") -> {
                binding.confirm.isEnabled =
                    Patterns.EMAIL_ADDRESS.matcher(mailOrPhone).matches()
            }
            else -> {
                // Same as checkPhoneNumber passing and the length being at least 5, so a
                // four-character entry stays disabled whatever checkPhoneNumber returns.
                binding.confirm.isEnabled =
                    !(!checkPhoneNumber(mailOrPhone) || mailOrPhone.length < 5)
            }
        }
        if (previousState != binding.confirm.isEnabled) {
            // Animates only when the enabled state flips: enabled to disabled fades to the 30
            // percent transparent white, and disabled to enabled fades to the major color.
            binding.confirm.changeColorWithAnimationDefault(
                if (previousState) {
                    getColorRes(R.color.white_transparent_30percent)
                } else {
                    getColorRes(R.color.major_color)
                }
            )
        }
        //pad改变按钮文字颜色
        if (isTablet()) {
            binding.confirm.setTextColor(
                if (binding.confirm.isEnabled)
                    getColorRes(R.color.white) else
                        getColorRes(R.color.white_55percent)
            )
        }
    })


    // Prefilling here triggers the listener above, so a valid account passed in starts with
    // confirm already enabled.
    binding.inputAccount.setText(account)
    binding.confirm.setOnClickListener {
        listener?.sentVerify(binding.inputAccount.text.toString())
    }
    binding.clearPwd?.setOnClickListener {
        // The empty text fires the listener, and since it is shorter than 5 characters the confirm
        // button becomes disabled.
        binding.inputAccount.setText("")
        binding.clearPwd?.gone(0)
    }
}

override fun getViewBinding(): FragmentForgotPasswordBinding = FragmentForgotPasswordBinding.inflate(inflater)

interface ForgotCallback {
    fun sentVerify(account: String)
}

}
