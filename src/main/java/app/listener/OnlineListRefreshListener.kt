/*
 * Pages OnlineListFragment: load-more increments page before calling loadOnlineData, and onRefresh resets
 * page to 1 and reloads, so a refresh from page 3 restarts at 1.
 */
package app.listener

import com.renlefen.create.ui.fragment.OnlineListFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class OnlineListRefreshListener(
    private val fragment: OnlineListFragment
) : OnRefreshListener, OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.page = fragment.page + 1
        fragment.loadOnlineData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.page = 1
        fragment.loadOnlineData()
    }
}
