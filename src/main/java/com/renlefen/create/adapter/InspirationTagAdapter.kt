/*
 * Shows an inspiration entry's keywords as text tags, one name per item. The item count is the
 * list size passed through the min helper with 3, and positions are bound only up to that count.
 */
package com.renlefen.create.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenredex.common.utils.min
import com.renlefen.create.databinding.ItemInspirationTagTagBinding
import com.renlefen.create.net.data.ExperienceAndInspirationBean

/**
 * 灵感-标签
 */
class InspirationTagAdapter(private val context: Context) :
    RecyclerView.Adapter<InspirationTagAdapter.ViewHolder>() {
    /**
     * Callers assign or fill this public list directly. The adapter sends no change notification
     * of its own, so callers must notify after changing it.
     */
    var dataList = arrayListOf<ExperienceAndInspirationBean.Keyword>()

    class ViewHolder(b: ItemInspirationTagTagBinding) :
        RecyclerView.ViewHolder(b.root) {
        val binding = b
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemInspirationTagTagBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            dataList[position]?.let { tvTag.text = it.name }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size.coerceAtMost(3)
    }
}
