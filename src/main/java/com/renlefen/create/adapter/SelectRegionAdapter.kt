/*
 * Shows a two-level region picker in which each outer row is one letter group holding a nested
 * SelectRegionItemAdapter list. addData groups a flat list through getRealData, and addDataOut
 * takes ready-made groups. Both remember the first selected entry and the index of its group.
 * Tapping a nested entry clears the old choice at the same level. If the entry has children, they
 * replace all groups. onClickListener then gets the groups as they were before the tap.
 */
package com.renlefen.create.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlefen.create.databinding.ItemSelectRegionBinding
import com.renlefen.create.net.data.RegionDataNew
import com.renlefen.create.net.data.RegionDataOut

class SelectRegionAdapter(private val context: Context, val onClickListener: (index: Int, data: RegionDataNew, list: ArrayList<RegionDataOut>) -> Unit) : RecyclerView.Adapter<SelectRegionAdapter.ViewHolder>() {
    class ViewHolder(val binding: ItemSelectRegionBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * This is set only while attached, so a refreshing addData before attachment skips the scroll
     * to the top.
     */
    private var mRecyclerView: RecyclerView? = null
    //保存上次选中的按钮
    var lastSelectRegion: RegionDataNew? = null
    /**
     * This is the index of the outer group holding lastSelectRegion, used to redraw that row when
     * the selection moves.
     */
    var selectedIndex = 0

    val data = ArrayList<RegionDataOut>()

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemSelectRegionBinding.inflate(LayoutInflater.from(context), parent, false))


    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val regionData = data[position]
        // Each bind builds a fresh layout manager and nested adapter, so a selection survives
        // rebinding only through the isSelect flags on the data.
        binding.rcy.layoutManager = LinearLayoutManager(context)
        //内层
        val selectRegionItemAdapter = SelectRegionItemAdapter(context) { it, list ->
            //已选中的按钮的level与点击按钮的level相同
            if (lastSelectRegion?.level == it.level && lastSelectRegion !== it) {
                // Only an earlier choice at the same level is unselected, and its outer row is
                // redrawn so its mark goes away.
                lastSelectRegion?.select = false
                notifyItemChanged(selectedIndex)
            }
            lastSelectRegion = it
            selectedIndex = holder.layoutPosition
            // This copy is taken before addData below can replace data, so the callback gets the
            // groups shown at the moment of the tap.
            var shownGroups = ArrayList(data)
            if (!list.isNullOrEmpty()) {
                // Children replace every group. For example, tapping an entry with five children
                // leaves only those five, grouped by letter.
                addData(list, true)
            }
            onClickListener.invoke(holder.layoutPosition, it, shownGroups)
        }
        regionData.list?.let { selectRegionItemAdapter.addData(it, true) }
        binding.rcy.adapter = selectRegionItemAdapter
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(list: ArrayList<RegionDataNew>, refresh: Boolean) {
        val realData = getRealData(list)
        // The first selected entry wins. If none is selected, lastSelectRegion and selectedIndex
        // keep their old values.
        outer@ for ((index, regionDataOut) in realData.withIndex()) {
            val regionList = regionDataOut.list ?: continue
            for (regionDataNew in regionList) {
                if (regionDataNew.select) {
                    lastSelectRegion = regionDataNew
                    selectedIndex = index
                    break@outer
                }
            }
        }

        if (refresh) data.clear()
        data.addAll(realData)

        if (refresh) {
            notifyDataSetChanged()
            mRecyclerView?.scrollToPosition(0)
        } else {
            // An append inserts only the new range. For example, 3 existing groups plus 2 new ones
            // give start 3 and count 2.
            notifyItemRangeInserted(data.size - realData.size, realData.size)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addDataOut(list: ArrayList<RegionDataOut>, refresh: Boolean) {
        outer@ for ((index, regionDataOut) in list.withIndex()) {
            val regionList = regionDataOut.list ?: continue
            for (regionDataNew in regionList) {
                if (regionDataNew.select) {
                    lastSelectRegion = regionDataNew
                    selectedIndex = index
                    break@outer
                }
            }
        }

        if (refresh) data.clear()
        data.addAll(list)

        if (refresh)
            notifyDataSetChanged()
        else
            notifyItemRangeInserted(data.size - list.size, list.size)
    }

    /**
     * Groups entries by letter, keeping input order inside each group, and a null letter forms its
     * own group. Group order follows HashMap iteration, not first appearance. For example, letters
     * A, B, A give one group with the first and third entries and one with the second. Empty input
     * gives an empty list.
     */
    fun getRealData(list: ArrayList<RegionDataNew>): ArrayList<RegionDataOut> {
        val result = ArrayList<RegionDataOut>()
        var hashMap = HashMap<String, ArrayList<RegionDataNew>>()
        list.forEachIndexed { index, regionDataNew ->
            if (hashMap.containsKey(regionDataNew.letter)) {
                run {
                    hashMap[regionDataNew.letter]?.add(regionDataNew)
                }
            } else {
                hashMap[regionDataNew.letter] = ArrayList<RegionDataNew>().also { it.add(regionDataNew) }
            }
        }
        var iterator = hashMap.iterator()
        while (iterator.hasNext()) {
            var next = iterator.next()
            result.add(RegionDataOut(next.key, next.value))
        }
        return result
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.mRecyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.mRecyclerView = null
    }
}
