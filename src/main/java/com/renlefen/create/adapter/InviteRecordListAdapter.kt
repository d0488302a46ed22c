/*
 * Shows invite records in a RecyclerView, one row per record with a name, a rounded avatar and the
 * creation time. Records live in a private list that only addData changes. A refresh replaces the
 * list and redraws everything; otherwise new records are appended and only the added range is
 * announced.
 */
package com.renlefen.create.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.renlefen.create.R
import com.renlefen.create.databinding.ItemInviteRecordListBinding
import com.renlefen.create.net.data.InviteRecordListBean
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.load
import java.text.SimpleDateFormat
import java.util.Locale

class InviteRecordListAdapter(private val context: Context) :
    androidx.recyclerview.widget.RecyclerView.Adapter<InviteRecordListAdapter.ViewHolder>() {
    class ViewHolder(val binding: ItemInviteRecordListBinding) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)

    private val data = ArrayList<InviteRecordListBean.Record>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = ItemInviteRecordListBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val data = data[position]
        // Even positions get the light white_10percent background and odd ones stay transparent,
        // which gives striped rows.
        binding.root.setBackgroundColor(getColorRes(if (position % 2 == 0) R.color.white_10percent else R.color.transparent))
        binding.tvName.text = data.name
        binding.ivAvatar.load(
            data.head,
            radius = 18,
            scaleType = ImageView.ScaleType.CENTER_CROP,
            filterColor = getColorRes(R.color.white)
        )
        // A new formatter is built on each bind and prints createTime as year-month-day
        // hours:minutes in the device's default locale.
        binding.tvTime.text = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(data.createTime)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(list: ArrayList<InviteRecordListBean.Record>, refresh: Boolean) {
        if (refresh) {
            this.data.clear()
        }
        this.data.addAll(list)
        if (refresh) {
            notifyDataSetChanged()
        } else {
            // Appended items start right after the old ones: with 4 records and 3 added, the range
            // starts at 7 - 3 = 4 and spans 3 items.
            notifyItemRangeInserted(this.data.size - list.size, list.size)
        }
    }
}
