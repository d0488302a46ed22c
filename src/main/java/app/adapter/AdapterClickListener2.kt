/*
 * Dispatches a click by the integer kind, casting the untyped item, adapter and holder to whatever
 * each branch expects. The roles of those three arguments shift by kind: kind 6 passes the
 * SearchResultAdapter as item and the data as adapter, and the else branch passes the adapter as
 * item and an ObjectRef of data as adapter. Kind 0 cancels a download after a TipsDialog
 * confirmation. Kinds 4 and 5 toggle selection of goods not already owned. The other kinds forward
 * to static handlers on the adapters.
 */
package app.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renlefen.create.adapter.AssignmentInnerAdapter
import com.renlefen.create.adapter.AssignmentNewComerAdapter
import com.renlefen.create.adapter.CachingAdapter
import com.renlefen.create.adapter.CouponTicketAdapter
import com.renlefen.create.adapter.CouponTicketGoodsSlideAdapter
import com.renlefen.create.adapter.SearchResultAdapter
import com.renlefen.create.adapter.SelectRegionItemAdapter
import com.renlefen.create.adapter.UserExperienceAdapter
import com.renlefen.create.download.DownloadFactory
import com.renlefen.create.download.DownloadInfo
import com.renlefen.create.net.data.CouponTicketBean
import com.renlefen.create.net.data.CourseDetailData
import com.renlefen.create.net.data.ExperienceAndInspirationBean
import com.renlefen.create.net.data.RegionDataNew
import com.renlefen.create.net.data.ResourceDetailBean
import com.renlefen.create.net.data.SignAdBean
import com.renlefen.create.widget.dialog.TipsDialog
import kotlin.jvm.internal.Ref

class AdapterClickListener2(
    item: Any,
    adapter: Any,
    holder: Any,
    val kind: Int
) : View.OnClickListener {

    val item = item
    val adapter = adapter
    val holder = holder

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // Each bare cast throws if the argument has another type, and on success lets the
                // following lines use that type's members directly.
                this.item as TipsDialog
                this.item.dismiss()
                this.adapter as CachingAdapter
                this.holder as DownloadInfo
                // The selection entry is removed using the key computed from the DownloadInfo,
                // then the row is removed, and only then is the download cancelled.
                this.adapter.selectMap.remove(
                    CachingAdapter.getItemKey(
                        this.holder
                    )
                )
                this.adapter.removeItem(
                    this.holder
                )
                DownloadFactory.getInstance().cancelDownloadQuest(
                    this.holder
                )
            }
            1 -> {
                AssignmentInnerAdapter.handleMissionClick(
                    mission = this.item as SignAdBean.Mission,
                    adapter = this.adapter as AssignmentInnerAdapter,
                    holder = this.holder as AssignmentInnerAdapter.ViewHolder
                )
            }
            2 -> {
                AssignmentNewComerAdapter.handleMissionClick(
                    mission = this.item as SignAdBean.Mission,
                    adapter = this.adapter as AssignmentNewComerAdapter,
                    holder = this.holder as AssignmentNewComerAdapter.ViewHolder
                )
            }
            4 -> {
                this.item as CourseDetailData
                this.adapter as CouponTicketGoodsSlideAdapter
                this.holder as CouponTicketGoodsSlideAdapter.ViewHolder
                // Items with isHave equal to 1 ignore the click; any other value toggles the
                // selection using holder.adapterPosition and the item.
                if (this.item.isHave != 1) {
                    this.adapter.toggleSelection(this.holder.adapterPosition, this.item)
                }
            }
            5 -> {
                this.item as ResourceDetailBean.ResourceDetailSimpleData
                this.adapter as CouponTicketGoodsSlideAdapter
                this.holder as CouponTicketGoodsSlideAdapter.ViewHolder
                // Resource goods follow the same rule as course goods, so owned entries cannot be
                // toggled.
                if (this.item.isHave != 1) {
                    this.adapter.toggleSelection(this.holder.adapterPosition, this.item)
                }
            }
            6 -> {
                // The adapter is taken from item and the resource data from adapter, the reverse
                // of the other branches.
                SearchResultAdapter.onResourceClick(
                    adapter = this.item as SearchResultAdapter,
                    mold = this.adapter as ResourceDetailBean.ResourceDetailData,
                    holder = this.holder as RecyclerView.ViewHolder
                )
            }
            else -> {
                // Kind 8 and every other unlisted value reach this like handler, which receives
                // the adapter, an ObjectRef holding the experience data, and the holder.
                (this.item as UserExperienceAdapter).onLikeClick(
                    (this.adapter as Ref.ObjectRef<ExperienceAndInspirationBean.Data>).element,
                    this.holder as UserExperienceAdapter.UserExperienceViewHolder
                )
            }
        }
    }
}
