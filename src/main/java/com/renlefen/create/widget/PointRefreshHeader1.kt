/*
 * A pull-to-refresh header for SmartRefreshLayout that drives the loading view of an inflated
 * PointRefreshHeaderBinding from state changes. Pulling states start it and a cancelled pull
 * resets it. Refreshing calls showDelayed with no delay, and a finished refresh resets positions
 * before resetting loading. Unlike the footer, it never changes visibility.
 */
package com.renlefen.create.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.fenredex.common.utils.resetLoading
import com.fenredex.common.utils.startLoading
import com.renlefen.create.databinding.PointRefreshHeaderBinding
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

class PointRefreshHeader1(
    context: Context, attrs: AttributeSet?
) : SimpleComponent(context, attrs, 0), RefreshHeader {

    private val binding by lazy {
        PointRefreshHeaderBinding.inflate(LayoutInflater.from(context), null, false)
    }

    override fun getView(): View = binding.root

    override fun onStateChanged(
        refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState
    ) {
        super.onStateChanged(refreshLayout, oldState, newState)
        when (newState) {
            // Runs on each entry into either state, so moving back and forth between them calls
            // startLoading again.
            RefreshState.PullDownToRefresh, RefreshState.ReleaseToRefresh -> binding.loadingView.startLoading()
            RefreshState.PullDownCanceled -> binding.loadingView.resetLoading()
            RefreshState.Refreshing -> binding.loadingView.showDelayed(0L)
            RefreshState.RefreshFinish -> {
                binding.loadingView.resetPositions()
                binding.loadingView.resetLoading()
            }
            else -> {}
        }
    }
}
