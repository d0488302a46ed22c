/*
 * Fills a membership-benefit page from an optional BenefitInnerData with titles, a tier badge
 * built in code, a four-column grid of benefit items and a compare button. currType picks the
 * tier: 1 is PRO, 2 is PLUS, and any other value, including the default -1, is treated as FREE for
 * the heading, badge text and badge color. isTablet() changes the text, colors, padding and
 * spacing throughout. When data is null, initView leaves the inflated layout untouched.
 * data.displayType decides which element type the list items are converted to before they reach
 * MemberBenefitFunctionAdapter.
 */
package com.renlefen.create.ui.fragment

import android.content.res.Configuration
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.reflect.TypeToken
import com.renlefen.create.widget.setDefaultElasticityEffect
import com.fenredex.ui.recycerview.SpaceItemDecoration
import com.renlefen.create.R
import com.renlefen.create.adapter.MemberBenefitFunctionAdapter
import com.renlefen.create.databinding.MemberFunctionFragmentBinding
import com.renlefen.create.net.data.BenefitBean
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.GsonUtil
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPxInt
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.isTablet
import app.listener.DelayedFragmentAction
import app.listener.NavigationClickListener

class MemberFunctionFragment(private val data: BenefitBean.BenefitInnerData? = null, val currType: Int = -1) : BaseFragment<MemberFunctionFragmentBinding>() {

    override fun initFragment() {
        // Without data there is nothing to bind, so every view keeps its inflated state.
        data?:return
        binding.title1.setText(data.benefitBean?.subtitle?: "")
        binding.title2.setText(data.benefitBean?.threetitle?: "")
        binding.title3.setText(data.benefitBean?.desc?: "")
        binding.title4.setText(getResString(when (currType) {
            1 -> R.string.pro_function
            2 -> R.string.plus_function
            else -> R.string.free_function
        }))
        if (isTablet()) {
            // On tablets the heading is wrapped in dashes, so "Free" would become "- Free -".
            binding.title4.text = String.format("- %s -", binding.title4.text.toString())
        }

        // Badge showing the member level
        val vipLevelLayout = binding.vipLevelLayout
        val levelName = when (currType) {
            1 -> "PRO"
            2 -> "PLUS"
            else -> "FREE"
        }
        val levelColor = getColorRes(when (currType) {
            1 -> R.color.orange_ff9500
            2 -> R.color.pink_FD285A
            else -> if (isTablet()) R.color.white_10percent else R.color.gray_99999f
        })
        // Giving both gradient stops the same color produces a solid fill.
        val levelBackground = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(levelColor, levelColor))
        val radius = 4f.dpToPx()
        // The eight values are x/y radius pairs for the four corners, so every corner is rounded
        // by 4dp.
        levelBackground.cornerRadii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
        val levelView = TextView(vipLevelLayout.context)
        val padding = (if (isTablet()) 10.0f else 8.0f).dpToPx().toInt()
        levelView.setPadding(padding, 0, padding, 0)
        // On tablets the FREE badge uses white text on its faint background and the paid tiers use
        // black, while phones always use the same dark text.
        levelView.setTextColor(getColorRes(if (isTablet()) {
            if (levelName == "FREE") R.color.white else R.color.black
        } else {
            R.color.black_13
        }))
        levelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (isTablet()) 14.0f else 15.0f)
        levelView.gravity = Gravity.CENTER
        levelView.background = levelBackground
        levelView.text = levelName
        // The badge matches the parent's height and is only as wide as its text plus horizontal
        // padding.
        levelView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        vipLevelLayout.findViewWithTag<TextView>("vip_level_badge")?.let { vipLevelLayout.removeView(it) }
        levelView.tag = "vip_level_badge"
        vipLevelLayout.addView(levelView)

        binding.memberFuncList.layoutManager = GridLayoutManager(requireContext(), 4)
        // The count check keeps repeated initView calls from stacking another 8dp bottom spacing
        // on the grid.
        if (!isTablet() && binding.memberFuncList.itemDecorationCount == 0) {
            binding.memberFuncList.addItemDecoration(SpaceItemDecoration(bottom = 8.dpToPxInt().toInt()))
        }
        // The !! throws if displayType is null, so callers must always set it.
        if (data.displayType!! == 3) {
            binding.memberFuncList.setAdapter(MemberBenefitFunctionAdapter(activity as BaseActivity<*>, data.displayType).apply {
                // data.list is serialized and parsed again so its elements become typed objects.
                // The anonymous TypeToken subclass keeps the generic element type, which erasure
                // would otherwise lose.
                val adapterDt = GsonUtil.instance.toJson(data.list)
                val adapterType = object : TypeToken<ArrayList<BenefitBean.BenefitFunctionTypeBean>>() {}.type
                adapterData = GsonUtil.instance.fromJson(adapterDt, adapterType)
            })
        } else {
            binding.memberFuncList.setAdapter(MemberBenefitFunctionAdapter(activity as BaseActivity<*>, data.displayType).apply {
                val adapterDt = GsonUtil.instance.toJson(data.list)
                val adapterType = object : TypeToken<ArrayList<BenefitBean.MemberBenefitsData>>() {}.type
                adapterData = GsonUtil.instance.fromJson(adapterDt, adapterType)
            })
        }
        // Only an exact 0 installs the navigation listener, so the default -1 shows FREE styling
        // but gets only the default delayed click.
        if (currType == FREE_LEVEL) {
            binding.compareProFunction.setDefaultElasticityEffect()
            binding.compareProFunction.setOnClickListener(NavigationClickListener(7))
        } else {
            binding.compareProFunction.setDefaultElasticityEffect()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (isTablet()) {
            val binding = binding
            // Posting to the root's queue runs the action after the current configuration change
            // has been handled.
            binding.root.post(DelayedFragmentAction(binding, 7))
        }
    }

    override fun getViewBinding(): MemberFunctionFragmentBinding = MemberFunctionFragmentBinding.inflate(inflater)

    companion object {
        const val FREE_LEVEL = 0
    }
}
