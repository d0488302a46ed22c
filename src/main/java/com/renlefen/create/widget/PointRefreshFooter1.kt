/*
 * A load-more footer for SmartRefreshLayout whose content comes from an inflated
 * PointRefreshFooterBinding. The library takes the view through getView and reports states through
 * onStateChanged. There the loading view is shown on Loading and reset and hidden on LoadFinish. setNoMoreData
 * toggles the no-more-data label.
 */
package com.renlefen.create.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.renlefen.create.databinding.PointRefreshFooterBinding
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

class PointRefreshFooter1(
    context: Context, attrs: AttributeSet?
) : SimpleComponent(context, attrs, 0), RefreshFooter {

    private val binding by lazy {
        // Inflated lazily without a parent, so the root is attached when the refresh layout adds
        // the result of getView.
        PointRefreshFooterBinding.inflate(LayoutInflater.from(context), null, false)
    }

    override fun getView(): View = binding.root

    fun setPaddingBottom(value: Int) {
        // Posted, so the padding is applied from the root's message queue rather than at once.
        binding.root.post { binding.root.setPadding(0, 0, 0, value) }
    }

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        binding.tvNoMore.visibility = if (noMoreData) VISIBLE else GONE
        return true
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState
    ) {
        super.onStateChanged(refreshLayout, oldState, newState)
        when (newState) {
            RefreshState.Loading -> {
                binding.loadingView.visibility = View.VISIBLE
                binding.loadingView.showDelayed(0L)
            }
            RefreshState.LoadFinish -> {
                binding.loadingView.resetPositions()
                binding.loadingView.visibility = View.GONE
            }
            else -> {}
        }
    }
}
