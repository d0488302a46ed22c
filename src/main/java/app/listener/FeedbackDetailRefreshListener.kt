/*
 * Reloads FeedbackDetailFragment's feedback detail. h resets page to 1 before loading, while
 * load-more calls loadFeedbackDetail with page left as it is, unlike the other paging listeners
 * here, which increase it.
 */
package app.listener

import com.renlefen.create.ui.fragment.FeedbackDetailFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class FeedbackDetailRefreshListener(private val fragment: FeedbackDetailFragment) : OnRefreshListener,
    OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.loadFeedbackDetail()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.page = 1
        fragment.loadFeedbackDetail()
    }
}
