/*
 * Shows the chosen filters as chips in a RecyclerView. It edits the caller's mapping list in place
 * rather than a copy. The first row is styled dark with white text and cannot be removed. Every
 * later row gets a light background and a remove button. Pressing remove first passes the
 * MappingData to the listener, then deletes it from mapping and animates the removal.
 * addFilterItem appends a new chip at the end.
 */
package com.renlefen.create.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenredex.common.utils.switchVisible
import com.renlefen.create.R
import com.renlefen.create.callback.OnFilterAddedListener
import com.renlefen.create.databinding.CategoryFilterAddedItemBinding
import com.renlefen.create.net.data.MappingData
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.isTablet

/** @列表 移除 */
class IndexFilterAdapter(
    private val context: Context,
    val mapping: ArrayList<MappingData>,
    var listener: OnFilterAddedListener? = null
) :
    RecyclerView.Adapter<IndexFilterAdapter.FilterViewHolder>() {

    class FilterViewHolder(val binding: CategoryFilterAddedItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        /**
         * Row 0 gets a dark background, and the line below hides its remove button, so the first
         * filter can never be removed from this list.
         */
        if(holder.absoluteAdapterPosition == 0){
            holder.binding.root.setBackgroundResource(if(isTablet()) R.drawable.black_000_12dp_50percent else R.drawable.black_000_14dp_50percent)
            holder.binding.title.setTextColor(Color.WHITE)
        }
        else{
            holder.binding.title.setTextColor(getColorRes(R.color.black_90percent))
            holder.binding.root.setBackgroundResource(if(isTablet()) R.drawable.bg_f5f5f5_r12 else R.drawable.bg_f5f5f5_r14)
        }
        /**
         * The remove control is visible only on rows after the first.
         */
        holder.binding.remove.switchVisible(holder.absoluteAdapterPosition != 0)
        holder.binding.title.text = mapping[position].name
        /**
         *  移除选中的filter并回调通知其他类
         */
        holder.binding.remove.setOnClickListener {
            // Clearing the click listener first stops a second quick tap from removing a further
            // item while the removal animates.
            it.setOnClickListener(null)
            // The listener sees the item before it leaves mapping. The position comes from the
            // holder at click time because earlier removals shift rows without rebinding them.
            // Example: after row 1 of three is removed, the former row 2 was bound as 2 but now
            // reports 1.
            listener?.itemChanged(mapping[holder.absoluteAdapterPosition])
            mapping.removeAt(holder.absoluteAdapterPosition)
            notifyItemRemoved(holder.absoluteAdapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        return FilterViewHolder(
            CategoryFilterAddedItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return mapping.size
    }

    /**
     * Only the new last index is reported, so existing rows are not rebound. Example: a size of 3
     * after the add gives notifyItemInserted(2).
     */
    fun addFilterItem(data: MappingData) {
        mapping.add(data)
        notifyItemInserted(mapping.size - 1)
    }
}
