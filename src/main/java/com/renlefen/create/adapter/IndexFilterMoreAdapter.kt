/*
 * Lists filters that are not yet chosen, each with an add button, over a mapping list that it
 * edits in place. A tap on add hands the item to the listener and then removes it here, so an item
 * stays in this list only until it is picked. addFilterItem puts items back at the end and
 * animates only that insertion.
 */
package com.renlefen.create.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renlefen.create.callback.OnFilterAddedListener
import com.renlefen.create.databinding.CategoryFilterNotAddedItemBinding
import com.renlefen.create.net.data.MappingData

/** @加号 移除 */
class IndexFilterMoreAdapter(
    private val context: Context,
    val mapping: ArrayList<MappingData>,
    var listener: OnFilterAddedListener? = null
) :
    RecyclerView.Adapter<IndexFilterMoreAdapter.FilterViewHolder>() {

    class FilterViewHolder(val binding: CategoryFilterNotAddedItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        holder.binding.title.text = mapping[position].name
        holder.binding.add.setOnClickListener {
            // The listener is detached on the first tap, so a double tap cannot act twice for one
            // row.
            it.setOnClickListener(null)
            // The holder's current position is used because earlier removals move rows without
            // rebinding them, which leaves the bound position stale.
            listener?.itemChanged(mapping[holder.absoluteAdapterPosition])
            mapping.removeAt(holder.absoluteAdapterPosition)
            notifyItemRemoved(holder.absoluteAdapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        return FilterViewHolder(
            CategoryFilterNotAddedItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return mapping.size
    }

    fun addFilterItem(data: MappingData) {
        mapping.add(data)
        notifyItemInserted(mapping.size - 1)
    }
}
