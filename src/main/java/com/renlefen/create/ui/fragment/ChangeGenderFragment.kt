/*
 * Builds a screen with three selectable gender rows (codes 1, 2, 3) and preselects the row that
 * matches the gender stored in the user info. getViewBinding inflates the layout and checks that
 * its required children exist. initFragment then reads the stored gender into two fields and calls
 * addGenderOption once per row, with 1dp spacers between rows. Each row's click handler clears the
 * selection on every list child, marks itself and writes its code to genderId, while savedGenderId
 * keeps the loaded value.
 */
package com.renlefen.create.ui.fragment

import android.view.LayoutInflater

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.forEach
import androidx.viewbinding.ViewBindings

import com.fenredex.common.utils.changeBackgroundCornerRadii
import app.listener.ClickRouter
import com.renlefen.create.R
import com.renlefen.create.databinding.FragmentChangeGenderBinding
import com.renlefen.create.databinding.NormalSelectorItemViewBinding
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.addVerticalSpace
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPxInt
import com.renlefen.create.utils.getPofiUserInfo
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.isTablet
import com.renlefen.create.widget.ToolbarView

class ChangeGenderFragment : BaseFragment<FragmentChangeGenderBinding>() {

    /**
     * Current choice; it is -1 when no gender could be read from the user info, so no row starts
     * selected.
     */
    var genderId: Int = 0
    var savedGenderId: Int = 0

    override fun getViewBinding(): FragmentChangeGenderBinding {
        val view = inflater.inflate(R.layout.fragment_change_gender, null, false)
        // missingId moves forward just before each lookup, so the exception names the first absent
        // view. For example, if gender_list is found but gender_show is absent, the message names
        // gender_show.
        var missingId = R.id.gender_list
        val genderList = ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.gender_list)
        if (genderList != null) {
            missingId = R.id.gender_show
            if (ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.gender_show) != null) {
                missingId = R.id.toolbar
                val toolbar = ViewBindings.findChildViewById<ToolbarView>(view, R.id.toolbar)
                if (toolbar != null) {
                    return FragmentChangeGenderBinding(view as ConstraintLayout, genderList, toolbar)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initFragment() {
        genderId = requireActivity().getPofiUserInfo()?.user?.gender ?: -1
        savedGenderId = requireActivity().getPofiUserInfo()?.user?.gender ?: -1
        binding.toolbar.tvRight.setOnClickListener {
            // The back action runs only when nothing is chosen or the choice equals the loaded
            // value.
            if (genderId == -1 || savedGenderId == genderId) {
                requireActivity().onBackPressed()
            } else ClickRouter(this, 7).onClick(it)
        }
        // These radius values are already converted to pixels. Only the first row gets the top
        // rounding, and only the last row gets it on its bottom, so the three rows form one
        // rounded block.
        val topCorner = if (isTablet()) 16f.dpToPx() else 22f.dpToPx()
        addGenderOption(getResString(R.string.male), topCorner, 0f, 1)
        binding.genderList.addVerticalSpace(1.dpToPxInt().toInt())
        addGenderOption(
            getResString(R.string.female), 0f, 0f, 2
        )
        binding.genderList.addVerticalSpace(1.dpToPxInt().toInt())
        addGenderOption(
            getResString(R.string.other_gender), 0f, topCorner, 3
        )
    }

    fun addGenderOption(
        optionTxt: String,
        topRadiusDp: Float,
        bottomRadiusDp: Float,
        gender: Int
    ) {
        val genderItem = NormalSelectorItemViewBinding.inflate(
            LayoutInflater.from(requireActivity()), binding.genderList, false
        ).apply {
            // The first four array entries take the top radius and the last four take the bottom
            // radius.
            root.changeBackgroundCornerRadii(
                floatArrayOf(
                    topRadiusDp,
                    topRadiusDp,
                    topRadiusDp,
                    topRadiusDp,
                    bottomRadiusDp,
                    bottomRadiusDp,
                    bottomRadiusDp,
                    bottomRadiusDp
                )
            )
            itemName.text = optionTxt
        }

        genderItem.root.setOnClickListener {
            binding.genderList.forEach { child -> child.isSelected = false }
            genderItem.root.isSelected = true
            genderId = gender
        }

        // This runs before addView, so the handler clears only rows added earlier and then selects
        // this one. With genderId at -1 no code matches and nothing is preselected.
        if (genderId == gender) genderItem.root.performClick()

        binding.genderList.addView(genderItem.root)
    }

    companion object {
        private const val GENDER_SELECTED_TAG = "GENDER_SELECTED_TAG"
    }

}
