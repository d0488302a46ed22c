/*
 * Shows a list of categories in which at most one row is highlighted and the dividers next to it
 * are hidden. selectedPosition is the shared state: a tap or selectById changes it, then notifies
 * the old and new rows and the row above each with a payload, so the payload bind redraws their
 * background and divider. setData swaps the list and clears the selection, and the caller learns
 * of a new selection only through onClick.
 */
package com.renlefen.create.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.fenredex.common.utils.switchVisibleNotGone
import com.renlefen.create.R
import com.renlefen.create.databinding.CategoryTypeItemBinding
import com.renlefen.create.net.data.CategoryIndexInfoBean
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.load

class CategoryTypeItemAdapter(
    val context: Activity,
    repoId : Int  ,
    val onClick: (CategoryIndexInfoBean.CategoryIndexInfoDataBean) -> Unit
) : RecyclerView.Adapter<CategoryTypeItemAdapter.CategoryTypeItemViewHolder>() {
    /**
     * Index into data of the highlighted row, or -1 when none is selected; setData resets it to
     * -1.
     */
    var selectedPosition = -1
    private var data = ArrayList<CategoryIndexInfoBean.CategoryIndexInfoDataBean>()

    class CategoryTypeItemViewHolder(val binding: CategoryTypeItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        i: Int
    ): CategoryTypeItemViewHolder {
        return CategoryTypeItemViewHolder(
            CategoryTypeItemBinding.bind(
                LayoutInflater.from(context).inflate(R.layout.category_type_item, parent, false)
            )
        )
    }

    override fun onBindViewHolder(
        holder: CategoryTypeItemViewHolder,
        position: Int
    ) {

        holder.binding.name.text = data[holder.bindingAdapterPosition].name

        holder.binding.subtitle.visibility = View.GONE

        holder.binding.cover.load(data[holder.bindingAdapterPosition].icon
            ,if (!isTablet()) 18 else 8, scaleType = ImageView.ScaleType.CENTER_CROP)

        if (selectedPosition == holder.bindingAdapterPosition) {
            holder.binding.viewBg?.setBackgroundResource(R.drawable.white_10percent_12dp)
        } else {
            holder.binding.viewBg?.setBackgroundResource(R.drawable.transparent)
        }

        // The divider is hidden on the selected row, on the row just above it and on the last row,
        // so no line touches the highlighted background; with selectedPosition 3 in six rows, rows
        // 2, 3 and 5 hide it.
        holder.binding.line.switchVisibleNotGone(
            holder.absoluteAdapterPosition != selectedPosition &&
                    holder.absoluteAdapterPosition != selectedPosition - 1 && holder.absoluteAdapterPosition != data.size - 1, 0L)

        holder.binding.root.setOnClickListener {
            // Tapping the row that is already selected does nothing, so onClick fires only when
            // the selection moves.
            if (selectedPosition != holder.bindingAdapterPosition) {
                // The old and new rows and the rows above them are all refreshed, because each
                // row's divider depends on whether the row below it is selected.
                val oldPosition = selectedPosition
                selectedPosition = holder.bindingAdapterPosition
                notifyItemChanged(oldPosition, 0)
                if (oldPosition > 0) notifyItemChanged(oldPosition - 1, 0)  // 更新原选中项的上一项
                notifyItemChanged(selectedPosition, 0)
                if (selectedPosition > 0) notifyItemChanged(selectedPosition - 1, 0)  // 更新新选中项的上一项
                onClick.invoke(data[holder.absoluteAdapterPosition])
            }
        }






    }

    override fun onBindViewHolder(
        holder: CategoryTypeItemViewHolder,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        // The full bind runs first and the payload is never inspected; the background and divider
        // are then set again from selectedPosition.
        onBindViewHolder(holder, position)
        if (selectedPosition == holder.bindingAdapterPosition) {
            holder.binding.viewBg?.setBackgroundResource(R.drawable.white_10percent_12dp)
        } else {
            holder.binding.viewBg?.setBackgroundResource(R.drawable.transparent)
        }
        holder.binding.line.switchVisibleNotGone(
            holder.absoluteAdapterPosition != selectedPosition &&
                    holder.absoluteAdapterPosition != selectedPosition -1 && holder.absoluteAdapterPosition != data.size - 1, 0L)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: ArrayList<CategoryIndexInfoBean.CategoryIndexInfoDataBean>) {
        this.selectedPosition = -1
        this.data = data
        notifyDataSetChanged()
    }


    /**
     * Acts only on tablets: it highlights the first row whose id matches, then stops, and it never
     * calls onClick. If no id matches or that row is already selected, nothing changes.
     */
    fun selectById(id : Int){
        if (isTablet())
            for (i in data.indices){
                if (data[i].id == id){
                    val oldPosition = selectedPosition
                    if (oldPosition != i){
                        selectedPosition = i
                        notifyItemChanged(oldPosition, 0)
                        if (oldPosition > 0) notifyItemChanged(oldPosition - 1, 0)  // 更新原选中项的上一项
                        notifyItemChanged(selectedPosition, 0)
                        if (selectedPosition > 0) notifyItemChanged(selectedPosition - 1, 0)  // 更新新选中项的上一项
                    }

                    break
                }
            }
    }

}
