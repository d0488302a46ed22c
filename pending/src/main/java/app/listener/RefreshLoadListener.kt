/*
 * Routes the refresh layout's two callbacks, c and h, to a CreatorMaterialFolderFragment, with
 * type choosing which fragment method h runs.
 */
package app.listener

import com.renlefen.create.ui.fragment.CreatorMaterialFolderFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class RefreshLoadListener : OnRefreshListener, OnLoadMoreListener {
    val fragment: CreatorMaterialFolderFragment

    val type: Int

    constructor(fragment: CreatorMaterialFolderFragment, type: Int) {
        this.fragment = fragment
        this.type = type
    }

    /**
     * Calls loadResource on the fragment for every type value.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        when (type) {
            1 -> this.fragment.loadResource()
            else -> this.fragment.loadResource()
        }
    }

    /**
     * Type 0 reloads through refreshData; any other type passes the layout to the fragment's
     * static onPullToRefresh.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        when (type) {
            0 -> this.fragment.refreshData()
            else -> CreatorMaterialFolderFragment.onPullToRefresh(
                this.fragment,
                refreshLayout
            )
        }
    }
}
