/*
 * Lets the user edit their nickname and submit it. initFragment logs a checkpoint, loads the
 * stored nickname and shows the clear button when that nickname is non-empty. It then attaches a
 * watcher that, on every edit, toggles the clear button and re-checks whether the save button may
 * be enabled. Saving shows the loading dialog and posts the text with a NickNameSaveCallback,
 * which dismisses the dialog and closes the screen.
 */
package com.renlefen.create.ui.fragment

import android.text.Editable
import android.text.TextWatcher
import com.fenredex.common.utils.changeColorWithAnimationDefault
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.changeTextAnimator
import com.fenredex.common.utils.show
import com.renlefen.create.R
import com.renlefen.create.databinding.FragmentChangeNickNameBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.LoadingDialogUtil
import com.renlefen.create.utils.eventCheckPoint
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getPofiUserInfo
import com.renlefen.create.utils.isTablet

class ChangeNickNameFragment : BaseFragment<FragmentChangeNickNameBinding>() {

    /**
     * Baseline nickname from the stored user info, empty if none. A nickname equal to it can't be
     * saved.
     */
    var oldNickName: String = ""

    override fun getViewBinding(): FragmentChangeNickNameBinding =
        FragmentChangeNickNameBinding.inflate(inflater)

    override fun initFragment() {
        val checkPoint = "uv_myaccount_editprofile_nickname"
        eventCheckPoint(checkPoint)

        oldNickName = requireActivity().getPofiUserInfo()?.user?.nickName ?: ""
        binding.nicknameInput.setText(oldNickName)
        // The watcher isn't attached yet, so this setText doesn't run it. The clear button is
        // shown here directly, and the save button keeps whatever enabled state it already had.
        if (binding.nicknameInput.text.isNotEmpty()) {
            binding.clearInput.show(200L)
        }
        // Setting empty text fires the watcher, which hides this button and disables save.
        binding.clearInput.setOnClickListener {
            binding.nicknameInput.setText("")
        }
        binding.nicknameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Enabled state before the edit, so the colour change below runs only when the
                // state flips.
                val old = binding.toolbar.tvRight.isEnabled
                val containNoAllowLetter =
                    "[@#& ]".toRegex().containsMatchIn(binding.nicknameInput.text.toString())
                // Empty text hides the clear button and always disables save, whatever oldNickName
                // is.
                if (binding.nicknameInput.text.toString().isEmpty()) {
                    binding.clearInput.gone(200L)
                    binding.toolbar.tvRight.isEnabled = false
                } else {
                    // With oldNickName "abcd": "ab cd" fails on the space, "a" is too short, a
                    // 19-character name is too long, and "abce" enables save.
                    binding.clearInput.show(200L)
                    // A new nickname must differ, contain no '@', '#', '&' or space, and be 2 to 18 chars long
                    binding.toolbar.tvRight.isEnabled =
                        binding.nicknameInput.text.toString() != oldNickName &&
                                (!containNoAllowLetter) &&
                                binding.nicknameInput.text.toString().length in 2..18
                }
                // Phones only: on a flip, changeColorWithAnimationDefault moves to
                // white_transparent_10percent when save becomes disabled, and to major_color when
                // it becomes enabled.
                if (!isTablet() && binding.toolbar.tvRight.isEnabled != old) {
                    binding.toolbar.tvRight.changeColorWithAnimationDefault(
                        if (old) getColorRes(R.color.white_transparent_10percent) else getColorRes(R.color.major_color)
                    )
                }
                // Text colour: enabled is major_color on tablets and black on phones, and disabled
                // is white_55percent on tablets and major_color on phones.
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
        // The request carries the text exactly as typed. The loading dialog shown here is
        // dismissed by the callback's onComplete through the LoadingDialogUtil instance it
        // receives.
        binding.toolbar.tvRight.setOnClickListener {
            val loadingDialog = LoadingDialogUtil(requireActivity())
            loadingDialog.show()
            ApiService.instance.updateSelfProfile(
                nickName = binding.nicknameInput.text.toString(),
                callback = NickNameSaveCallback(
                    this@ChangeNickNameFragment,
                    loadingDialog
                )
            )
        }
    }

    companion object {
        const val DEFAULT_RESULT_CODE = 0
    }
}
