/*
 * Draws one letter group's region entries, with a check mark on the selected ones. A tap is
 * reported to the owning callback with the tapped entry and its children.
 */
package com.renlefen.create.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenredex.common.utils.switchVisible
import com.renlefen.create.databinding.ItemSelectRegionItemBinding
import com.renlefen.create.net.data.RegionDataNew

class SelectRegionItemAdapter(private val context: Context, val onClickListener: (RegionDataNew, ArrayList<RegionDataNew>?) -> Unit) : RecyclerView.Adapter<SelectRegionItemAdapter.ViewHolder>() {
    class ViewHolder(val binding: ItemSelectRegionItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * addAll stores the same entry objects the outer adapter holds, so setting isSelect here is
     * seen in its groups too.
     */
    val data = ArrayList<RegionDataNew>()

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemSelectRegionItemBinding.inflate(LayoutInflater.from(context), parent, false))


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val regionData = data[position]
        binding.tvTitle.text = regionData.value
        binding.ivSelect.switchVisible(regionData.select)
        binding.root.setOnClickListener {
            regionData.apply {
                // This adapter only ever sets the flag. Clearing the previous choice is left to
                // the callback.
                select = true
            }.apply {
                // A leaf entry is redrawn here to show its mark. An entry with children is not,
                // since the callback may replace the lists.
                if (regionData.list.isNullOrEmpty())
                    notifyItemChanged(holder.layoutPosition)
                onClickListener.invoke(this, this.list)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(list: ArrayList<RegionDataNew>, refresh: Boolean) {
        // With refresh, all entries are replaced. Otherwise the new ones are appended and only
        // their range is inserted.
        if (refresh) data.clear()
        data.addAll(list)

        if (refresh)
            notifyDataSetChanged()
        else
            notifyItemRangeInserted(data.size - list.size, list.size)
    }
}
