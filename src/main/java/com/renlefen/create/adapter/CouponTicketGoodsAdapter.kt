/*
 * Lists goods a coupon ticket can be used on, where each item is either a resource (contentType 4)
 * or a course (contentType 5), stored as Any. contentType picks the cast used in onBindViewHolder,
 * so it must match what was handed to addData. Items already owned (isHave == 1) show the owned
 * label and can't be picked, while other items toggle on click. The picked items live in
 * selectSet, which the caller passes in and shares, and onSelectChangeListener runs after every
 * toggle. In single-select mode selectedPosition tracks the one marked row, and refreshSelection
 * rebuilds it after the caller changes selectSet.
 */
package com.renlefen.create.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView

import com.fenredex.common.utils.switchVisible
import com.renlefen.create.R
import com.renlefen.create.databinding.ItemCouponTicketGoodsBinding
import com.renlefen.create.net.data.CourseDetailData
import com.renlefen.create.net.data.ResourceDetailBean
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPixels
import com.renlefen.create.utils.getCourseMainActionText
import com.renlefen.create.utils.getPofiResourceMainActionText
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.load
import com.renlefen.create.utils.setOnAvoidShakeClickListener

class CouponTicketGoodsAdapter(
    private val context: Context, var selectSet: HashSet<Any>,
    val onSelectChangeListener: () -> Unit,
) :
    RecyclerView.Adapter<CouponTicketGoodsAdapter.ViewHolder>() {

    /**
     * Every element must be the type that contentType expects, or the as-cast during bind throws
     * ClassCastException.
     */
    val data = ArrayList<Any>()
    class ViewHolder(val binding: ItemCouponTicketGoodsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemCouponTicketGoodsBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * True lets clicks add and remove items freely; false keeps at most one item in selectSet.
     */
    var multiSelect = false

    /**
     * 4 binds resource items and 5 binds course items; any other value matches no branch, so rows
     * keep their inflated state.
     */
    var contentType = 0


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            when (contentType) {
                4 -> {
                    data[position].apply {
                        this as ResourceDetailBean.ResourceDetailSimpleData
                        ivCover.load(a0Image, radius = 16, scaleType = ImageView.ScaleType.CENTER_CROP)
                        tvTitile.text = moldName
                        tvSubTitle.text = series?.name
                        tvSale.text =
                            getPofiResourceMainActionText(
                                moId, state, openStatus, salePrice,
                                isHave, func, "%.0f"
                            ).run {
                                // With isPCoin the price gets a " P" suffix, so "30" shows as "30
                                // P"; the "%.0f" passed above drops decimals from salePrice.
                                if (isPCoin) {
                                    String.format("%s P", price)
                                } else price
                            }

                        tvHad.switchVisible(isHave == 1)
                        ivSelect.switchVisible(isHave != 1)
                        // Whether a row looks selected depends on set membership, so the data
                        // class's equality decides which rows show the marker.
                        ivSelect.setImageResource(
                            if (!selectSet.contains(this)) R.drawable.transparent else R.mipmap.ic_avatar_selected
                        )

                        root.setOnAvoidShakeClickListener {
                            // The position is read at click time, so the row that gets redrawn is
                            // the holder's current one, not the one it was bound at.
                            if (isHave != 1) toggleSelect(this, holder.bindingAdapterPosition)
                        }
                    }
                }

                5 -> {
                    data[position].apply {
                        this as CourseDetailData
                        // Course covers are forced to 108dp wide; the resource branch never resets
                        // this width on a reused holder.
                        ivCover.updateLayoutParams {
                            width = 108f.dpToPixels().toInt()
                        }
                        ivCover.load(cover, radius = 16, scaleType = ImageView.ScaleType.CENTER_CROP)

                        tvTitile.text = title

                        // lessonNum fills the format placeholder in the lesson_num string.
                        tvSubTitle.text =
                            String.format(getResString(R.string.lesson_num), lessonNum)

                        tvSale.text = getCourseMainActionText(this)

                        tvHad.switchVisible(isHave == 1)
                        ivSelect.switchVisible(isHave != 1)
                        ivSelect.setImageResource(
                            if (!selectSet.contains(this)) R.drawable.transparent else R.mipmap.ic_avatar_selected
                        )

                        root.setOnAvoidShakeClickListener {
                            if (isHave != 1) toggleSelect(this, holder.bindingAdapterPosition)
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(list: ArrayList<Any>, refresh: Boolean) {
        if (refresh) data.clear()
        data.addAll(list)
        // As in the chip list, data.size - list.size is the old size, which is where the new range
        // starts.
        if (refresh) notifyDataSetChanged()
        else notifyItemRangeInserted(data.size - list.size, list.size)
    }


    /**
     * -1 means no row is marked; only single-select mode reads or writes this.
     */
    private var selectedPosition = -1 // 当前选中的位置

    private fun toggleSelect(item: Any, position: Int) {
        if (multiSelect) {
            if (selectSet.contains(item)) selectSet.remove(item)
            else selectSet.add(item)
            notifyItemChanged(position)
        } else {
            // Example: row 2 is marked and the user taps row 5, so the set is cleared, row 5's
            // item is added, rows 2 and 5 are redrawn and selectedPosition becomes 5. Tapping row
            // 5 again removes it and resets to -1.
            if (selectedPosition != position) {
                selectSet.clear()
                selectSet.add(item)
                if (selectedPosition != -1) notifyItemChanged(selectedPosition)
                notifyItemChanged(position)
                selectedPosition = position
            } else {
                selectSet.remove(item)
                notifyItemChanged(position)
                selectedPosition = -1
            }
        }
        // Runs in both modes, after selectSet already holds the new state.
        onSelectChangeListener()
    }

    fun refreshSelection() {
        // In multi-select any row may have changed, so every row is redrawn.
        if (multiSelect) notifyItemRangeChanged(0, itemCount)

        else {
            // Redraws the previously marked row first, then scans for items still in selectSet; if
            // several match, the last index becomes selectedPosition.
            notifyItemChanged(selectedPosition)
            selectedPosition = -1
            for ((index, item) in data.withIndex()) {
                if (selectSet.contains(item)) {
                    notifyItemChanged(index)
                    selectedPosition = index
                }
            }
        }
    }
}
