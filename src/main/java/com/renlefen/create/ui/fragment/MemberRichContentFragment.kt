/*
 * Fills a membership-benefit panel from an optional BenefitInnerData. It sets three text fields
 * from its benefitBean, adds a level badge chosen by currType, and shows the first rich-text entry
 * of its list. All of this happens in initFragment, which returns early and leaves the views
 * untouched when no data was passed. A currType of 1 gives a PRO badge, 2 gives PLUS, and any
 * other value, including the default -1, gives FREE.
 */
package com.renlefen.create.ui.fragment

import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.reflect.TypeToken
import com.renlefen.create.R
import com.renlefen.create.databinding.MemberRichFragmentBinding
import com.renlefen.create.net.data.BenefitBean
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.GsonUtil
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPxInt
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.richText

class MemberRichContentFragment(private val data: BenefitBean.BenefitInnerData? = null, val currType: Int = -1) :
    BaseFragment<MemberRichFragmentBinding>() {
    override fun initFragment() {
        if (data == null) return
        // A missing benefitBean or missing field shows as empty text rather than whatever the
        // layout held.
        binding.title1.text = data.benefitBean?.subtitle ?: ""
        binding.title2.text = data.benefitBean?.threetitle ?: ""
        binding.title3.text = data.benefitBean?.desc ?: ""

        val levelName =
            when (currType) {
                1 -> {
                    "PRO"
                }

                2 -> {
                    "PLUS"
                }

                else -> {
                    "FREE"
                }
            }

        binding.vipLevelLayout.apply {
            // The color must follow the same currType mapping as levelName, so the two are changed
            // together; for example, currType 2 yields PLUS on pink.
            val color = when (currType) {
                1 -> {
                    R.color.orange_ff9500
                }

                2 -> {
                    R.color.pink_FD285A
                }

                else -> {
                    R.color.gray_99999f
                }
            }
            val bgColor = getColorRes(color)
            // Both gradient stops use one color, so the result is a flat fill whose only job is to
            // carry the rounded corners.
            val drawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    bgColor,
                    bgColor
                )
            )
            val radius = 4f.dpToPx()
            // GradientDrawable reads eight values, an x and a y radius for each of the four
            // corners, so every corner gets the same 4dp rounding.
            drawable.cornerRadii = floatArrayOf(
                radius, radius, radius,
                radius, radius, radius,
                radius, radius
            )
            val textView = TextView(context).apply {
                setPadding(2.dpToPxInt().toInt(), 0, 2.dpToPxInt().toInt(), 0)
                setTextColor(getColorRes(R.color.black_13))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                gravity = Gravity.CENTER
                background = drawable
                text = levelName
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            // The badge is built in code and appended to f, sized to its text width and the full
            // height of f.
            this.addView(textView)
        }

        val itemRichData = data.list
        // Writing the list to JSON and parsing it back makes Gson turn its elements into
        // RichTextData, whatever type they held before.
        val richTextList: List<BenefitBean.RichTextData> = GsonUtil.instance.fromJson(
            GsonUtil.instance.toJson(itemRichData),
            object : TypeToken<List<BenefitBean.RichTextData>>() {}.type
        )
        // Only the first entry is rendered. An empty list leaves b unchanged, and a null
        // richTextContent renders as empty text.
        if (richTextList.isNotEmpty()) {
            binding.richTextContent.richText(richTextList[0].richTextContent ?: "")
        }
    }

    override fun getViewBinding(): MemberRichFragmentBinding {
        return MemberRichFragmentBinding.inflate(inflater)
    }
}
