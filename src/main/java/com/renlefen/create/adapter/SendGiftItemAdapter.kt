/*
 * Shows a list of prizes where each row either explains why the prize can't be picked or, while
 * stock remains, passes a tap to onSelectListener. Rows come from the private dataList, which only
 * addData changes. addData either replaces the list or appends to it, then sends the matching
 * change notice so that RecyclerView rebinds through onBindViewHolder.
 */
package com.renlefen.create.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenredex.common.utils.show
import com.fenredex.common.utils.show
import com.fenredex.common.utils.switchVisible
import com.renlefen.create.R
import com.renlefen.create.databinding.ItemSendGiftBinding
import com.renlefen.create.net.data.GiftIndexBean
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.setOnAvoidShakeClickListener

class SendGiftItemAdapter(
    private val context: Context,
    val onSelectListener: (GiftIndexBean.Prize) -> Unit
) : RecyclerView.Adapter<SendGiftItemAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemSendGiftBinding) : RecyclerView.ViewHolder(binding.root)

    private val dataList = ArrayList<GiftIndexBean.Prize>()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            val data = dataList[position]
            // The divider is hidden only on the final row: with 4 prizes, position 3 hides it and
            // positions 0 to 2 show it.
            viewLine.switchVisible(position != dataList.size - 1)
            tvName.text = data.name
            // isHave == 1 is checked first, so an owned prize gets the had_this_prize notice even
            // when stock remains.
            if (data.isHave == 1) {
                tvNotice.show()
                tvNotice.text = getResString(R.string.had_this_prize)
                root.setOnAvoidShakeClickListener(null)
            } else if (data.prizeNum > data.exRealNum) {
                tvNotice.switchVisible(false)
                root.setOnAvoidShakeClickListener { onSelectListener.invoke(data) }
            } else {
                tvNotice.show()
                tvNotice.text = getResString(R.string.had_not_this_prize)
                root.setOnAvoidShakeClickListener(null)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemSendGiftBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(list: ArrayList<GiftIndexBean.Prize>, refresh: Boolean) {
        if (refresh) dataList.clear()
        // After a refresh positionStart is 0, while appending 5 items to 10 rows notifies inserts
        // at positions 10 to 14.
        val positionStart = dataList.size
        dataList.addAll(list)
        if (refresh) notifyDataSetChanged() else notifyItemRangeInserted(positionStart, list.size)
    }

}
