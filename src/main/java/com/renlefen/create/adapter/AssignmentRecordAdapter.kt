/*
 * Lists reward records, and each row shows the prize icon, the prize text, a remark and the
 * creation time. When refresh is true, addData replaces the list and redraws everything; otherwise
 * it appends the rows and announces only the new range. Each row is bound by reading the record at
 * the holder's binding position.
 */
package com.renlefen.create.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renlefen.create.R
import com.renlefen.create.databinding.ItemIntegralRecordBinding
import com.renlefen.create.net.data.AssignmentRecordBean
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getMissionTextFromType
import com.renlefen.create.utils.getPrizeIconRes
import com.renlefen.create.utils.gradientColorPure
import java.text.SimpleDateFormat
import java.util.Locale

class AssignmentRecordAdapter(private val context: Context) :
    RecyclerView.Adapter<AssignmentRecordAdapter.ViewHolder>() {

    private val data = ArrayList<AssignmentRecordBean.MissionRecord>()

    class ViewHolder(val binding: ItemIntegralRecordBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.run {
            val record = data[holder.bindingAdapterPosition]
            ivIcon.setImageResource(getPrizeIconRes(record.prizeType))
            // The prize value is divided by 100 for display, so a value of 1200 is shown as 12.
            tvNum.setText(
                getMissionTextFromType(
                    record.prizeType,
                    record.prizeValue / 100,
                    record.prizeName
                )
            )
            // The icon and the text get the same tint, chosen by prizeType: 10 uses major_color,
            // 11 uses purple_9660ff, and any other type uses white.
            ivIcon.gradientColorPure(
                getColorRes(
                    when (record.prizeType) {
                        10 -> R.color.major_color
                        11 -> R.color.purple_9660ff
                        else -> R.color.white
                    }
                )
            )
            tvNum.gradientColorPure(
                getColorRes(
                    when (record.prizeType) {
                        10 -> R.color.major_color
                        11 -> R.color.purple_9660ff
                        else -> R.color.white
                    }
                )
            )
            // The row title comes from the record's remarkt field as it stands.
            title.setText(record.remarkt)
            // Formats createTime as year-month-day hour:minute in the device locale, building a
            // new formatter on every bind.
            time.setText(
                SimpleDateFormat(
                    "yyyy-MM-dd HH:mm",
                    Locale.getDefault()
                ).format(record.createTime)
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemIntegralRecordBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(list: ArrayList<AssignmentRecordBean.MissionRecord>, refresh: Boolean) {
        if (refresh) {
            data.clear()
        }
        data.addAll(list)
        if (refresh) {
            notifyDataSetChanged()
        } else {
            // The inserted range starts at the old size: with 20 rows and 10 new, the start is 30
            // - 10 = 20.
            notifyItemRangeInserted(data.size - list.size, list.size)
        }
    }
}
