/*
 * Handles paging for the coupon record list. onLoadMore increments page and requests coupons,
 * while onRefresh resets page to 1 and requests coupons again.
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
        // page is reset to 1, so the list reloads from the start.
        activity.page = 1
        activity.getCoupon()
    }
}
