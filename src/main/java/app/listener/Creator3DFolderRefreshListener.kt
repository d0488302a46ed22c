/*
 * One object serves as both the refresh and load-more listener of a SmartRefreshLayout. The onLoadMore
 * override calls loadCloudData on the Creator3DFolderFragment, and the onRefresh override calls
 * refreshList.
 */
package app.listener

import com.renlefen.create.ui.fragment.Creator3DFolderFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class Creator3DFolderRefreshListener(
    private val fragment: Creator3DFolderFragment
) : OnRefreshListener, OnLoadMoreListener {
    override fun onLoadMore(layout: RefreshLayout) {
        fragment.loadCloudData()
    }

    override fun onRefresh(layout: RefreshLayout) {
        fragment.refreshList()
    }
}
