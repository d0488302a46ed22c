/*
 * Connects a record list's pull-to-refresh and load-more gestures to the activity's loadRecords,
 * which reads the activity's page counter.
 */
package app.ui.listeners

import com.renlefen.create.ui.AssignmentRecordActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class AssignmentRecordListener(val activity: AssignmentRecordActivity) :
    OnRefreshListener,
    OnLoadMoreListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        activity.run {
            // Advances page before loading so the next page of records is fetched.
            page ++
            getRecord()
        }
    }

    /**
     * Resets page to 1 and reloads records.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.page = 1
        activity.getRecord()
    }
}
