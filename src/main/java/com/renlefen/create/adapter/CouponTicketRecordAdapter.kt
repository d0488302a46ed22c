/*
 * Lists coupon ticket usage records, and each row shows the record's name, its commodity text
 * through the used_goods string and its formatted useTime. Rows are appended or replaced in bulk
 * through addData.
 */
package com.renlefen.create.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renlefen.create.R
import com.renlefen.create.databinding.ItemCouponTicketRecordBinding
import com.renlefen.create.net.data.CouponTicketBean
import com.renlefen.create.utils.getResString
import java.text.SimpleDateFormat
import java.util.Locale

class CouponTicketRecordAdapter(private val context: Context) :
    RecyclerView.Adapter<CouponTicketRecordAdapter.ViewHolder>() {

    private val data = arrayListOf<CouponTicketBean.CouponTicketData>()

    class ViewHolder(val binding: ItemCouponTicketRecordBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context)
                .inflate(R.layout.item_coupon_ticket_record, parent, false)
        return ViewHolder(ItemCouponTicketRecordBinding.bind(view))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * With refresh, the old rows are dropped and the whole list is redrawn. Otherwise only the new
     * range is announced, starting at the size before appending, so adding 5 rows to 10 notifies
     * positions 10 to 14.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addData(list: ArrayList<CouponTicketBean.CouponTicketData>, refresh: Boolean) {
        if (refresh) {
            data.clear()
        }
        val start = data.size
        data.addAll(list)
        if (refresh) {
            notifyDataSetChanged()
        } else {
            notifyItemRangeInserted(start, list.size)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val couponTicketData = data[position]

        binding.tvTitle.text = couponTicketData.name
        binding.tvSubTitle.text =
            String.format(getResString(R.string.used_goods), couponTicketData.commodity)
        // A new formatter is built on every bind; the pattern gives year-month-day plus 24-hour
        // hours and minutes in the device's default locale.
        SimpleDateFormat(
            "yyyy-MM-dd HH:mm",
            Locale.getDefault()
        ).format(couponTicketData.useTime).let {
            binding.tvTime.text = it
        }
    }
}
