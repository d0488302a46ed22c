/*
 * Shows a grid of picked images followed by one trailing add tile, where slot 0 is a cover that
 * may stay empty behind a dashed placeholder. The host fills data through addData and moveData,
 * and learns through OnListener when the user asks to add an image or removes one. replacingCover
 * ties the two together: the empty cover and the add tile set it before onAddImgClick, and the
 * next addData reads it to decide between replacing slot 0 and appending. rcy is held only between
 * attach and detach so tablet cells can size themselves to the list width.
 */
package com.renlefen.create.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.invisible
import com.fenredex.common.utils.show
import com.renlefen.create.R
import com.renlefen.create.databinding.ItemUploadExperienceImgBinding
import com.renlefen.create.net.data.FeedbackUploadDataBean
import com.renlefen.create.ui.ImagePreviewActivity
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.load
import com.renlefen.create.utils.setOnAvoidShakeClickListener

class UploadExperienceImgAdapter(private val context: Context, private val onListener: OnListener) :
    RecyclerView.Adapter<UploadExperienceImgAdapter.ViewHolder>() {

    /**
     * Holds only image entries; the add tile is not stored here, so data.size is also the add
     * tile's position.
     */
    var data = arrayListOf<FeedbackUploadDataBean>()
    var rcy: RecyclerView? = null
    /**
     * Set by whichever tile was tapped last and read by addData to decide where the next picked
     * image lands.
     */
    var replacingCover = false
    /**
     * Picks the stronger dashed border for an empty cover, and lets the add tile show that border
     * when there are no images at all.
     */
    var showCoverHint = false

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {

            // Copied to a local so the null check can smart-cast the mutable property.
            val rcy = rcy
            if (isTablet() && rcy != null) {
                iv.layoutParams.apply {
                    // Three cells share the list width less 60dp; at a density where 60dp is
                    // 180px, a 960px list gives (960 - 180) / 3 = 260px square cells.
                    width = ((rcy.measuredWidth - 60f.dpToPx()) / 3).toInt()
                    height = width
                    iv.layoutParams = this
                }
            }

            // Any position other than data.size is an image entry; the one equal to data.size is
            // the trailing add tile.
            if (holder.layoutPosition != data.size) {
                val item = data[holder.layoutPosition]
                iv.show()
                iv.load(
                    item.uri,
                    14,
                    scaleType = ImageView.ScaleType.CENTER_CROP,
                    placeholderColor = getColorRes(R.color.gray_4d4d4d_50percent)
                )
                ivClear.show()
                ivAdd.gone()
                ivClear.setOnAvoidShakeClickListener {
                    // Clearing the cover keeps its slot and only empties the image
                    if (holder.layoutPosition == 0 && item.uri != Uri.EMPTY) {
                        data[0].uri = Uri.EMPTY
                        notifyItemChanged(0)
                    } else {
                        data.removeAt(holder.layoutPosition)
                        notifyItemRemoved(holder.layoutPosition)
                    }
                    // Called after data has already changed, so the host sees the new list.
                    onListener.onImgRemoved()
                }
                when (holder.layoutPosition) {
                    0 -> {
                        // An empty cover shows the placeholder text and no clear button, and
                        // tapping it starts a pick that replaces slot 0.
                        if (item.uri == Uri.EMPTY) {
                            tvCover.text = getResString(R.string.upload_experience_img_cover)
                            tvCover.show()
                            tvCover.setBackgroundResource(if (showCoverHint)
                                R.drawable.bg_00ffffff_stroke_dash_major_r14
                            else
                                R.drawable.bg_00ffffff_stroke_dash_804d4d4d_r14
                            )
                            ivClear.gone()
                            tvCoverTag.gone()
                            tvCover.setOnAvoidShakeClickListener {
                                replacingCover = true
                                onListener.onAddImgClick()
                            }
                        } else {
                            tvCover.gone()
                            tvCoverTag.show()
                        }
                    }
                    else -> {
                        tvCover.gone()
                        tvCoverTag.gone()
                    }
                }
                iv.setOnAvoidShakeClickListener {
                    // Empty URIs are skipped, so the preview only lists real images.
                    val list: ArrayList<String> = ArrayList()
                    for (i in data) {
                        if (i.uri != Uri.EMPTY) {
                            list.add(i.uri.toString())
                        }
                    }
                    // With an empty cover the list is one shorter at the front; for data [EMPTY,
                    // a, b], tapping position 2 opens index 1, which is b.
                    ImagePreviewActivity.start(
                        context,
                        if (data[0].uri == Uri.EMPTY) (holder.layoutPosition - 1) else holder.layoutPosition,
                        list,
                        null,
                        false
                    )
                }
            } else {
                ivClear.gone()
                iv.invisible()
                ivAdd.show()
                tvCover.gone()
                tvCoverTag.gone()
                // With no images and the hint on, the add tile borrows the cover's dashed frame
                // with blank text.
                if (data.size == 0 && showCoverHint) {
                    tvCover.text = ""
                    tvCover.show()
                    tvCover.setBackgroundResource(R.drawable.bg_00ffffff_stroke_dash_major_r14)
                }

                ivAdd.setOnAvoidShakeClickListener {
                    // Clears the flag so the next picked image is appended rather than put in the
                    // cover.
                    replacingCover = false
                    onListener.onAddImgClick()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemUploadExperienceImgBinding.inflate(LayoutInflater.from(context)))
    }

    override fun getItemCount(): Int {
        // One extra position for the add tile, so an empty list still shows one cell.
        return data.size + 1
    }

    /**
     * 添加数据，选择封面时替换第一项
     *
     * @param item 数据
     */
    fun addData(item: FeedbackUploadDataBean) {
        // Replacement needs an existing slot 0; if data is empty the item is appended and becomes
        // the cover.
        if (replacingCover && data.size > 0) {
            data[0] = item
            notifyItemChanged(0)
            return
        }

        data.add(item)
        notifyItemInserted(data.size - 1)
        // When the first image arrives, the add tile moves to position 1 and is redrawn to drop
        // the empty-list hint.
        if (data.size == 1) {
            notifyItemChanged(data.size)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Kept only while attached; onBindViewHolder skips tablet sizing when it is null.
        rcy = recyclerView
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        rcy = null
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * 移动项
     *
     * @param fromPosition 起始位置
     * @param toPosition   目标位置
     */
    fun moveData(fromPosition: Int, toPosition: Int) {
        // Both ends must be below data.size, so the add tile can never be moved or become a move
        // target.
        if (toPosition < data.size && fromPosition < data.size) {
            val any = data[fromPosition]
            data.removeAt(fromPosition)
            data.add(toPosition, any)
            notifyItemMoved(fromPosition, toPosition)
            // Slot 0 draws as the cover, so a move into or out of it redraws the cells up to the
            // far end in place (with a payload, so a dragged cell keeps its holder).
            if (fromPosition == 0 || toPosition == 0) {
                notifyItemRangeChanged(0, maxOf(fromPosition, toPosition) + 1, 0)
            }
        }
    }

    /**
     * Implemented by the host; onAddImgClick should lead to an addData call, and onImgRemoved
     * follows every clear.
     */
    interface OnListener {
        fun onAddImgClick()

        fun onImgRemoved()
    }

    class ViewHolder(itemUploadExperienceResourcesBinding: ItemUploadExperienceImgBinding) :
        RecyclerView.ViewHolder(itemUploadExperienceResourcesBinding.root) {
        val binding = itemUploadExperienceResourcesBinding
    }

    fun removeAt(position: Int) {
        data.removeAt(position)
        notifyItemRemoved(position)
    }

    /** Redraws the item (e.g. for the cover hint) and scrolls the list to it. */
    fun scrollToItem(position: Int) {
        notifyItemChanged(position)
        rcy?.scrollToPosition(position)
    }
}
