/*
 * Forwards pull-to-refresh and load-more gestures from a refresh layout to the material repository
 * fragment, which does the actual loading; the listener keeps no state of its own.
 */
package app.listener

import com.renlefen.create.ui.fragment.CreatorMaterialRepoFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class CreatorMaterialRepoRefreshListener : OnRefreshListener, OnLoadMoreListener {
    val fragment: CreatorMaterialRepoFragment

    constructor(fragment: CreatorMaterialRepoFragment) {
        this.fragment = fragment
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.loadMore()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The cast requires the listener to be attached to a SmartRefreshLayout; any other
        // RefreshLayout throws.
        fragment.onRefresh(refreshLayout as SmartRefreshLayout)
    }
}
