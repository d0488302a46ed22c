/*
 * Pages through the strings in dataList, loading each into its row's iv and wiring the click,
 * long-click, drop-down and dismiss callbacks. Each bind records its holder in viewHolderMap, so
 * setDropDownEnabled can push the flag to every holder bound so far. The listener properties are
 * read when a row's posted work runs, so they need to be set before rows bind.
 */
package com.renlefen.create.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renlefen.create.databinding.ItemImgPreviewBinding
import com.renlefen.create.ui.ImagePreviewActivity
import com.renlefen.create.utils.load

class ImagePreviewAdapter(
    private val context: Context,
    mPosition: Int,
    var viewLayoutParams: ImagePreviewActivity.ViewLayoutParams?,
    private val onClick: () -> Unit,
) :
    RecyclerView.Adapter<ImagePreviewAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemImgPreviewBinding) :
        RecyclerView.ViewHolder(binding.root)

    var dataList: ArrayList<String> = arrayListOf()
    var onDismissListener: (() -> Unit)? = null
    var onDropDownListener: ((Float) -> Unit)? = null
    /**
     * Keyed by the position each holder was last bound to. A rebind at the same position replaces
     * the entry, and nothing removes entries.
     */
    private val viewHolderMap = hashMapOf<Int, ViewHolder>()

    var onLongClickListener: (() -> Unit)? = null


    private var dropDownEnabled = true

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder {
        return ViewHolder(
            ItemImgPreviewBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        viewHolderMap[position] = holder
        binding.iv.dropDownEnable = dropDownEnabled
        // The loading and wiring run on a later main-thread turn, not during bind.
        // dataList[position] is read at that time, so the list must still hold that index then.
        binding.iv.post {
            binding.iv.load(dataList[position], 0, width = 414)
            binding.iv.setOnClickListener { onClick.invoke() }
            // Both callbacks are copied from the adapter at this moment, so later changes to the
            // adapter's properties do not reach rows that are already bound.
            binding.iv.onDropDownListener = onDropDownListener
            binding.iv.onDismissListener = onDismissListener
            // Returning true marks the long press as consumed, so the click callback does not also
            // fire.
            binding.iv.setOnLongClickListener {
                onLongClickListener?.invoke()
                true
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * 设置下拉手势开关
     */
    fun setDropDownEnabled(boolean: Boolean) {
        this.dropDownEnabled = boolean

        // Reaches every holder recorded in viewHolderMap, one entry for each position bound so
        // far.
        viewHolderMap.forEach { entry ->
            entry.value.binding.iv.dropDownEnable = dropDownEnabled
        }
    }
}
