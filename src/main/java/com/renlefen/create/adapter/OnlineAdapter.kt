/*
 * Groups resources by the year and month of their onlineTime into (year label, month label, items)
 * triples. Each group is shown as one row that hosts a nested RecyclerView driven by
 * OnlineChildAdapter. Every row has the view type of currentDisplayType. Changing that type
 * through setCurrentDisplayType rebinds all rows: each row swaps its nested layout manager to a
 * 5-column grid, a 3-column grid or a vertical list, and passes the type on to its child adapter.
 * reset() empties the groups and marks rows for reloading. addData then merges items into matching
 * groups or adds new ones.
 */
package com.renlefen.create.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renlefen.create.R
import com.renlefen.create.adapter.holder.RecyclerViewHolder
import com.renlefen.create.net.data.ResourceDetailBean.ResourceDetailData
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPixels
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.getResStringArray
import com.renlefen.create.utils.isTablet
import java.util.Calendar
import java.util.TimeZone

class OnlineAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each Triple holds the formatted year, the month name and that month's items, sorted newest
     * first by addData.
     */
    val data =
        java.util.ArrayList<Triple<String, String, ArrayList<ResourceDetailData>>>()
    var currentDisplayType = OnlineDisplayType.ONLINE_SMALL
        private set
    /**
     * Only reset() sets this, and nothing here clears it. While it is true, every bind of a row
     * that already has a child adapter pushes the current group list into it and redraws it, as
     * does a bind of a row whose child adapter holds another group's list.
     */
    var resetPending = false
    /**
     * Setting the same type again does nothing; a real change redraws every row.
     */
    fun setCurrentDisplayType(value: OnlineDisplayType) {
        if (currentDisplayType != value) {
            currentDisplayType = value
            notifyDataSetChanged()
        }
    }

    /**
     * All rows share one view type. After a type change RecyclerView needs holders of the new
     * type, and onCreateViewHolder pads those for it.
     */
    override fun getItemViewType(position: Int): Int {
        return currentDisplayType.viewType
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RecyclerViewHolder) {
            // ONLINE_BIGGER falls into the else branch and gets a vertical LinearLayoutManager. A
            // new layout manager is created on every bind.
            when (currentDisplayType) {
                OnlineDisplayType.ONLINE_SMALL -> holder.recyclerView.layoutManager =
                    androidx.recyclerview.widget.GridLayoutManager(context, 5)

                OnlineDisplayType.ONLINE_MEDIUM -> holder.recyclerView.layoutManager =
                    androidx.recyclerview.widget.GridLayoutManager(context, 3)

                else -> holder.recyclerView.layoutManager =
                    androidx.recyclerview.widget.LinearLayoutManager(context)
            }
//            当前的horizontalRecyclerView上适配器为空
            if (holder.recyclerView.adapter == null) {
                // A row's first bind creates the child adapter with this group's list and the
                // current display type.
                holder.recyclerView.adapter = OnlineChildAdapter(
                    context,
                    data[holder.adapterPosition].third
                ).apply {
                    currentDisplayType = this@OnlineAdapter.currentDisplayType
                }
            } else {
                val adapter = holder.recyclerView.adapter
                if (adapter is OnlineChildAdapter) {
                    adapter.currentDisplayType = (
                        currentDisplayType
                    )
//                    切换时走这里
                    if (resetPending || adapter.data !== data[holder.adapterPosition].third) {
                        adapter.data = (
                            data[holder.adapterPosition].third
                        )
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Padding is chosen once per holder, from the display type at creation time. Tablets get 5
        // dp on top and 20, 10 or 0 dp at the bottom for small, medium or bigger. Phones get only
        // 10 dp at the bottom.
        return RecyclerViewHolder(context).apply {
            if (isTablet()) {
                when (currentDisplayType) {
                    OnlineDisplayType.ONLINE_SMALL -> recyclerView.setPadding(
                        0,
                        5f.dpToPixels().toInt(),
                        0,
                        20.dpToPx().toInt()
                    )

                    OnlineDisplayType.ONLINE_MEDIUM -> recyclerView.setPadding(
                        0,
                        5f.dpToPixels().toInt(),
                        0,
                        10.dpToPx().toInt()
                    )

                    else -> recyclerView.setPadding(0, 5f.dpToPixels().toInt(), 0, 0)
                }
            } else {
                recyclerView.setPadding(0, 0, 0, 10.dpToPx().toInt())
            }
        }
    }

    fun reset() {
        data.clear()
        resetPending = true
        notifyDataSetChanged()
    }

    fun addData(list: List<ResourceDetailData>) {
        // Group count before this batch.
        val startPos = itemCount
        for (item in list) {
            // Calendar.MONTH is zero-based, so it indexes month_sort directly: January gives 0 and
            // picks the first entry. Setting the zone after the time still works, because get
            // recomputes the fields in the new zone.
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = item.onlineTime
            calendar.timeZone = TimeZone.getDefault()
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val yearStr = getResString(R.string.birthday_year).format(year)
            val monthStr = getResStringArray(R.array.month_sort)[month]
            var exist = false
            // An item joins the group whose year and month labels both match. A new group is added
            // only when none matches, so each label pair appears at most once.
            data.forEach {
                if (it.first == yearStr && it.second == monthStr) {
                    exist = true
                    it.third.add(item)
                }
            }
            if (!exist) data.add(
                Triple(
                    yearStr,
                    monthStr,
                    arrayListOf<ResourceDetailData>().apply { add(item) })
            )
        }
        // Sorts each group newest first, for example onlineTimes 300, 100, 200 become 300, 200,
        // 100. Groups with one item are skipped.
        data.forEach {
            if (it.third.size > 1) it.third.sortWith { o1, o2 ->
                o2.onlineTime.compareTo(
                    o1.onlineTime
                )
            }
        }
        // Groups already shown may have gained items; the groups after them are new.
        notifyItemRangeChanged(0, startPos)
        notifyItemRangeInserted(startPos, itemCount - startPos)
    }

    /**
     * viewType values 1 to 3 are what getItemViewType returns for every row.
     */
    enum class OnlineDisplayType(val viewType: Int) {
        ONLINE_SMALL(1), ONLINE_MEDIUM(2), ONLINE_BIGGER(3)
    }
}
