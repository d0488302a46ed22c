/*
 * Lists chosen resource items followed by one trailing add cell. Tapping the add button calls
 * onAddListener so the caller can obtain an item and hand it back through addData, which appends
 * it and announces the insertion. Each resource cell shows its image, mold name and series name,
 * plus a clear button that removes the entry from data in place. On tablets the image size comes
 * from the width of the attached RecyclerView, which rcy holds between attach and detach.
 */
package com.renlefen.create.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.show
import com.fenredex.common.utils.show
import com.renlefen.create.R
import com.renlefen.create.databinding.ItemUploadExperienceResourcesBinding
import com.renlefen.create.net.data.ResourceDetailBean
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.load
import com.renlefen.create.utils.setOnAvoidShakeClickListener

class UploadExperienceResourcesAdapter(
    private val context: Context,
    private val onAddListener: () -> Unit
) : RecyclerView.Adapter<UploadExperienceResourcesAdapter.ViewHolder>() {
    /**
     * Backing list; the add cell always sits at index data.size, after every entry.
     */
    val data = ArrayList<ResourceDetailBean.ResourceDetailData>()
    var rcy: RecyclerView? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemUploadExperienceResourcesBinding.inflate(
                LayoutInflater.from(context), null, false
            )
        )
    }

    // The extra last cell is the "add" button
    override fun getItemCount(): Int {
        return data.size + 1
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        // Skipped on phones or before the adapter is attached, which leaves the layout's own size.
        // Example: a measured width of 1000 px with dpToPx(60f) giving 180 yields a width of (1000
        // - 180) / 3 = 273 and a height of 273 * 0.558 = 152.
        if (isTablet() && rcy != null) {
            binding.iv.apply {
                layoutParams = layoutParams.apply {
                    width = ((rcy!!.measuredWidth - 60f.dpToPx()) / 3).toInt()
                    height = (width * 0.558f).toInt()
                }
            }
        }
        // A position equal to data.size is the add cell rather than a resource.
        if (holder.bindingAdapterPosition == data.size) {
            binding.ivClear.gone()
            binding.iv.setImageDrawable(null)
            binding.iv.show()
            binding.tvTitle.text = ""
            binding.tvTitle.show()
            binding.tvSubTitle.text = ""
            binding.tvSubTitle.show()
            binding.ivAdd.show()
            binding.ivAdd.setOnAvoidShakeClickListener {
                onAddListener()
            }
        } else {
            // This local shadows the field, so the clear listener below must use this.data to
            // reach the list.
            val data = data[holder.bindingAdapterPosition]
            binding.iv.load(
                data.a0Image,
                radius = if (isTablet()) 8 else 14,
                scaleType = ImageView.ScaleType.CENTER_CROP,
                placeholderColor = getColorRes(R.color.gray_4d4d4d_50percent)
            )
            binding.tvTitle.text = data.moldName
            binding.tvSubTitle.text = data.series?.name ?: ""
            binding.ivClear.show()
            binding.ivAdd.gone()
            // The position is read at click time, not at bind time, so a holder shifted by earlier
            // removals deletes the entry it currently shows.
            binding.ivClear.setOnAvoidShakeClickListener {
                this.data.removeAt(holder.bindingAdapterPosition)
                notifyItemRemoved(holder.bindingAdapterPosition)
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        rcy = recyclerView
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        rcy = null
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * Appending at the end places the new item just before the add cell.
     */
    fun addData(item: ResourceDetailBean.ResourceDetailData) {
        data.add(item)
        notifyItemInserted(data.size - 1)
    }

    class ViewHolder(val binding: ItemUploadExperienceResourcesBinding) :
        RecyclerView.ViewHolder(binding.root)
}
