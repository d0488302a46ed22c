/*
 * Handles paging for the integral record list. c increments currentPage and loads records, while h
 * loads records with currentPage unchanged.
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
        // currentPage is not reset here, so the page last loaded is requested again.
        activity.loadRecords()
    }
}
