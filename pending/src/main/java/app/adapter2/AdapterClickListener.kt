/*
 * Routes a click to one of several open actions, with requestCode selecting the action while
 * target and model supply its receiver and item. Each code and its argument types must agree, or
 * the casts throw ClassCastException.
 */
package app.adapter2

import android.view.View
import android.view.ViewGroup
import com.renlefen.create.adapter.viewpager.RecommendCourseInnerAdapter
import com.renlefen.create.adapter.viewpager.RecommendSeriesInnerAdapter
import com.renlefen.create.adapter.viewpager.RecommendTopicInnerAdapter
import com.renlefen.create.adapter.viewpager.SmallLineTypeMoldResourceAdapter
import com.renlefen.create.net.data.CourseDetailData
import com.renlefen.create.net.data.IndexDataBean
import com.renlefen.create.net.data.ResourceDetailBean
import com.renlefen.create.utils.globalJumpLink

// 0 = jump link of an index content item, other codes = item click of the matching adapter
class AdapterClickListener(
    val requestCode: Int,
    val target: Any?,
    val model: Any?,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (requestCode) {
            // For code 0, model is a ViewGroup used only for its context, and target supplies the
            // jump value passed to globalJumpLink.
            0 -> globalJumpLink(
                (target as IndexDataBean.IndexContentDataBean).jump,
                (model as ViewGroup).context,
            )

            // Codes 1 to 3 call static helpers on the matching adapter, passing the adapter itself
            // and the clicked data item.
            1 -> RecommendCourseInnerAdapter.openCourseDetail(target as RecommendCourseInnerAdapter, model as CourseDetailData)
            2 -> RecommendSeriesInnerAdapter.openResourceDetail(target as RecommendSeriesInnerAdapter, model as ResourceDetailBean.ResourceDetailData)
            3 -> RecommendTopicInnerAdapter.openTopic(target as RecommendTopicInnerAdapter, model as com.renlefen.create.net.data.TopicResourceColumnBean.TopicResourceColumn)
            else -> SmallLineTypeMoldResourceAdapter.openResourceDetail(target as SmallLineTypeMoldResourceAdapter, model as ResourceDetailBean.ResourceDetailData)
        }
    }
}
