/*
 * Loads the list of usage guides from the network into a recycler view, while a multi-state layout
 * shows loading, complete or error. initFragment sets the title and registers the error view's retry
 * action, and both paths call loadUsageGuide. loadUsageGuide sets the loading state before it
 * sends the request, and the callback switches to complete or error.
 */
package com.renlefen.create.ui.fragment

import android.graphics.Rect

import com.fenredex.ui.recycerview.SpaceItemDecoration
import com.renlefen.create.R
import com.renlefen.create.adapter.UsageGuideAdapter
import com.renlefen.create.databinding.FragmentUsageGuideBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.UsageGuideBean
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.isTablet
import com.renlefen.create.widget.MultipleStateLayout

class UsageGuideFragment : BaseFragment<FragmentUsageGuideBinding>(){

	companion object {
		const val DEFAULT_INDEX = 0
	}

	override fun getViewBinding(): FragmentUsageGuideBinding =
		FragmentUsageGuideBinding.inflate(inflater)

	override fun initFragment() {
		binding.toolbar.tvTitle.text = getResString(R.string.usage_guide)
		binding.multiply.setDefaultError {
			loadUsageGuide()
		}
		loadUsageGuide()

	}

	fun loadUsageGuide(){
		// Set before the request, so both the first load and every retry show the loading state
		// while waiting.
		binding.multiply.currentState =  MultipleStateLayout.STATE.LOADING
		ApiService.instance.useGuide(object : PofiNetCallback<UsageGuideBean>(
			UsageGuideBean::class.java
		) {
			override fun onSuccess(response: UsageGuideBean) {
				super.onSuccess(response)
				// On tablets, the first item gets 10dp of spacing above it.
				if (isTablet()) binding.recyclerView.addItemDecoration(SpaceItemDecoration(firstItemRect = Rect(0,10f.dpToPx().toInt(),0,0)))
				binding.recyclerView.adapter = UsageGuideAdapter(requireActivity(), response.data)
				binding.multiply.currentState =  MultipleStateLayout.STATE.COMPLETE
			}

			// The body is empty, so the base class's onComplete is not run for this request.
			override fun onComplete() {

			}
			override fun onError(msg: String) {
				super.onError(msg)
				// The error state shows the retry action registered in initFragment, which calls
				// loadUsageGuide again.
				binding.multiply.currentState =  MultipleStateLayout.STATE.ERROR
			}
		})
	}

}
