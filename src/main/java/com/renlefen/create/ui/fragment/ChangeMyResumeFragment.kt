/*
 * Lets the user edit the profile's about text and submit it. initFragment first logs a checkpoint.
 * It then attaches a watcher that updates the character counter and the toolbar save button on
 * every edit, and only after that loads the stored about text. Loading the text therefore runs the
 * watcher once, so the save button starts out disabled. Tapping save shows the loading dialog and
 * posts the current text with a ResumeSaveCallback, which dismisses the dialog and closes the
 * screen.
 */
package com.renlefen.create.ui.fragment

import android.text.Editable
import android.text.TextWatcher
import com.fenredex.common.utils.changeColorWithAnimationDefault
import com.fenredex.common.utils.changeTextAnimator
import com.renlefen.create.R
import com.renlefen.create.databinding.FragmentChangeMyResumeBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.LoadingDialogUtil
import com.renlefen.create.utils.eventCheckPoint
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getPofiUserInfo
import com.renlefen.create.utils.isTablet

class ChangeMyResumeFragment : BaseFragment<FragmentChangeMyResumeBinding>() {

    /**
     * Baseline taken from the stored user info. Save stays disabled while the input equals it, and
     * it stays empty if no user or about text is found.
     */
    var oldResume: String = ""


    override fun getViewBinding(): FragmentChangeMyResumeBinding =
        FragmentChangeMyResumeBinding.inflate(inflater)

    override fun initFragment() {
        val checkPoint = "uv_myaccount_editprofile_profile"
        eventCheckPoint(checkPoint)

        binding.resumeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Reads the input from the binding rather than from s, so typing and setText are
            // handled the same way.
            override fun afterTextChanged(s: Editable?) {
                // Enabled state before this edit, so the colour change below runs only when the
                // state actually flips.
                val old = binding.toolbar.tvRight.isEnabled
                // The counter shows the current length against 100, e.g. typing "hello" gives
                // "5/100".
                binding.wordCount.text = String.format(
                    "%d/100",
                    binding.resumeInput.text.toString().length
                )
                binding.toolbar.tvRight.isEnabled =
                    binding.resumeInput.text.toString() != oldResume
                // Phones only: on a flip, changeColorWithAnimationDefault moves to
                // white_transparent_10percent when going from enabled to disabled, and to
                // major_color when going from disabled to enabled.
                if (!isTablet() && binding.toolbar.tvRight.isEnabled != old) {
                    binding.toolbar.tvRight.changeColorWithAnimationDefault(
                        if (old) getColorRes(R.color.white_transparent_10percent) else getColorRes(R.color.major_color)
                    )
                }
                // Text colour by state and device: enabled is major_color on tablets and black on
                // phones, and disabled is white_55percent on tablets and major_color on phones.
                binding.toolbar.tvRight.changeTextAnimator(
                    toColor = if (binding.toolbar.tvRight.isEnabled)
                        if (isTablet())
                            getColorRes(R.color.major_color)
                        else
                            getColorRes(R.color.black)
                    else
                        if (isTablet())
                            getColorRes(R.color.white_55percent)
                        else
                            getColorRes(R.color.major_color),
                    ignoreTextContent = true, useAlphaChannel = false
                )
            }
        })

        // The watcher is already attached, so this setText runs afterTextChanged once. The counter
        // shows the loaded length, and save is disabled because the text equals oldResume. Any
        // exception here is swallowed.
        try {
            oldResume = requireActivity().getPofiUserInfo()?.user?.about ?: ""
            binding.resumeInput.setText(oldResume)
        } catch (e: Exception) {
        }
        // Sends the full current text. The loading dialog shown first is dismissed in the
        // callback's onComplete.
        binding.toolbar.tvRight.setOnClickListener {
            val loadingDialog = LoadingDialogUtil(requireActivity())
            loadingDialog.show()
            ApiService.instance.updateSelfProfile(
                about = binding.resumeInput.text.toString(),
                callback = ResumeSaveCallback(
                    this@ChangeMyResumeFragment,
                    loadingDialog
                )
            )
        }
    }

    companion object{
        const val DEFAULT_RESULT_CODE = 0
    }
}
