/*
 * Connects the refresh layout's callbacks to the assignment center: onRefresh reloads the mission
 * list, while onLoadMore does nothing.
 */
package app.ui.listeners

import com.renlefen.create.ui.AssignmentCenterActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class AssignmentCenterRefreshListener(val activity: AssignmentCenterActivity) :
    OnRefreshListener, OnLoadMoreListener {
    /**
     * Left empty, so this callback has no effect.
     */
    override fun onLoadMore(layout: RefreshLayout) {
    }

    override fun onRefresh(layout: RefreshLayout) {
        activity.loadMissionList()
    }
}
