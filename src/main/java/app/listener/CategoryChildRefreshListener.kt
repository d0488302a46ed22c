/*
 * Connects a category child list's refresh gestures to its fragment. It keeps the fragment's
 * shared pageIndex in step and chooses the mold or course loader by kind. position is passed
 * unchanged to every loader call.
 */
package app.listener

import com.renlefen.create.ui.fragment.CategoryChildFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class CategoryChildRefreshListener : OnRefreshListener, OnLoadMoreListener {
    val fragment: CategoryChildFragment
    val position: Int
    // Picks the loader: course loading is used by kind 1 on load-more and kind 0 on refresh.
    val kind    : Int

    constructor(fragment: CategoryChildFragment, position: Int, kind: Int) {
        this.fragment = fragment
        this.position = position
        this.kind     = kind
    }

    /**
     * Every branch advances pageIndex before loading, so with pageIndex 2 the loader is called
     * with 3; kind 0 and unknown kinds load molds here.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        when (kind) {
            0 -> {
                fragment.pageIndex++
                fragment.loadCategoryMold(position)
            }
            1 -> {
                fragment.pageIndex++
                fragment.loadCategoryCourse(position)
            }
            else -> {
                fragment.pageIndex++
                fragment.loadCategoryMold(position)
            }
        }
    }

    /**
     * Refresh resets pageIndex to 1 before loading; kind 1 and unknown kinds load molds here.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        when (kind) {
            0 -> {
                fragment.pageIndex = 1
                fragment.loadCategoryCourse(position)
            }
            1 -> {
                fragment.pageIndex = 1
                fragment.loadCategoryMold(position)
            }
            else -> {
                fragment.pageIndex = 1
                fragment.loadCategoryMold(position)
            }
        }
    }
}
