/*
 * Displays invite-page prize cards, each showing only a center-cropped cover image with an effect
 * applied to viewCover. The list can be assigned directly through the public data property or
 * extended through addData. addData either clears and reloads everything or appends a page and
 * reports just the inserted range. Cards have no click handling.
 */
package com.renlefen.create.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.renlefen.create.widget.setDefaultElasticityEffect
import com.renlefen.create.databinding.ItemInvitePrizeCardBinding
import com.renlefen.create.net.data.InviteIndexBean
import com.renlefen.create.utils.load

/**
 * 邀请首页奖品的适配器
 */
class InviteIndexAdapter(private val context: Context) :
    RecyclerView.Adapter<InviteIndexAdapter.ViewHolder>() {
    /**
     * Assigning this property directly sends no notification, unlike addData.
     */
    var data = arrayListOf<InviteIndexBean.Prize>()

    class ViewHolder(val binding: ItemInvitePrizeCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemInvitePrizeCardBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            viewCover.setDefaultElasticityEffect()
            ivCover.load(
                url = data[position].cover,
                scaleType = ImageView.ScaleType.CENTER_CROP
            )
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(list: ArrayList<InviteIndexBean.Prize>, refresh: Boolean) {
        if (refresh) {
            data.clear()
        }
        data.addAll(list)
        if (refresh) {
            notifyDataSetChanged()
        } else {
            // The start index is the size before appending. An empty page reports a zero-length
            // insert at the end.
            notifyItemRangeInserted(data.size - list.size, list.size)
        }
    }
}
