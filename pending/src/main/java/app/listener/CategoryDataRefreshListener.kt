/*
 * Pull-to-refresh for a whole-category list: reloads the same category with the ids and title the
 * fragment was given. The category arrives in one response, so there is no page to reset.
 */
package app.listener

import com.renlefen.create.ui.fragment.CategoryChildFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class CategoryDataRefreshListener(
    val fragment: CategoryChildFragment,
    val repoId: Int,
    val categoryId: Int,
    val title: String
) : OnRefreshListener {
    override fun onRefresh(p0: RefreshLayout) {
        fragment.loadCategoryData(repoId, categoryId, title)
    }
}
