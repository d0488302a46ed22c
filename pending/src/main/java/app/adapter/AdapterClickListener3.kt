/*
 * Routes a click on a list row to the handler for one of many adapters, chosen by the integer kind
 * given at construction. The generic adapter is cast to the concrete class that kind names. The
 * handler receives that adapter plus the position captured when the listener was made, not one
 * looked up at click time. Most kinds hand off to a static handler on the adapter class, while
 * kind 1 updates the selection itself.
 */
package app.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renlefen.create.adapter.ContactServicesAdapter
import com.renlefen.create.adapter.DefaultAvatarAdapter
import com.renlefen.create.adapter.FeedbackDetailReplyAdapter
import com.renlefen.create.adapter.FeedbackMessageAdapter
import com.renlefen.create.adapter.FeedbackTypeAdapter
import com.renlefen.create.adapter.FuncNoteAdapter
import com.renlefen.create.adapter.LessonItemAdapter
import com.renlefen.create.adapter.MemberCenterBenefitsAdapter
import com.renlefen.create.adapter.PaintStyleAdapter
import com.renlefen.create.adapter.QAAdapter
import com.renlefen.create.adapter.QAQuestionAdapter
import com.renlefen.create.adapter.RechargeAdapter
import com.renlefen.create.adapter.RecommendAdapter
import com.renlefen.create.adapter.RegionLocationAdapter
import com.renlefen.create.adapter.ResourceAttachedSubjectAdapter
import com.renlefen.create.adapter.ShareAdapter
import com.renlefen.create.adapter.TopicColumnTypeAdapter
import com.renlefen.create.adapter.UsageGuideAdapter
import com.renlefen.create.adapter.UserExperienceAdapter
import com.renlefen.create.adapter.WishListAdapter

/**
 * The kind must match the adapter's real class, because each branch casts to one specific adapter
 * type.
 */
class AdapterClickListener3(val adapter: RecyclerView.Adapter<*>, val position: Int, val kind: Int) : View.OnClickListener {

    /**
     * The clicked view v is never read, so everything comes from the fields. A kind that doesn't
     * match the adapter's class makes the cast throw ClassCastException.
     */
    override fun onClick(v: View) {
        when (kind) {
            // Any kind without its own branch, such as a negative value or anything above 18,
            // falls through to the last branch and is treated as a WishListAdapter.
            0 -> ContactServicesAdapter.onItemClick(adapter as ContactServicesAdapter, position)
            8 -> PaintStyleAdapter.toggleCheck(adapter as PaintStyleAdapter, position)
            11 -> RechargeAdapter.selectItem(adapter as RechargeAdapter, position)
            4 -> FeedbackTypeAdapter.openFeedbackType(adapter as FeedbackTypeAdapter, position)
            2 -> FeedbackDetailReplyAdapter.previewReplyImages(adapter as FeedbackDetailReplyAdapter, position)
            9 -> QAAdapter.openCenter(adapter as QAAdapter, position)
            10 -> QAQuestionAdapter.openDetail(adapter as QAQuestionAdapter, position)
            3 -> FeedbackMessageAdapter.openMessageDetail(adapter as FeedbackMessageAdapter, position)
            5 -> FuncNoteAdapter.onItemClick(adapter as FuncNoteAdapter, position)
            12 -> RecommendAdapter.openExperienceDetail(adapter as RecommendAdapter, position)
            18 -> UserExperienceAdapter.openExperienceDetail(adapter as UserExperienceAdapter, position)
            17 -> UsageGuideAdapter.openFullScreenVideo(adapter as UsageGuideAdapter, position)
            15 -> ShareAdapter.runItemClick(adapter as ShareAdapter, position)
            14 -> ResourceAttachedSubjectAdapter.openResourceDetail(adapter as ResourceAttachedSubjectAdapter, position)
            16 -> TopicColumnTypeAdapter.openSpecialTopic(adapter as TopicColumnTypeAdapter, position)
            6 -> LessonItemAdapter.onItemClick(adapter as LessonItemAdapter, position)
            7 -> MemberCenterBenefitsAdapter.dispatchBenefitSelected(adapter as MemberCenterBenefitsAdapter, position)
            13 -> RegionLocationAdapter.handleItemClick(adapter as RegionLocationAdapter, position)
            1 -> {
                val defaultAvatarAdapter = adapter as DefaultAvatarAdapter
                // The old index has to be read before it is overwritten, or the previously marked
                // row could not be redrawn.
                val lastSelectedPosition = defaultAvatarAdapter.selectedPosition
                defaultAvatarAdapter.selectedPosition = position
                // Redrawing the old row and then the new one moves the mark. For example, with row
                // 2 selected, clicking row 5 refreshes item 2 and then item 5. Clicking the row
                // that is already selected refreshes it twice.
                defaultAvatarAdapter.refreshItem(lastSelectedPosition)
                defaultAvatarAdapter.refreshItem(defaultAvatarAdapter.selectedPosition)
            }
            else -> WishListAdapter.openDetail(adapter as WishListAdapter, position)
        }
    }
}
