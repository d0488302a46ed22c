/*
 * Handles paging for the coupon record list. c increments page and requests coupons, while h
 * requests coupons again without changing page.
 */
package app.ui.listeners

import com.renlefen.create.ui.CouponTicketRecordActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class CouponTicketRecordRefreshListener(val activity: CouponTicketRecordActivity) : OnRefreshListener, OnLoadMoreListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        activity.page += 1
        activity.getCoupon()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // page keeps its current value, so the last page number is sent again.
        activity.getCoupon()
    }
}
