/*
 * Lists courses or resources, chosen by contentType, as rows that can be marked as selected and
 * opened in their detail screen. The caller fills rows through addData and shares selectSet with
 * the adapter. toggleSelection adds and removes items in that set and then calls
 * onSelectChangeListener, so the caller can read the new selection. Tapping a cover toggles
 * selection, and tapping the rest of the row opens the detail screen. multiSelect and contentType
 * must be set before data is added or bound, because addData and onBindViewHolder branch on them.
 */
package com.renlefen.create.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.renlefen.create.R
import com.renlefen.create.databinding.ItemCouponTicketGoodsSlideBinding
import com.renlefen.create.net.data.CourseDetailData
import com.renlefen.create.net.data.ResourceDetailBean
import com.renlefen.create.ui.CourseDetailActivity
import com.renlefen.create.ui.ResourceDetailActivity
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPixels
import com.renlefen.create.utils.getCourseMainActionText
import com.renlefen.create.utils.getPofiResourceMainActionText
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.load
import com.fenredex.common.utils.switchVisible

/**
 * selectSet is the caller's own set, not a copy: every toggle changes it in place, and membership
 * depends on the items' equals and hashCode.
 */
class CouponTicketGoodsSlideAdapter(
    private val context: Context, var selectSet: HashSet<Any>,
    val onSelectChangeListener: () -> Unit
) : RecyclerView.Adapter<CouponTicketGoodsSlideAdapter.ViewHolder>() {

    /**
     * When true, any number of items can be in selectSet; when false, toggleSelection keeps at
     * most one item there and tracks its row in selectedPosition.
     */
    var multiSelect: Boolean = false

    /**
     * Row of the single selected item, or -1 for none; it is only kept up to date while
     * multiSelect is false.
     */
    var selectedPosition: Int = -1
    /**
     * Picks the binding branch: 5 for courses and 4 for resources; any other value sets none of
     * the row's content.
     */
    var contentType: Int = 0

    private val data = arrayListOf<Any>()

    class ViewHolder(val binding: ItemCouponTicketGoodsSlideBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context)
                .inflate(R.layout.item_coupon_ticket_goods_slide, parent, false)
        return ViewHolder(ItemCouponTicketGoodsSlideBinding.bind(view))
    }

    // At most six items are shown
    override fun getItemCount(): Int {
        return if (data.size <= 6) data.size else 6
    }

    /**
     * Appends list, or replaces the data first when refresh is true, then recomputes
     * selectedPosition from selectSet in single-select mode; if several items match, the last
     * index wins, and with no match it stays -1.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addData(list: ArrayList<Any>, refresh: Boolean) {
        if (refresh) {
            data.clear()
        }
        // Taken before addAll so the insert notification starts at the first new row and covers
        // only rows within the six shown: 4 existing items plus 3 new ones gives
        // notifyItemRangeInserted(4, 2).
        val start = itemCount
        data.addAll(list)
        selectedPosition = -1
        if (!multiSelect) {
            data.forEachIndexed { index, data ->
                if (selectSet.contains(data)) {
                    selectedPosition = index
                }
            }
        }
        if (refresh) {
            notifyDataSetChanged()
        } else {
            notifyItemRangeInserted(start, itemCount - start)
        }
    }

    /**
     * In single-select mode with row 2 selected, tapping row 4 clears the set, adds the new item,
     * then redraws row 2 to drop its mark and row 4 to show it; tapping row 4 again removes the
     * item and resets selectedPosition to -1. The listener runs after every toggle in either mode.
     */
    fun toggleSelection(position: Int, data: Any) {
        if (multiSelect) {
            if (selectSet.contains(data)) {
                selectSet.remove(data)
            } else selectSet.add(data)
            notifyItemChanged(position)
        } else {
            if (selectedPosition != position) {
                selectSet.clear()
                selectSet.add(data)
                notifyItemChanged(selectedPosition)
                selectedPosition = position
                notifyItemChanged(selectedPosition)
            } else {
                selectSet.remove(data)
                selectedPosition = -1
                notifyItemChanged(position)
            }
        }
        onSelectChangeListener.invoke()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        when (contentType) {
            // courses
            5 -> {
                // The cast expects every item in data to be a CourseDetailData while contentType
                // is 5.
                val course = data[position] as CourseDetailData
                binding.ivCover.layoutParams = binding.ivCover.layoutParams.apply {
                    width = 108f.dpToPixels().toInt()
                }
                binding.ivCover.load(course.cover, 16, scaleType = ImageView.ScaleType.CENTER_CROP)
                binding.tvTitle.text = course.title
                binding.tvSubTitle.text =
                    String.format(getResString(R.string.lesson_num), course.lessonNum)

                binding.tvSale.text = getCourseMainActionText(course)
                // Owned items (isHave == 1) show the tvHad label and hide the selection mark
                // instead.
                binding.tvHad.switchVisible(course.isHave == 1)
                binding.ivSelect.switchVisible(course.isHave != 1)
                binding.ivSelect.setImageResource(
                    if (selectSet.contains(course))
                        R.mipmap.ic_avatar_selected else
                        R.drawable.transparent
                )
                // bindingAdapterPosition is read when the click happens, so the toggle uses the
                // row's current position rather than the one it had at bind time.
                binding.ivCover.setOnClickListener {
                    toggleSelection(holder.bindingAdapterPosition, course)
                }
                binding.root.setOnClickListener {
                    openCourseDetail(this, course)
                }
            }
            // resources
            4 -> {
                val resourceDetail = data[position] as ResourceDetailBean.ResourceDetailSimpleData
                binding.ivCover.load(
                    resourceDetail.a0Image,
                    radius = 16,
                    scaleType = ImageView.ScaleType.CENTER_CROP
                )
                binding.tvTitle.text = resourceDetail.moldName
                binding.tvSubTitle.text = resourceDetail.series?.name
                // The last argument is passed as the price format pattern. When isPCoin is set,
                // the returned price text gets a trailing P, so a price of 30 shows as 30 P.
                val pofiResourceMainActionText = getPofiResourceMainActionText(
                    resourceDetail.moId,
                    resourceDetail.state,
                    resourceDetail.openStatus,
                    resourceDetail.salePrice,
                    resourceDetail.isHave,
                    resourceDetail.func,
                    "%.0f"
                )
                binding.tvSale.text = if (pofiResourceMainActionText.isPCoin){
                    String.format("%s P", pofiResourceMainActionText.price)
                } else pofiResourceMainActionText.price
                binding.tvHad.switchVisible(resourceDetail.isHave == 1)
                binding.ivSelect.switchVisible(resourceDetail.isHave != 1)
                binding.ivSelect.setImageResource(
                    if (selectSet.contains(resourceDetail))
                        R.mipmap.ic_avatar_selected else
                        R.drawable.transparent
                )
                binding.ivCover.setOnClickListener {
                    toggleSelection(holder.bindingAdapterPosition, resourceDetail)
                }
                binding.root.setOnClickListener {
                    openResourceDetail(this, resourceDetail)
                }
            }
        }
        binding.viewLine.switchVisible(holder.bindingAdapterPosition != (itemCount - 1))
    }

    /**
     * The helpers take the adapter as a parameter so they can reach its private context when
     * starting the detail screen.
     */
    companion object {
        fun openCourseDetail(
            adapter: CouponTicketGoodsSlideAdapter,
            course: CourseDetailData
        ) {
            CourseDetailActivity.start(adapter.context, course.coId)
        }

        fun openResourceDetail(
            adapter: CouponTicketGoodsSlideAdapter,
            pofiBean: ResourceDetailBean.ResourceDetailSimpleData
        ) {
            adapter.context.startActivity(
                Intent(adapter.context, ResourceDetailActivity::class.java).apply {
                    putExtra("moid", pofiBean.moId)
                })
        }
    }
}
