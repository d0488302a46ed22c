/*
 * One click-listener type serves many list adapters. Kind picks the handler, and target and holder
 * carry the two objects that handler needs, cast again on every click. Most kinds pass the adapter
 * plus either its view holder or the bound data item to a static function on the adapter class,
 * but kinds 2 and 12 put the adapter in the holder slot. Kind 13 does its own work, and any kind
 * above 22 falls through to the tag search. A kind paired with the wrong objects fails with
 * ClassCastException only when the view is clicked.
 */
package app.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renlefen.create.adapter.BackgroundColorAdapter
import com.renlefen.create.adapter.CachingAdapter
import com.renlefen.create.adapter.CategoryChildContentAdapter
import com.renlefen.create.adapter.CategoryIndexItemAdapter
import com.renlefen.create.adapter.CategoryTypeItemAdapter
import com.renlefen.create.adapter.CouponTicketGoodsSlideAdapter
import com.renlefen.create.adapter.CourseTopicAdapter
import com.renlefen.create.adapter.IndexFilterAdapter
import com.renlefen.create.adapter.IndexFilterMoreAdapter
import com.renlefen.create.adapter.IndexMainContentAdapter
import com.renlefen.create.adapter.InvitePrizeListAdapter
import com.renlefen.create.adapter.Move3DFolderAdapter
import com.renlefen.create.adapter.MoveFolderAdapter
import com.renlefen.create.adapter.MyCourseAdapter
import com.renlefen.create.adapter.OnlineChildAdapter
import com.renlefen.create.adapter.RecommendAdapter
import com.renlefen.create.adapter.TopicCourseTypeAdapter
import com.renlefen.create.adapter.TopicResourceTypeAdapter
import com.renlefen.create.adapter.UserExperienceDetailAdapter
import com.renlefen.create.adapter.UserExperienceDetailResourcesAdapter
import com.renlefen.create.adapter.UserExperienceDetailTagAdapter
import com.renlefen.create.download.DownloadInfo
import com.renlefen.create.net.data.CourseDetailData
import com.renlefen.create.net.data.ExperienceAndInspirationBean
import com.renlefen.create.net.data.IndexDataBean
import com.renlefen.create.net.data.InviteIndexBean
import com.renlefen.create.net.data.ResourceDetailBean
import com.renlefen.create.widget.dialog.TipsDialog

/**
 * Both fields are typed Any, so nothing checks that they match the kind until onClick casts them.
 */
class AdapterClickListener(val kind: Int, val target: Any, val holder: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            1 -> CachingAdapter.onItemClick(target as CachingAdapter, holder as DownloadInfo)
            // Here target is the TipsDialog and holder is the adapter, so the slots are swapped
            // compared with the other CachingAdapter kind.
            2 -> CachingAdapter.deleteSelected(target as TipsDialog, holder as CachingAdapter)
            6 -> CouponTicketGoodsSlideAdapter.openCourseDetail(target as CouponTicketGoodsSlideAdapter, holder as CourseDetailData)
            7 -> CouponTicketGoodsSlideAdapter.openResourceDetail(target as CouponTicketGoodsSlideAdapter, holder as ResourceDetailBean.ResourceDetailSimpleData)
            8 -> CourseTopicAdapter.openCourseDetail(target as CourseTopicAdapter, holder as CourseDetailData)
            13 -> {
                val prize = target as InviteIndexBean.Prize
                val adapter = holder as InvitePrizeListAdapter
                // Only a prize with state 1 opens the cards; a click on a prize in any other state
                // does nothing.
                if (prize.state == 1) {
                    // The pid is passed in its string form, whatever its declared type.
                    adapter.showPrizeCards(prize.pid.toString())
                }
            }
            // The two folder adapters each use their own nested view holder type, so a holder from
            // one fails the cast in the other's branch.
            14 -> (target as Move3DFolderAdapter).onItemClick(holder as Move3DFolderAdapter.MoveFolderViewHolder, v)
            15 -> (target as MoveFolderAdapter).onItemClick(holder as MoveFolderAdapter.MoveFolderViewHolder, v)
            // The mold item, not a resource detail bean, is what this adapter hands over for
            // opening a resource.
            22 -> (target as UserExperienceDetailResourcesAdapter).openResourceDetail(holder as ExperienceAndInspirationBean.Mold)
            else -> (target as UserExperienceDetailTagAdapter).searchTag(holder as ExperienceAndInspirationBean.Keyword)
        }
    }
}
