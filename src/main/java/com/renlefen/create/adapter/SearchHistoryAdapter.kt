/*
 * Shows stored search history as a list topped by one header row. loadHistory runs at construction
 * and builds a query on updateTime from historyBox, then refills searchHistoryList from
 * the results. Position 0 is the header, so every item lookup subtracts one from the adapter
 * position. The companion helpers delete one record, clear all records or report a selection; each
 * one changes the store and the in-memory list together before notifying.
 */
package com.renlefen.create.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenredex.common.utils.switchVisibleNotGone
import com.renlefen.create.R
import com.renlefen.create.databinding.SearchHistoryHeadBinding
import com.renlefen.create.databinding.SearchHistoryItemBinding
import com.renlefen.create.db.ObjectBox
import com.renlefen.create.db.SearchHistoryDB
import com.renlefen.create.db.SearchHistoryDB_

class SearchHistoryAdapter(
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The in-memory copy of the records; index i is shown at adapter position i + 1.
     */
    private val searchHistoryList = arrayListOf<SearchHistoryDB>()
    /**
     * Obtained from ObjectBox.store for SearchHistoryDB; loading and the companion delete helpers
     * all use this same instance.
     */
    private val historyBox = ObjectBox.store.boxFor(SearchHistoryDB::class.java)
    /**
     * When this is null, tapping a history row does nothing.
     */
    var listener: SearchHistoryListener? = null

    class SearchHistoryViewHolder(val binding: SearchHistoryItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class SearchHistoryHeadViewHolder(val binding: SearchHistoryHeadBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * History loads as soon as the adapter is created, so ObjectBox.store must be ready before
     * construction.
     */
    init {
        loadHistory()
    }

    // 加载搜索历史
    fun loadHistory() {
        // 从ObjectBox中查询搜索历史记录并排序
        val query = historyBox.query()
            .order(SearchHistoryDB_.updateTime, 1) // 降序排列
            .build()

        searchHistoryList.clear()
        @Suppress("UNCHECKED_CAST")
        searchHistoryList.addAll(query.use { it.find(0, 20) })
        notifyDataSetChanged() // 更新数据集
    }


    // 有记录时额外包含一个标题项
    override fun getItemCount(): Int = if (searchHistoryList.size == 0) 0 else searchHistoryList.size + 1




    /**
     * Position 0 can safely be the header because rows exist only when at least one record is
     * present; for example, 3 records give 4 rows.
     */
    override fun getItemViewType(position: Int): Int {
        // 如果是第一个条目，返回标题类型
        return if (position == 0) TYPE_HEADER else TYPE_SEARCH_HISTORY
    }

    // 搜索历史项点击事件接口
    interface SearchHistoryListener {
        fun onHistorySelected(history: SearchHistoryDB)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SearchHistoryViewHolder) {
            // Subtracting one maps the row to a list index, so row 2 shows searchHistoryList[1].
            holder.binding.text.text = searchHistoryList[holder.absoluteAdapterPosition - 1].searchContent
            // 最后一项不显示分割线
            holder.binding.line.switchVisibleNotGone(position != itemCount - 1, 0L)
            // The click handlers read the holder's position at click time, not the bound position,
            // so they stay correct after rows shift.
            holder.binding.clear.setOnClickListener { removeHistoryItem(holder, this) }
            holder.binding.root.setOnClickListener { selectHistoryItem(holder, this) }
        } else if (holder is SearchHistoryHeadViewHolder) {
            // Both header views are nullable bindings, and each runs the same delete-all logic.
            holder.binding.ivClear?.setOnClickListener { clearAllHistory(this) }
            holder.binding.clearAll?.setOnClickListener { clearHistory(this) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER) {
            // 如果是标题类型，加载标题布局
            val binding = SearchHistoryHeadBinding.bind(
                LayoutInflater.from(context).inflate(R.layout.search_history_head, parent, false)
            )
            SearchHistoryHeadViewHolder(binding)
        } else {
            // 否则，加载历史记录条目布局
            val binding = SearchHistoryItemBinding.bind(
                LayoutInflater.from(context).inflate(R.layout.search_history_item, parent, false)
            )

            SearchHistoryViewHolder(binding)
        }

    }


    // 定义类型常量
    companion object {
        const val TYPE_SEARCH_HISTORY = 0
        const val TYPE_HEADER = 1

        // 清空搜索历史
        fun clearAllHistory(adapter: SearchHistoryAdapter) {
            // The count is read before clearing, so the notification gets the old row count; for
            // example, 5 records give 6.
            val count = adapter.itemCount
            adapter.historyBox.removeAll()
            // The list is cleared only after the store calls return, so an exception leaves it
            // intact.
            adapter.searchHistoryList.clear() // 清空数据集
            adapter.notifyItemRangeRemoved(0, count) // 通知数据变化
        }


        // 删除搜索历史项
        fun removeHistoryItem(
            viewHolder: RecyclerView.ViewHolder,
            adapter: SearchHistoryAdapter
        ) {
            val historyViewHolder = viewHolder as SearchHistoryViewHolder
            // 确保不使用无效的位置常量
            if (historyViewHolder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                // The record is deleted from the store before the list entry at the same index is
                // removed, which keeps both in step.
                adapter.historyBox.remove(adapter.searchHistoryList[historyViewHolder.absoluteAdapterPosition - 1])
                adapter.searchHistoryList.removeAt(historyViewHolder.absoluteAdapterPosition - 1)
                // 如果已无历史记录，刷新全部数据
                if (adapter.searchHistoryList.isEmpty()) {
                    adapter.notifyDataSetChanged()
                } else {
                    // Otherwise only the tapped row's position goes to notifyItemRemoved, and the remaining rows
                    // keep their bindings.
                    adapter.notifyItemRemoved(historyViewHolder.absoluteAdapterPosition)
                }
            }
        }


        // 处理历史记录项点击事件
        fun selectHistoryItem(
            viewHolder: RecyclerView.ViewHolder,
            adapter: SearchHistoryAdapter
        ) {
            // The list is read only when a listener is set.
            adapter.listener?.let {
                val selectedHistory =
                    adapter.searchHistoryList[(viewHolder as SearchHistoryViewHolder).absoluteAdapterPosition - 1]// 获取选中的历史项
                it.onHistorySelected(selectedHistory)
            }
        }
        // 清空搜索历史
        fun clearHistory(
            adapter: SearchHistoryAdapter
        ) {
            // This is the handler for the header's clearAll view; its body matches
            // clearAllHistory.
            val count = adapter.itemCount
            adapter.historyBox.removeAll()
            adapter.searchHistoryList.clear() // 清空数据集
            adapter.notifyItemRangeRemoved(0, count) // 通知数据变化


        }
    }
}
