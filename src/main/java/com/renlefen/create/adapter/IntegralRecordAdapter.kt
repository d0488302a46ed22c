/*
 * Lists point-history records with a tinted icon, remark text, signed amount and time. Records
 * arrive in pages through addData, which either replaces the list or appends to it and reports
 * only the new range. Binding reads the private list at the holder's adapter position.
 */
package com.renlefen.create.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renlefen.create.R
import com.renlefen.create.databinding.ItemIntegralRecordBinding
import com.renlefen.create.net.data.IntegralRecordBean
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.gradientColorPure
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.absoluteValue

/**
 * 积分明细-记录的适配器
 */
class IntegralRecordAdapter(private val context: Context) :
    RecyclerView.Adapter<IntegralRecordAdapter.ViewHolder>() {
    private val data = arrayListOf<IntegralRecordBean.IntegralRecordData>()

    class ViewHolder(val binding: ItemIntegralRecordBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemIntegralRecordBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            val data = data[holder.adapterPosition]
            ivIcon.gradientColorPure(color = getColorRes(R.color.purple_9660ff))
            title.text = data.remarkt
            // Zero and amounts above it get a plus sign. Negative amounts take the minus branch
            // and show the absolute value. Both branches divide by 100 before display.
            num.text = if (data.num >= 0) {
                String.format("+%s", (data.num / 100).toString())
            } else {
                String.format("-%s", (data.num.absoluteValue / 100).toString())
            }
            // A new formatter is built on each bind and gives minute precision in the device
            // locale.
            time.text = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(data.createTime)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(list: ArrayList<IntegralRecordBean.IntegralRecordData>, refresh: Boolean) {
        if (refresh) {
            data.clear()
        }
        data.addAll(list)
        if (refresh) {
            notifyDataSetChanged()
        } else {
            // Appended rows start at the old size. With 20 rows and a page of 10, this reports 10
            // items inserted at index 20.
            notifyItemRangeInserted(data.size - list.size, list.size)
        }
    }
}
