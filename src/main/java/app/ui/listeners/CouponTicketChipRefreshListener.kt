/*
 * Handles paging for the chip list. onLoadMore advances pageNum and loads that page, while
 * onRefresh hides the slogan, resets to page 1, and reloads both the chip info and the list.
 */
package app.ui.listeners

import com.fenredex.common.utils.gone
import com.renlefen.create.ui.CouponTicketChipActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class CouponTicketChipRefreshListener(val activity: CouponTicketChipActivity) : OnRefreshListener, OnLoadMoreListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        activity.pageNum += 1
        activity.loadChipList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.binding.tvSlogan.gone()
        // Page 1 is set before either load runs.
        activity.pageNum = 1
        activity.loadChipInfo()
        activity.loadChipList()
    }
}
