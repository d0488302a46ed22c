/*
 * Shows the detail of one usage guide passed in as a serialized argument. newInstance stores the
 * guide in the arguments bundle, and initFragment reads it back and fills in the titles, tag, badge,
 * rich description and cover image. initFragment also makes the cover stretch when the header is
 * pulled down and fades the top bar in as the page scrolls. On tablets, a one-shot global layout
 * listener sets the content margins from the laid-out root width; it is added in initFragment and
 * again on every configuration change.
 */
package com.renlefen.create.ui.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.core.view.updateLayoutParams
import androidx.core.widget.NestedScrollView

import com.fenredex.common.utils.max
import com.renlefen.create.databinding.FragmentUsageGuideDetailBinding
import com.renlefen.create.net.data.UsageGuideBean
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.isLandscape
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.load
import com.renlefen.create.utils.richText
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener

class UsageGuideDetailFragment :  BaseFragment<FragmentUsageGuideDetailBinding>(){

    /**
     * Stays null if newInstance got null, and then no content is bound.
     */
    private var usageGuide: UsageGuideBean.UsageGuide? = null

	companion object {

		fun newInstance(
			data:UsageGuideBean.UsageGuide?
		): UsageGuideDetailFragment = UsageGuideDetailFragment().apply {
			val param = Bundle().apply {
				// A null guide leaves the bundle empty, so the key is simply absent.
				data?.let { putSerializable("usageGuide",it) }
			}
			arguments = param
		}
	}

	override fun getViewBinding(): FragmentUsageGuideDetailBinding =
		FragmentUsageGuideDetailBinding.inflate(inflater)

	override fun initFragment() {

		binding.ivBack.setOnClickListener {
			requireActivity().onBackPressed()
		}

		binding.refresh.apply {
			// Refresh and load-more are both off, so the layout is used only for its header drag,
			// which the listener turns into image scaling.
			setEnableLoadMore(false)
			setEnableRefresh(false)
			setOnMultiListener(object : SimpleMultiListener() {
				// Stretch the cover image while the header is being pulled down
				override fun onHeaderMoving(
					header: RefreshHeader?,
					isDragging: Boolean,
					percent: Float,
					offset: Int,
					headerHeight: Int,
					maxDragHeight: Int
				) {
					// Scale grows by twice the offset relative to the image height: a 300px image
					// pulled down 30px gives 1 + 60/300 = 1.2.
					binding.topicTopImg.scaleX = (1f + offset.toFloat() * 2 / binding.topicTopImg.height)
					binding.topicTopImg.scaleY = (1f + offset.toFloat() * 2 / binding.topicTopImg.height)

				}
			})
		}
		// The root width is not known yet in initFragment, so the margins are set after the first
		// layout pass.
		if (isTablet()) binding.root.viewTreeObserver.addOnGlobalLayoutListener(
			RcyPaddingListener(this@UsageGuideDetailFragment))

		arguments?.getSerializable("usageGuide")?.let {
			usageGuide =it as UsageGuideBean.UsageGuide
		}

		usageGuide?.let {detail->
			binding.run {
				tvTitle.text =  detail.title
				tvTitleTop.text =  detail.title
				subtitle.text = detail.tag
				tvDesc.text = detail.subTitle
				// The badge shows only when coverTag is neither null nor empty.
				if (!detail.coverTag.isNullOrEmpty()) {
					onlineTag.visibility = View.VISIBLE
					onlineTag.text = detail.coverTag
				} else {
					onlineTag.visibility = View.GONE
				}
				rich.richText(detail.desc,22f.dpToPx().toInt())
				topicTopImg.load(detail.backgroundImage)

				// Fade the top title bar in as the cover image scrolls away
				val listener = NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
					val alpha = (scrollY.toFloat() / topicTopImg.height).coerceIn(0f, 1f)
					barMaskView.alpha = alpha
					tvTitleTop.alpha = alpha
				}
				scroll.setOnScrollChangeListener(listener)
			}
		}

	}

	override fun onConfigurationChanged(newConfig: Configuration) {
		super.onConfigurationChanged(newConfig)
		// A configuration change can change the orientation and the root width, so a fresh
		// one-shot listener is queued for the next layout.
		if (isTablet()) binding.root.viewTreeObserver.addOnGlobalLayoutListener(
			RcyPaddingListener(this@UsageGuideDetailFragment))
	}

	// Adjusts the content margins to the laid-out width, then removes itself
	private class RcyPaddingListener(val mFragment:UsageGuideDetailFragment) : ViewTreeObserver.OnGlobalLayoutListener{
		override fun onGlobalLayout() {
			with(mFragment) {
				// The listener removes itself first so that it runs once per registration, even
				// though the layout changes below start another layout pass.
				binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this@RcyPaddingListener)

				if (requireContext().isLandscape()) {
					// The landscape side margin is 10% of the root width, with a floor of 20dp: a
					// 1200px root gives 120px.
					val padding = max(binding.root.width * .1f,20f.dpToPx()).toInt()
					binding.cl.updateLayoutParams<ViewGroup.MarginLayoutParams> {
						setMargins(padding,topMargin,padding,bottomMargin)
					}
				}else {
					binding.cl.updateLayoutParams<ViewGroup.MarginLayoutParams> {
						setMargins(20f.dpToPx().toInt(), topMargin, 20f.dpToPx().toInt(), bottomMargin)
					}
				}
				binding.view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
					// The view is one pixel wider than the root, and its top margin is the root
					// width minus 60dp in landscape or 30dp otherwise.
					width = binding.root.width +1
					topMargin = if (requireContext().isLandscape()) binding.root.width - 60f.dpToPx().toInt()
					else  binding.root.width - 30f.dpToPx().toInt()
				}
				// Renders the description again after the margins change, reading usageGuide,
				// which initFragment set before any layout pass.
				binding.rich.richText(usageGuide?.desc,22f.dpToPx().toInt())

			}
		}

	}
}
