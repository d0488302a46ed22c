/*
 * Pages MyCourseFragment's data: load-more advances currentPage by one, and h resets it to 1. Both
 * then call loadData, so the page is always set before the load.
 */
package app.listener

import com.renlefen.create.ui.fragment.MyCourseFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class MyCourseRefreshListener(private val fragment: MyCourseFragment) : OnRefreshListener,
    OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.currentPage = fragment.currentPage + 1
        fragment.loadData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.currentPage = 1
        fragment.loadData()
    }
}
