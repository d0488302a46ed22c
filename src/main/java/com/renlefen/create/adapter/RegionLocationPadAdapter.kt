/*
 * Shows one level of a nested region tree as a rounded card list and drives selection through it.
 * addData loads a level and records the first entry already marked selected. A tap in
 * handleItemClick marks the tapped region, unmarks the previous one of the same level, and reports
 * the click. If the tapped region has children, that child level then replaces the shown list.
 * selectedPosition and lastSelectRegion hold the selection across these calls, and clearSelect
 * resets them together with every isSelect flag in the tree.
 */
package com.renlefen.create.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renlefen.create.widget.setDefaultElasticityEffect
import com.fenredex.common.utils.switchVisible
import com.renlefen.create.databinding.RegionItemBinding
import com.renlefen.create.net.data.RegionDataNew
import com.renlefen.create.utils.dpToPx

class RegionLocationPadAdapter(
    private val context: Context,
    val onClickListener: (Int,RegionDataNew,ArrayList<RegionDataNew>) -> Unit
) : RecyclerView.Adapter<RegionLocationPadAdapter.RegionLocationViewHolder>() {

    /**
     * Set only while the adapter is attached, so that a refresh can scroll back to the top; it is
     * null after detaching.
     */
    private var mRecyclerView: RecyclerView? = null
    val data = ArrayList<RegionDataNew>()
    /**
     * Adapter position of lastSelectRegion, used to redraw that row when it is unselected.
     */
    var selectedPosition: Int = 0
    var lastSelectRegion: RegionDataNew? = null

    class RegionLocationViewHolder(b: RegionItemBinding) :
        RecyclerView.ViewHolder(b.root) {
        val binding = b
    }

    override fun onBindViewHolder(holder: RegionLocationViewHolder, position: Int) {
        holder.binding.title.text = data[position].value
        holder.binding.alreadyCheckedRegionText.setDefaultElasticityEffect()
        holder.binding.arrow.setDefaultElasticityEffect()
        holder.binding.pinkCheck.switchVisible(data[position].select)
        val drawable = holder.binding.root.background as GradientDrawable
        // mutate() gives this row its own drawable state, so changing the corner radii does not
        // spread to other views that share the same background.
        drawable.mutate()
        
        // Row 0 gets 16dp top corners, the last row gets 16dp bottom corners, and rows in between
        // stay square; with a single row, position 0 wins and only the top is rounded.
        if (position == 0) {
            drawable.cornerRadii = floatArrayOf(
                16.dpToPx().toFloat(), 16.dpToPx().toFloat(), // top-left
                16.dpToPx().toFloat(), 16.dpToPx().toFloat(), // top-right
                0f, 0f,                                    // bottom-right
                0f, 0f                                     // bottom-left
            )
        } else if (position == itemCount - 1) {
            drawable.cornerRadii = floatArrayOf(
                0f, 0f,                                    // top-left
                0f, 0f,                                    // top-right
                16.dpToPx().toFloat(), 16.dpToPx().toFloat(), // bottom-right
                16.dpToPx().toFloat(), 16.dpToPx().toFloat()  // bottom-left
            )
        } else {
            drawable.cornerRadii = floatArrayOf(
                0f, 0f,    // top-left
                0f, 0f,     // top-right
                0f, 0f,    // bottom-right
                0f, 0f     // bottom-left
            )
        }
        
        holder.binding.root.setOnClickListener {
            // position is captured at bind time, while the handler uses holder.adapterPosition for
            // notifications and the callback.
            handleItemClick(this, position, holder)
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegionLocationViewHolder {
        return RegionLocationViewHolder(RegionItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Appends rows, or replaces them when isRefresh is set. Only the first entry with isSelect set
     * becomes the selection, and its index is its adapter position after the update; if no entry
     * is set, the previous selection stays.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addData(list: ArrayList<RegionDataNew>, isRefresh: Boolean) {
        //查找有无默认选中的城市
        for ((index, value) in list.withIndex()) {
            if (value.select) {
                lastSelectRegion = value
                selectedPosition = if (isRefresh) index else data.size + index
                break
            }
        }
        if (isRefresh) {
            data.clear()
        }
        data.addAll(list)
        if (isRefresh) notifyDataSetChanged() else {
            // The inserted range starts after the old rows: with 10 old rows and 5 new ones,
            // data.size is 15 and the insert covers positions 10 to 14.
            notifyItemRangeInserted(data.size - list.size, list.size)
        }
        if (isRefresh) {
            mRecyclerView?.scrollToPosition(0)
        }
    }

    /**
     * Clears every selection flag in the tree, resets the selection state, then shows list as a
     * fresh level.
     */
    fun clearSelect(list: ArrayList<RegionDataNew>){
        deselectAll(list)
        selectedPosition = 0
        lastSelectRegion = null
        addData(list, true)
    }

    /**
     * Recurses into each non-empty child list, so every nested level ends up unselected.
     */
    private fun deselectAll(list: ArrayList<RegionDataNew>) {
        list.forEach {
            it.select = false
            if (it.list?.isNotEmpty() == true) {
                deselectAll(it.list)
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        mRecyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        mRecyclerView = null
    }

    companion object {
        /**
         * Tapping a row that is already selected does nothing.
         */
        private fun handleItemClick(adapter: RegionLocationPadAdapter, i: Int, holder: RegionLocationViewHolder) {
            if (!adapter.data[i].select) {
                adapter.data[i].select = true
                // Only leaf rows are redrawn here, because a row with children is replaced below
                // by the refresh.
                if (adapter.data[i].list == null || adapter.data[i].list!!.isEmpty()){
                    adapter.notifyItemChanged(holder.adapterPosition)
                }
                //取消上次选中
                if (adapter.lastSelectRegion != null && adapter.lastSelectRegion!!.level == adapter.data[i].level) {
                    // A previous selection is unmarked only when it is on the same level, so a
                    // choice made on a different level stays selected while drilling down.
                    adapter.lastSelectRegion?.select = false
                    adapter.notifyItemChanged(adapter.selectedPosition)
                }
                adapter.lastSelectRegion = adapter.data[i]
                adapter.selectedPosition = holder.adapterPosition
                // The listener gets a copy of the rows taken before any drill-down replaces data.
                adapter.onClickListener(holder.adapterPosition, adapter.data[i], ArrayList(adapter.data))

                // 有下级进入下级页面
                if (adapter.data[i].list != null && adapter.data[i].list!!.isNotEmpty()) {
                    // Drills into the child level; addData then takes any preselected child as the
                    // new selection.
                    adapter.addData(adapter.data[i].list!!, true)
                }
            }
        }
    }
}
