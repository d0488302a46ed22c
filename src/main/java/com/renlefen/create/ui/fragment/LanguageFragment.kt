/*
 * Lets the user pick the app language from four rows and apply it by restarting the activity.
 * initFragment reads the stored setting into currLanguage, seeds selectLanguage with it, then
 * builds the rows. Each row's click goes through updateSelectLanguage, which records the choice
 * and enables the toolbar's right button only while the choice differs from the stored one. That
 * button opens a two-button tips dialog whose confirm button recreates the activity.
 */
package com.renlefen.create.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.children
import com.fenredex.common.utils.changeBackgroundCornerRadii
import com.fenredex.common.utils.changeColorWithAnimationDefault
import com.fenredex.common.utils.changeTextAnimator
import app.listener.ClickRouter
import com.renlefen.create.R
import com.renlefen.create.app.PofiLanguage
import com.renlefen.create.databinding.FragmentLanguageBinding
import com.renlefen.create.databinding.NormalSelectorItemViewBinding
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.addVerticalSpace
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPxInt
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getLocalValue
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.setOnAvoidShakeClickListener
import com.renlefen.create.widget.dialog.TipsDialog

class LanguageFragment : BaseFragment<FragmentLanguageBinding>() {
    /**
     * Value read from "language_setting" at init; stays empty when nothing is stored, so no row
     * matches it.
     */
    private var currLanguage: String = ""
    /**
     * Row value currently picked; compared with currLanguage to decide whether the apply button is
     * enabled.
     */
    var selectLanguage: String = ""
    override fun getViewBinding() = FragmentLanguageBinding.inflate(inflater)

    companion object {
        const val LANGUAGE_SELECT_TAG = "language_selected"
    }

    /**
     * Inflates one row, rounds only its top and/or bottom corners, and appends it to languageList.
     * Only the first and last rows get non-zero radii, so the four rows read as one rounded block.
     */
    private fun addLanguageItem(
        name: String,
        topCorner: Float = 0f,
        bottomCorner: Float = 0f,
        country: String
    ) {
        NormalSelectorItemViewBinding.inflate(
            LayoutInflater.from(requireActivity()),
            binding.languageList,
            false
        ).apply {
            itemName.text = name
            root.run {
                // Radii pairs: top-left, top-right, bottom-right, bottom-left
                changeBackgroundCornerRadii(
                    floatArrayOf(
                        topCorner, topCorner, topCorner, topCorner,
                        bottomCorner, bottomCorner, bottomCorner, bottomCorner
                    )
                )
                setOnClickListener {
                    // Tapping the row that is already selected is ignored, so the button state and
                    // color logic do not rerun.
                    if (selectLanguage == country) {
                        return@setOnClickListener
                    }
                    updateSelectLanguage(country)
                }
                if (currLanguage == country) {
                    performClick()
                }
            }
            binding.languageList.addView(root)
        }
    }

    override fun initFragment() {
        currLanguage = requireActivity().getLocalValue("language_setting", "")
        updateSelectLanguage(currLanguage)
        // Outer corner radius of the list: 16 dp on tablets, 22 dp on phones.
        val switcherRound = if (isTablet()) 16f.dpToPx() else 22f.dpToPx()
        addLanguageItem(
            getResString(R.string.chinese_simplified),
            topCorner = switcherRound,
            country = PofiLanguage.CHINESE.lang
        )
        // A 1 dp gap between rows acts as a divider.
        binding.languageList.addVerticalSpace(1.dpToPxInt().toInt())
        addLanguageItem(
            getResString(R.string.chinese_traditional),
            country = PofiLanguage.CHINESE_HK.lang
        )
        binding.languageList.addVerticalSpace(1.dpToPxInt().toInt())
        addLanguageItem(
            getResString(R.string.english),
            country = PofiLanguage.ENGLISH.lang
        )
        binding.languageList.addVerticalSpace(1.dpToPxInt().toInt())
        addLanguageItem(
            getResString(R.string.japanese),
            bottomCorner = switcherRound,
            country = PofiLanguage.JAPANESE.lang
        )
        binding.toolbar.tvRight.setOnAvoidShakeClickListener {
            TipsDialog(
                requireActivity(), TipsDialog.Type.DOUBLE,
                getResString(R.string.tips),
                getResString(R.string.language_setting_after_restart_apply),
                getResString(R.string.continue_text)
            ).run {
                // Confirm rebuilds the host activity from scratch; the dialog only opens from
                // tvRight, which is enabled only when a different language is picked.
                binding.submit.setOnClickListener {
                    ClickRouter(this@LanguageFragment, 0).onClick(it)
                }
                show()
            }
        }
    }

    fun updateSelectLanguage(value: String) {
        selectLanguage = value
        // An empty value means no row is chosen, so any child view tagged LANGUAGE_SELECT_TAG is
        // removed from the rows.
        if (selectLanguage == "") {
            // Clear the selection marker from every item
            binding.languageList.children.forEach {
                if (it is ViewGroup) {
                    it.removeView(binding.languageList.findViewWithTag(LANGUAGE_SELECT_TAG))
                }
            }
        }
        // The previous state is kept so the phone-only color animation runs only on a real
        // transition. For example, if the stored value matches the English row and the user taps
        // Japanese, the button goes from disabled to enabled and animates toward major_color;
        // tapping English again disables it and animates toward white_transparent_10percent.
        val oldEnable = binding.toolbar.tvRight.isEnabled
        binding.toolbar.tvRight.isEnabled = currLanguage != selectLanguage
        if (!isTablet() && binding.toolbar.tvRight.isEnabled != oldEnable) {
            binding.toolbar.tvRight.changeColorWithAnimationDefault(
                dstColor =
                if (oldEnable) getColorRes(R.color.white_transparent_10percent)
                else getColorRes(R.color.major_color)
            )
        }
        // Enabled text is major_color on tablets and black on phones; disabled text is
        // white_55percent on tablets and major_color on phones; the text is always bold.
        binding.toolbar.tvRight.changeTextAnimator(
            toColor =
            if (binding.toolbar.tvRight.isEnabled) if (isTablet()) {
                getColorRes(R.color.major_color)
            } else {
                getColorRes(R.color.black)
            } else {
                if (isTablet()) getColorRes(R.color.white_55percent) else getColorRes(R.color.major_color)
            },
            ignoreTextContent = true, useAlphaChannel = false
        )
    }
}
