/*
 * A callback that passes the bean's course data, together with its Boolean flag, to updateCourses
 * on the recycler's TopicCourseTypeAdapter.
 */
package app.listeners

import com.renlefen.create.adapter.TopicCourseTypeAdapter
import com.renlefen.create.net.data.CourseDetailListBean
import com.renlefen.create.ui.MoldTopicActivity

class TopicCourseUpdater(private val activity: MoldTopicActivity, private val bean: CourseDetailListBean) : (Boolean) -> Unit {
    override fun invoke(booleanValue: Boolean) {
        with(activity) {
            // The cast requires the recycler's adapter to be a TopicCourseTypeAdapter.
            with(binding.recyclerView.adapter as TopicCourseTypeAdapter) {
                updateCourses(bean.data, booleanValue)
            }
        }
    }
}
