/*
 * Reloads a CategoryChildFragment with fixed values: pageNo, pageSize and title are captured at
 * construction, so every onRefresh call passes the same three to loadCategoryData.
 */
package app.listener

import com.renlefen.create.ui.fragment.CategoryChildFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class CategoryChildRefreshListener2(
    private val fragment: CategoryChildFragment,
    private val pageNo: Int,
    private val pageSize: Int,
    private val title: String
) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.loadCategoryData(pageNo, pageSize, title)
    }
}
