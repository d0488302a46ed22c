/*
 * Fetches the next page of recommended experiences when a SmartRefreshLayout load-more gesture
 * fires. It asks ApiService for that page for data.id with pType 2 and hands the result to a
 * callback built from the holder and the adapter.
 */
package app.adapter

import com.renlefen.create.adapter.UserExperienceDetailAdapter
import com.renlefen.create.adapter.`UserExperienceDetailAdapter$refData$1`
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.data.ExperienceAndInspirationBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class ExperienceLoadMoreListener(
    val adapter: UserExperienceDetailAdapter,
    val holder: UserExperienceDetailAdapter.ViewHolder,
    val data: ExperienceAndInspirationBean.Data
) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The index is raised before the request, so from pageIndex 1 the request asks for page 2.
        // It is never rolled back.
        adapter.pageIndex++
        ApiService.getInstance().feelsRecommendList(
            rpIndex = adapter.pageIndex,
            pId = data.id,
            pType = 2,
            callback = `UserExperienceDetailAdapter$refData$1`(
                holder,
                adapter
            )
        )
    }
}
