/*
 * Shows sign-in banner ads as cover images with rounded corners. A debounced tap opens each ad's
 * jump link through globalJumpLink. Callers replace the whole list through data, which redraws
 * every row.
 */
package com.renlefen.create.adapter.viewpager

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.renlefen.create.R
import com.renlefen.create.databinding.ItemSignAdHotRecentlyBinding
import com.renlefen.create.net.data.SignAdBean
import com.renlefen.create.utils.globalJumpLink
import com.renlefen.create.utils.load
import com.renlefen.create.utils.setOnAvoidShakeClickListener

class SignAdHotRecentlyAdapter(
    val context: Context
) : RecyclerView.Adapter<SignAdHotRecentlyAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemSignAdHotRecentlyBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.item_sign_ad_hot_recently, parent, false)
        return ViewHolder(ItemSignAdHotRecentlyBinding.bind(v))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.run {
            ivCover.load(data[position].cover, 22, scaleType = ImageView.ScaleType.CENTER_CROP)
            ivCover.setOnAvoidShakeClickListener {
                // position is captured at bind time, so the tap opens the link of the entry this
                // row showed when it was bound.
                data[position].jump.globalJumpLink(context)
            }
        }
    }

    /**
     * 更新数据
     */
    var data: ArrayList<SignAdBean.SignBannerAd> = ArrayList()
        /**
         * Only assigning a new list refreshes the rows; adding to or removing from the current
         * list in place triggers no redraw.
         */
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }
}
