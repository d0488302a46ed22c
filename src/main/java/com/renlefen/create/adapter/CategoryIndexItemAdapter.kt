/*
 * Runs a selectable category list in which one row is highlighted, dividers sit between unselected
 * neighbours, and tapping a row moves the selection and reports that row's id as an Int through
 * categorySelectCallback. selectedPosition is state shared by every bind, so a change re-binds the
 * old and new rows and the row after each. reSetupData clears the list and then appends a new one,
 * while addData only appends; categoryTitle reads the selected row's name.
 */
package com.renlefen.create.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenredex.common.utils.switchVisible
import com.renlefen.create.R
import com.renlefen.create.callback.CommonCallback
import com.renlefen.create.databinding.ItemCategoryIndexBinding
import com.renlefen.create.net.data.CategoryIndexInfoBean

class CategoryIndexItemAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts at 0 and goes back to 0 when reSetupData brings a new list; addData keeps it.
     */
    var selectedPosition = 0
    private val data = arrayListOf<CategoryIndexInfoBean.CategoryIndexInfoDataBean>()
    private var recyclerView: ViewGroup? = null
    var categorySelectCallback: CommonCallback<Int>? = null

    class CategoryIndexItemViewHolder(var binding: ItemCategoryIndexBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CategoryIndexItemViewHolder) {

            holder.binding.text.text = data[position].name
            holder.binding.root.setOnClickListener {
                // Tapping the row that is already selected does nothing, so the callback is not
                // fired again for the same selection.
                if (selectedPosition != holder.bindingAdapterPosition) {
                    val lastSelectedPosition = selectedPosition

                    // Refresh the old and new selection together with the items after them,
                    // whose divider depends on the selection
                    run {
                        selectedPosition = holder.bindingAdapterPosition

                        notifyItemChanged(lastSelectedPosition)
                        // The row after a selection decides its divider from it, so that row is
                        // refreshed too when it exists. Example: moving from 2 to 5 in 8 rows
                        // passes 2, 3, 5 and 6 to notifyItemChanged.
                        if (lastSelectedPosition < data.size - 1) {
                            notifyItemChanged(lastSelectedPosition + 1)
                        }
                        notifyItemChanged(selectedPosition)
                        if (selectedPosition < data.size - 1) {
                            notifyItemChanged(selectedPosition + 1)
                        }
                    }

                    categorySelectCallback?.let {
                        // The id is converted with toInt(), and the row is read again through
                        // holder.bindingAdapterPosition.
                        it.call(data[holder.bindingAdapterPosition].id.toInt())
                    }
                }
            }

            holder.binding.text.setBackgroundResource(
                if (holder.bindingAdapterPosition == selectedPosition) R.drawable.white_10percent_12dp else R.drawable.transparent
            )

            // The divider shows unless the row is selected, directly follows the selected row, or
            // is the first row; with selectedPosition 2, rows 0, 2 and 3 hide it.
            holder.binding.viewLine.switchVisible(
                holder.bindingAdapterPosition != selectedPosition && holder.bindingAdapterPosition != selectedPosition + 1 && holder.bindingAdapterPosition != 0
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        recyclerView = parent
        return CategoryIndexItemViewHolder(
            ItemCategoryIndexBinding.inflate(
                LayoutInflater.from(
                    context
                ),
                parent,
                false
            )
        )
    }

    fun reSetupData(list: List<CategoryIndexInfoBean.CategoryIndexInfoDataBean>) {
        // The old size is saved before clearing so that notifyItemRangeRemoved receives the number of rows that were
        // there; addData then appends from index 0.
        val itemCount = data.size
        data.clear()
        selectedPosition = 0
        notifyItemRangeRemoved(0, itemCount)
        addData(list)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Needs selectedPosition to be inside data; with an empty list this lookup throws.
     */
    val categoryTitle: String
        get() = data[selectedPosition].name

    fun addData(list: List<CategoryIndexInfoBean.CategoryIndexInfoDataBean>) {
        // The start index is taken before addAll, and notifyItemRangeInserted then gets it together with the number of
        // new rows. Example: 3 rows plus 4 new ones call notifyItemRangeInserted(3, 4).
        val updatePosition = data.size
        data.addAll(list)

        notifyItemRangeInserted(updatePosition, list.size)
    }
}
