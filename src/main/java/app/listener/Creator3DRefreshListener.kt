/*
 * Hooks a SmartRefreshLayout to Creator3DFragment: onLoadMore calls loadCloudData and onRefresh calls refresh3DContent.
 * Neither method uses the layout it is passed.
 */
package app.listener

import com.renlefen.create.ui.fragment.Creator3DFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class Creator3DRefreshListener(val fragment: Creator3DFragment) : OnRefreshListener, OnLoadMoreListener {
    override fun onLoadMore(layout: RefreshLayout) {
        fragment.loadCloudData()
    }

    override fun onRefresh(layout: RefreshLayout) {
        fragment.refresh3DContent()
    }
}
