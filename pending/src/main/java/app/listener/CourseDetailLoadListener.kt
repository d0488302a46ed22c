/*
 * Serves a CourseDetailFragment both as the SmartRefreshLayout load-more listener and as an
 * ObjectBox query filter over LessonDB entities.
 */
package app.listener

import com.renlefen.create.db.LessonDB
import com.renlefen.create.ui.fragment.CourseDetailFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import io.objectbox.query.QueryFilter

class CourseDetailLoadListener(private val fragment: CourseDetailFragment) : QueryFilter<LessonDB>,
    OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Increments page before loadLessons, so the next page is fetched.
        fragment.page++
        fragment.loadLessons()
    }

    /**
     * ObjectBox keeps an entity only when this returns true; the fragment's static filterLesson
     * makes the decision.
     */
    override fun keep(entity: LessonDB): Boolean {
        return CourseDetailFragment.filterLesson(fragment, entity)
    }
}
