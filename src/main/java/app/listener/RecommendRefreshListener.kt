/*
 * Routes SmartRefreshLayout callbacks to a RecommendFragment, with paging state kept in the
 * fragment.
 */
package app.listener

import com.renlefen.create.ui.fragment.RecommendFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class RecommendRefreshListener(private val fragment: RecommendFragment) : OnRefreshListener,
    OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Advances the page before getOthers, so the request is for the next page; page 1 becomes
        // 2.
        fragment.page++
        fragment.getOthers()
    }

    /**
     * onRefresh reloads through initData rather than getOthers.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.initData()
    }
}
