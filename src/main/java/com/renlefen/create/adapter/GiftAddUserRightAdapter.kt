/*
 * Shows UserPool records as read-only rows with alternating background colours: a time or dash,
 * the name with nickId, the id, and the prize name when isAddUser is true. addData replaces the
 * list on refresh, or appends to it and reports only the inserted range.
 */
package com.renlefen.create.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenredex.common.utils.gone
import com.renlefen.create.R
import com.renlefen.create.databinding.ItemGiftAddUserRightBinding
import com.renlefen.create.net.data.GiftUserRecordBean.UserPool
import com.renlefen.create.utils.getColorRes
import java.text.SimpleDateFormat
import java.util.Locale

class GiftAddUserRightAdapter(
    private val isAddUser: Boolean,
    private val context: Context,
) :
    RecyclerView.Adapter<GiftAddUserRightAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemGiftAddUserRightBinding) :
        RecyclerView.ViewHolder(binding.root)

    private val dataList = arrayListOf<UserPool>()

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder {
        val binding =
            ItemGiftAddUserRightBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val item = dataList[position]
        binding.container.setBackgroundColor(
            if (position % 2 == 0) getColorRes(R.color.black_1c1c1e) else getColorRes(R.color.color_232326)
        )

        // State 0 shows "-". Any other state formats updateTime as "yyyy-MM-dd HH:mm" in the
        // device's default locale, with a new formatter on each bind.
        binding.tvTime.text = if (item.state == 0) {
            "-"
        } else {
            SimpleDateFormat(
                "yyyy-MM-dd HH:mm", Locale.getDefault()
            ).format(item.updateTime)
        }
        // A nickName of "Ann" with nickId 42 shows as "Ann(42)".
        binding.tvName.text = item.nickName + "(" + item.nickId.toString() + ")"
        binding.tvNo.text = item.id.toString()
        // isAddUser is fixed for each adapter, so every row takes the same branch and a hidden
        // prize name never has to be shown again.
        if (isAddUser) {
            binding.tvPrizeName.text = item.prizeName
        } else {
            binding.tvPrizeName.gone()
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(list: List<UserPool>, isRefresh: Boolean) {
        if (isRefresh) dataList.clear()
        dataList.addAll(list)

        // Appending 5 rows to 15 reports an insertion at 15 with a count of 5.
        if (isRefresh) notifyDataSetChanged() else notifyItemRangeInserted(
            dataList.size - list.size, list.size
        )
    }

}
