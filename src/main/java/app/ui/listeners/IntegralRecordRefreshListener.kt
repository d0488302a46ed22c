/*
 * Handles paging for the integral record list. onLoadMore increments currentPage and loads
 * records, while onRefresh resets currentPage to 1 and loads records.
 */
package app.ui.listeners

import com.renlefen.create.ui.IntegralRecordActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class IntegralRecordRefreshListener(val activity: IntegralRecordActivity) : OnRefreshListener, OnLoadMoreListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        activity.currentPage++
        activity.loadRecords()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // currentPage is reset to 1, so the list reloads from the start.
        activity.currentPage = 1
        activity.loadRecords()
    }
}
