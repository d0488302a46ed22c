/*
 * Drives paging for MoldTopicFragment: load-more adds one to the fragment's pageIndex, h resets it
 * to 1, and both then call loadTopicData.
 */
package app.listener

import com.renlefen.create.ui.fragment.MoldTopicFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class MoldTopicRefreshListener(private val fragment: MoldTopicFragment) : OnRefreshListener, OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before loading, so starting at 1 the first load-more leaves pageIndex at 2
        // when loadTopicData runs.
        fragment.pageIndex += 1
        fragment.loadTopicData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.pageIndex = 1
        fragment.loadTopicData()
    }
}
