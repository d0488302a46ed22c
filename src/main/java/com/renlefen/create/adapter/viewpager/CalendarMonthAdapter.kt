/*
 * Pages through calendar months. Each item is one list of Day values, shown in a 7-column grid by
 * a nested CalendarInnerAdapter. onCreateViewHolder inflates the month layout and builds its
 * binding by hand. onBindViewHolder attaches a new inner adapter for the given month, and
 * onViewRecycled removes the holder from the cache that binding fills.
 */
package com.renlefen.create.adapter.viewpager

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.renlefen.create.R
import com.renlefen.create.adapter.CalendarInnerAdapter
import com.renlefen.create.databinding.ItemCalendarMonthBinding

class CalendarMonthAdapter(val context: Context) : RecyclerView.Adapter<CalendarMonthAdapter.ViewHolder>() {
    class ViewHolder(val binding: ItemCalendarMonthBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Each outer element holds one month's days, and the adapter position indexes straight into
     * it.
     */
    var data = ArrayList<ArrayList<CalendarInnerAdapter.Day>>()

    /**
     * Holders are keyed by holder.layoutPosition from the time they are bound until they are recycled.
     */
    private var cacheAdapterMap = HashMap<Int, ViewHolder>()
    /**
     * A single pool is shared by every month's inner grid.
     */
    private val recyclerPool = RecyclerView.RecycledViewPool()

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        cacheAdapterMap[holder.layoutPosition] = holder
        /**
         * A fresh layout manager and adapter are created on every bind, so nothing carries over
         * from the month this holder showed before.
         */
        binding.recyclerView.layoutManager = GridLayoutManager(context, 7)
        val adapter = CalendarInnerAdapter(context)
        binding.recyclerView.apply {
            this.adapter = adapter
            // The shared pool is cleared before it is reattached, so day views recycled by earlier
            // binds are dropped.
            recyclerPool.clear()
            setRecycledViewPool(recyclerPool)
        }
        adapter.data = data[position]
        adapter.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_calendar_month, parent, false)
        // Throws, naming the resource, if the layout has no R.id.rcy. The cast below also requires
        // the layout's root to be a ConstraintLayout.
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recycler_view))
        val binding = ItemCalendarMonthBinding(view as ConstraintLayout, recyclerView)
        return ViewHolder(binding)
    }

    override fun getItemCount() = data.size

    override fun onViewRecycled(holder: ViewHolder) {
        cacheAdapterMap.remove(holder.layoutPosition)
    }
}
