/*
 * Routes SmartRefreshLayout callbacks to an IndexRepoFragment. Load-more calls the fragment's
 * loadFallInfo, and refresh calls loadIndexData.
 */
package app.listener

import com.renlefen.create.ui.fragment.IndexRepoFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class IndexRepoRefreshListener(private val fragment: IndexRepoFragment) : OnRefreshListener,
    OnLoadMoreListener {
    /**
     * Keeps no state of its own; all paging state lives in the fragment.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.loadFallInfo()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.loadIndexData()
    }
}
