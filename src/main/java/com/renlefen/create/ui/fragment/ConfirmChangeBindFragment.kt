/*
 * Shows a confirmation screen before a binding change. It reads a source type and an account name
 * from the arguments that newInstance stores, builds two highlighted prompt texts, and enables the
 * submit button only when the typed input exactly matches a confirmation phrase. A submit click is
 * passed to a listener that the host sets. If arguments are missing, both strings fall back to
 * empty.
 */
package com.renlefen.create.ui.fragment

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import com.fenredex.common.utils.SpannableFormat
import com.fenredex.common.utils.changeColorWithAnimationDefault
import com.fenredex.common.utils.setShapeBackground
import com.renlefen.create.R
import com.renlefen.create.callback.ConfirmListener
import com.renlefen.create.databinding.FragmentConfirmChangeBindBinding
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.ColorLinkSpan
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getLocalValue
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.isTablet

class ConfirmChangeBindFragment : BaseFragment<FragmentConfirmChangeBindBinding>() {

    /**
     * Set by the host before the user submits; while it is null, tapping submit does nothing.
     */
    var listener: ConfirmListener? = null

    private var srcType = ""
    private var rawAccountName = ""

    override fun initFragment() {
        srcType = arguments?.getString("srcType") ?: ""
        rawAccountName = arguments?.getString("rawAccountName") ?: ""

        binding.back?.setOnClickListener { activity?.onBackPressed() }
        // On phones only, the root background is a gradient built from locally stored values, with
        // defaults when the keys are absent. The stored type must name a
        // GradientDrawable.Orientation constant, such as the default "BR_TL", because valueOf
        // throws on any other name.
        if (!isTablet()) {
            val backgroundType: String = requireContext().getLocalValue("background_color_type", "BR_TL")!!
            val startColor: Int = requireContext().getLocalValue("background_color_start", -16777216)!!
            val endColor: Int = requireContext().getLocalValue("background_color_end", -16777216)!!
            val color = intArrayOf(startColor, endColor)
            binding.root.background = GradientDrawable(GradientDrawable.Orientation.valueOf(backgroundType), color)
            // A transparent highlight colour stops a highlight background from being drawn behind
            // either text on phones.
            binding.confirmChangeBindText1.highlightColor = Color.TRANSPARENT
            binding.confirmChangeBindText2.highlightColor = Color.TRANSPARENT
        }

        // Wrapping the name in curly quotes lets the same quoted token be found again inside the
        // formatted sentence, so "abc" becomes “abc”.
        val accountName = "“$rawAccountName”"
        val targetName = String.format(getResString(R.string.account_will_can_not_login), accountName)
        val text1 = binding.confirmChangeBindText1
        text1.text = SpannableFormat(getResString(R.string.change_bind_confirm_append_text), srcType, SpannableString(targetName).apply {
            // The span covers the first occurrence of the quoted name, so the string resource must
            // place that name in its output for the offsets to be valid.
            setSpan(ColorLinkSpan(requireContext(), getColorRes(R.color.major_color)), targetName.indexOf(accountName, 0), targetName.indexOf(accountName, 0) + accountName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        })

        val confirm = getResString(R.string.confirm_not_login_this_account)
        // toString flattens the formatted text, so the offsets below are searched in plain
        // characters.
        val inputConfirm = SpannableFormat(getResString(R.string.input_do_change_bind), confirm).toString()
        val text2 = binding.confirmChangeBindText2
        val spannableConfirm = SpannableString(inputConfirm)
        // The highlight also covers one character on each side of the confirmation phrase
        spannableConfirm.setSpan(ColorLinkSpan(requireContext(), getColorRes(R.color.major_color)), spannableConfirm.indexOf(confirm,0)-1, spannableConfirm.indexOf(confirm,0)+confirm.length+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text2.setText(spannableConfirm)

        binding.confirmChangeBindInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                val canClickable = binding.changeBindSubmit.isEnabled
                // The check is exact and case-sensitive against the same phrase that is shown in
                // text2, so extra spaces keep the button disabled.
                binding.changeBindSubmit.isEnabled = binding.confirmChangeBindInput.text.toString() == getResString(R.string.confirm_not_login_this_account)
                // canClickable holds the state before this edit, so the colours change only when
                // the enabled state flips. If it was true, the button has just been disabled and
                // fades to the muted colours; if it was false, it has just been enabled and turns
                // to the major colour.
                if (canClickable != binding.changeBindSubmit.isEnabled) {
                    binding.changeBindSubmit.changeColorWithAnimationDefault(getColorRes(if (canClickable) R.color.white_transparent_30percent else R.color.major_color))
                    binding.changeBindSubmit.setShapeBackground(0, getColorRes(if (canClickable) R.color.white_35percent else R.color.white))
                }
            }
        })

        binding.changeBindSubmit.setOnClickListener{
            listener?.onConfirm()
        }

    }

    override fun getViewBinding(): FragmentConfirmChangeBindBinding {
        return FragmentConfirmChangeBindBinding.inflate(inflater, null, false)
    }

    companion object {

        /**
         * Builds the fragment with both strings in its arguments, which initFragment reads back
         * under the same keys.
         */
        fun newInstance(srcType: String, rawAccountName: String): ConfirmChangeBindFragment {
            val bundle = Bundle()
            bundle.putString("srcType", srcType)
            bundle.putString("rawAccountName", rawAccountName)
            val fragment = ConfirmChangeBindFragment()
            fragment.arguments = bundle
            return fragment
        }

    }

}
