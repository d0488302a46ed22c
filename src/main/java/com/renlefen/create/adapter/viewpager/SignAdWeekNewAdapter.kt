/*
 * Lists resources as cards, reusing the same item layout as the sign-in activity ad adapter, with
 * image, mold name and series name. Tapping a card starts ResourceDetailActivity with the item's
 * moId under the "moid" extra. The list is swapped whole through data, which redraws every row.
 */
package com.renlefen.create.adapter.viewpager

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.renlefen.create.databinding.ItemSignAdTodayActivityBinding
import com.renlefen.create.net.data.ResourceDetailBean
import com.renlefen.create.ui.ResourceDetailActivity
import com.renlefen.create.utils.load
import com.renlefen.create.utils.setOnAvoidShakeClickListener

/**
 * 本周上新
 */
class SignAdWeekNewAdapter(val context: Context) : RecyclerView.Adapter<SignAdWeekNewAdapter.ViewHolder>() {
    /**
     * Only assignment notifies the view; changing the current list in place leaves the rows
     * showing old content until the next assignment.
     */
    var data = arrayListOf<ResourceDetailBean.ResourceDetailSimpleData>()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.ivCover.load(data[position].a0Image, 22, scaleType = ImageView.ScaleType.CENTER_CROP)
        holder.binding.titleText.text = data[position].moldName
        // When series is null, the null-safe call yields null, so the subtitle gets null text.
        holder.binding.subTitleText.text = data[position].series?.name
        holder.binding.root.setOnAvoidShakeClickListener {
            // Uses the same "moid" extra key as SmallLineTypeMoldResourceAdapter when opening the
            // detail screen.
            context.startActivity(Intent(context, ResourceDetailActivity::class.java).apply {
                putExtra("moid", this@SignAdWeekNewAdapter.data[position].moId)
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemSignAdTodayActivityBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class ViewHolder(val binding: ItemSignAdTodayActivityBinding) : RecyclerView.ViewHolder(binding.root)
}
