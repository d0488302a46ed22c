/*
 * Shows coupon ticket chip records as a scrolling list, each row giving the record's remark, its
 * count, its creation time as "yyyy-MM-dd HH:mm" and a pink-tinted icon. Rows only enter through
 * addData, which either replaces the whole list and redraws everything or appends and notifies
 * just the new range.
 */
package com.renlefen.create.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renlefen.create.R
import com.renlefen.create.databinding.ItemCouponTicketChipBinding
import com.renlefen.create.net.data.CouponTicketChipBean
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.gradientColorPure

import java.text.SimpleDateFormat
import java.util.Locale

class CouponTicketChipAdapter(private val context: Context) :
    RecyclerView.Adapter<CouponTicketChipAdapter.ViewHolder>() {

    private val data = ArrayList<CouponTicketChipBean.CouponTicketChipData>()

    class ViewHolder(val binding: ItemCouponTicketChipBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemCouponTicketChipBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            // Reads the item at the holder's current adapter position rather than the position
            // parameter.
            data[holder.bindingAdapterPosition].run {

                tvTitle.text = remark

                tvNum.text = num.toString()

                // Formats with the device's default locale and builds a new formatter on every
                // bind.
                tvSubTitle.text =
                    SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(createTime)


                ivIcon.gradientColorPure(getColorRes(R.color.pink_ff60dd))
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(
        list: ArrayList<CouponTicketChipBean.CouponTicketChipData>,
        refresh: Boolean
    ) {
        if (refresh) data.clear()
        data.addAll(list)
        // Because the list is appended before this line, data.size - list.size is the old size: 10
        // rows plus 5 new ones notifies an insert at index 10 with count 5.
        if (refresh) notifyDataSetChanged()
        else notifyItemRangeInserted(data.size - list.size, list.size)
    }

}
