/*
 * Builds the help-center menu. initFragment appends five clickable rows to helpCenterLayout
 * through addFunctionItem, with a 1 dp space between rows, and each row opens another screen. Only
 * the first row gets rounded top corners and only the last gets rounded bottom corners, so the
 * stack reads as one rounded card. addFunctionItem reads the fragment's binding, so it can only
 * run once that binding exists.
 */
package com.renlefen.create.ui.fragment

import android.view.LayoutInflater
import android.view.View
import com.fenredex.common.utils.changeBackgroundCornerRadii
import com.renlefen.create.R
import com.renlefen.create.databinding.EditProfileFunctionItemBinding
import com.renlefen.create.databinding.FragmentHelpCenterBinding
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.ui.ContactActivity
import com.renlefen.create.ui.FuncNoteActivity
import com.renlefen.create.ui.GuidedTourTipsActivity
import com.renlefen.create.ui.QACenterActivity
import com.renlefen.create.ui.UsageGuideActivity
import com.renlefen.create.utils.addVerticalSpace
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPxInt
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.jump2

class HelpCenterFragment : BaseFragment<FragmentHelpCenterBinding>() {


    override fun getViewBinding(): FragmentHelpCenterBinding {
        return FragmentHelpCenterBinding.inflate(inflater)
    }

    override fun initFragment() {
        // Corner radius in pixels: 16 dp on tablets and 22 dp on phones. The same value rounds the
        // top of the first row and the bottom of the last row.
        val defaultRadii = if (isTablet()) 16.0f.dpToPx() else 22f.dpToPx() // 默认半径
        addFunctionItem(
            this,
            getResString(R.string.guided_tour_tips),
            { requireActivity().jump2(GuidedTourTipsActivity::class.java) },
            //左上，右上，右下，左下，单位像素
            topRadius = defaultRadii
        )
        // These calls add views in sequence, so their order is the on-screen order of rows and
        // gaps.
        binding.helpCenterLayout.addVerticalSpace(1.dpToPxInt().toInt())
        addFunctionItem(this, getResString(R.string.func_note), {
            FuncNoteActivity.start(requireContext())
        })
        binding.helpCenterLayout.addVerticalSpace(1.dpToPxInt().toInt())
        addFunctionItem(this, getResString(R.string.usage_guide), {
            UsageGuideActivity.start(requireContext())
        })
        binding.helpCenterLayout.addVerticalSpace(1.dpToPxInt().toInt())
        addFunctionItem(this, getResString(R.string.qa_question), {
            QACenterActivity.start(requireContext())
        })
        binding.helpCenterLayout.addVerticalSpace(1.dpToPxInt().toInt())
        addFunctionItem(
            this,
            getResString(R.string.contact_service),
            { ContactActivity.start(requireContext()) },
            bottomRadius = defaultRadii
        )


    }

    companion object {

        const val defaultState = 0
        /**
         * Inflates one row against helpCenterLayout with attachToRoot false, so the row takes that
         * parent's layout params. The row joins the layout only through the addView at the end,
         * after its corners, title and click listener are set.
         */
        fun addFunctionItem(
            helpFragment: HelpCenterFragment,
            text: String,
            listener: (View) -> Unit,
            topRadius: Float= 0f,
            bottomRadius: Float= 0f
        ) {

            val viewBinding = EditProfileFunctionItemBinding.inflate(
                LayoutInflater.from(helpFragment.requireActivity()),
                helpFragment.binding.helpCenterLayout,
                false
            )
            val root = viewBinding.root
            // Eight values, two per corner, in the order the comment gives. The first four round
            // the two top corners with topRadius, and the last four round the two bottom corners
            // with bottomRadius. Middle rows pass 0 for both, so they stay square.
            root.changeBackgroundCornerRadii(
                //左上，右上，右下，左下
                listOf(
                    topRadius,
                    topRadius,
                    topRadius,
                    topRadius,
                    bottomRadius,
                    bottomRadius,
                    bottomRadius,
                    bottomRadius
                ).toFloatArray()
            )
            viewBinding.title.text = text
            root.setOnClickListener { listener(it) }
            helpFragment.binding.helpCenterLayout.addView(root)
        }


    }
}
