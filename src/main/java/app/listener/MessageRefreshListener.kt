/*
 * Drives the message fragment's paging: load-more advances its shared page counter, refresh resets
 * it, and both then call loadPage on the fragment.
 */
package app.listener

import com.renlefen.create.ui.fragment.MessageFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class MessageRefreshListener : OnRefreshListener, OnLoadMoreListener {
    val fragment: MessageFragment

    constructor(fragment: MessageFragment) {
        this.fragment = fragment
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before loading, so from page 3 the next loadPage call runs with
        // page 4.
        fragment.page++
        fragment.loadPage()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.page = 1
        fragment.loadPage()
    }
}
