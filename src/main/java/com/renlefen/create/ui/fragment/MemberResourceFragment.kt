/*
 * Shows one membership tier's benefit resources. It fills the text fields from the
 * BenefitInnerData passed in, builds a coloured tier badge chosen by currType, sets up the
 * compare-function tip and loads preview images into a fixed set of image views. initView runs the
 * whole setup and then calls loadResourceImages, but returns with nothing filled when data is
 * null. On tablets a FragmentUiRunnable is posted to the root view after setup and again after
 * each configuration change, and the landscape image views are loaded as well.
 */
package com.renlefen.create.ui.fragment

import android.content.res.Configuration
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.gson.reflect.TypeToken
import com.renlefen.create.widget.setDefaultElasticityEffect
import com.renlefen.create.R
import com.renlefen.create.databinding.MemberResourceFragmentBinding
import com.renlefen.create.net.data.BenefitBean
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.GsonUtil
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPxInt
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.isTablet

/**
 * currType 0, 1 and 2 select FREE, PRO and PLUS; any other value, including the default -1, falls
 * back to FREE wording and the neutral colour.
 */
class MemberResourceFragment(
    private val data: BenefitBean.BenefitInnerData? = null,
    val currType: Int = -1,
) : BaseFragment<MemberResourceFragmentBinding>() {
    companion object {
        const val defaultType = 0;
    }

    override fun getViewBinding(): MemberResourceFragmentBinding {
        return MemberResourceFragmentBinding.inflate(inflater)
    }

    override fun initFragment() {
        if(data == null) return;
        binding.title1.text = data.benefitBean?.subtitle ?: ""
        binding.title2.text = data.benefitBean?.threetitle ?: ""
        binding.title3.text = data.benefitBean?.desc ?: ""
        // The label resource follows currType, so for example currType 5 shows
        // extra_free_resource.
        binding.title4.text = getResString(when(currType) {
            defaultType -> R.string.extra_free_resource
            1 -> R.string.pro_extra_resource
            2 -> R.string.extra_plus_resource
            else -> R.string.extra_free_resource
        })
        // On tablets the label is wrapped in dashes, turning "X" into "- X -".
        if (isTablet()) binding.title4.text = String.format("- %s -", binding.title4.text.toString())
        //vip layout
        val vipStr = when(currType) {
            defaultType -> "FREE"
            1 -> "PRO"
            2 -> "PLUS"
            else -> "FREE"
        }
        // Only PRO and PLUS get an accent colour. Every other type uses a translucent white on
        // tablets and grey on phones.
        val color = getColorRes(when(currType) {
            1 -> R.color.orange_ff9500
            2 -> R.color.pink_FD285A
            else -> if(isTablet())R.color.white_10percent else R.color.gray_99999f
        })
        // Both gradient stops use the same colour, giving a solid fill. The eight radii are an x
        // and y pair for each of the four corners, all 4dp.
        val drawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(color, color))
        drawable.cornerRadii = FloatArray (8) { 4.dpToPxInt().toFloat() }
        val levelTv = TextView(binding.vipLevelLayout.context).apply {
            //padding
            (if (isTablet()) 10f else 8f).dpToPx().toInt().apply { setPadding(this, 0, this, 0) }
            //text
            setTextColor(getColorRes(if(isTablet())if(vipStr == "FREE") R.color.white else R.color.black else R.color.black_13))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, (if (isTablet()) 14f else 15f))
            gravity = Gravity.CENTER
            background = drawable
            text = vipStr
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // A new badge view is appended on each initView call, and it fills the layout's height.
        binding.vipLevelLayout.addView(levelTv)


        // The FREE tier gets the default tip binding followed by an empty click listener. Paid
        // tiers use bindClickTip instead.
        if (currType == defaultType) {
            binding.compareProFunction?.setDefaultElasticityEffect()
            binding.compareProFunction?.setOnClickListener { }
        } else {
            binding.compareProFunction?.setDefaultElasticityEffect()
        }

        if (isTablet()) {
            // Posting runs the runnable after the view is attached and laid out, not during
            // initView.
            binding.root.post(FragmentUiRunnable(9, this, binding))
        }
        loadResourceImages()
    }

    fun loadResourceImages() {
        // data.list is serialised and parsed back into a typed List<ResourceData>. The list must
        // hold at least ten entries, because csItem reaches index 9.
        val csList = GsonUtil.instance.fromJson<List<BenefitBean.ResourceData>>(
            GsonUtil.instance.toJson(data?.list),
            object : TypeToken<List<BenefitBean.ResourceData>>() {}.type
        )

        // Shared cursor that both loops advance in turn.
        var csItem = 0

        Glide.with(requireContext()).run {
            // The first two views take b0 and the rest take a0. For example, b01 uses item 0's b0,
            // a06 uses item 2's a0 and a02 uses item 6's a0.
            arrayOf(
                binding.b01,binding.b02,
                binding.a06,binding.a01,
                binding.a07,binding.a08,
                binding.a02).forEachIndexed { index, radiuImageView ->
                load(if (index == 0 || index == 1){csList[csItem].b0} else {csList[csItem].a0}).transition(
                    DrawableTransitionOptions.withCrossFade()
                ).apply(
                    RequestOptions().transform(CenterCrop())
                ).into(radiuImageView)
                csItem++
            }
            // Continues from index 7: a05 gets item 7, a03 item 8 and a04 item 9.
            arrayOf(binding.a05,binding.a03,binding.a04).forEachIndexed { _, radiuImageView ->
                load(csList[csItem].a0).transition(
                    DrawableTransitionOptions.withCrossFade()
                ).apply(
                    RequestOptions().transform(CenterCrop())
                ).into(radiuImageView)
                csItem++
            }
            if (isTablet()) {
                // the landscape views show the same resources from the start of the list
                csItem = 0
                // The landscape views are nullable bindings and are force-unwrapped, so the tablet
                // layout must contain all ten of them.
                arrayOf(binding.b01Land,binding.b02Land,
                    binding.a06Land,binding.a01Land,
                    binding.a07Land,binding.a08Land,
                    binding.a02Land).forEachIndexed { index, radiuImageView ->
                    load(if (index == 0 || index == 1){csList[csItem].b0} else {csList[csItem].a0}).transition(
                        DrawableTransitionOptions.withCrossFade()
                    ).apply(
                        RequestOptions().transform(CenterCrop())
                    ).into(radiuImageView!!)
                    csItem++
                }
                arrayOf(binding.a05Land,binding.a03Land,binding.a04Land).forEachIndexed { _, radiuImageView ->
                    load(csList[csItem].a0).transition(
                        DrawableTransitionOptions.withCrossFade()
                    ).apply(
                        RequestOptions().transform(CenterCrop())
                    ).into(radiuImageView!!)
                    csItem++
                }
            }
        }
    }


    /**
     * Re-posts the tablet runnable after rotation or any other configuration change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (isTablet()) {
            binding.root.post(FragmentUiRunnable(9, this, binding))
        }
    }

}
