/*
 * Shows sign-in activity ads in a RecyclerView, one card per entry with cover, title and subtitle,
 * and opens each ad's jump target when its card is tapped. The owner replaces the whole list
 * through data, which redraws every row, and both the item count and the binding read from that
 * same list.
 */
package com.renlefen.create.adapter.viewpager

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.renlefen.create.databinding.ItemSignAdTodayActivityBinding
import com.renlefen.create.net.data.SignAdBean
import com.renlefen.create.utils.globalJumpLink
import com.renlefen.create.utils.load
import com.renlefen.create.utils.setOnAvoidShakeClickListener

class SignAdTodayActivityAdapter(val context: Context) : RecyclerView.Adapter<SignAdTodayActivityAdapter.ViewHolder>() {
    /**
     * Only assigning a new list triggers the redraw; adding to or removing from the current list
     * in place sends no notification.
     */
    var data = arrayListOf<SignAdBean.SignActivityAd>()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val ad = data[position]
        // The cover is cropped to fill the image view.
        holder.binding.ivCover.load(ad.cover, 22, scaleType = ImageView.ScaleType.CENTER_CROP)
        holder.binding.titleText.text = ad.title
        holder.binding.subTitleText.text = ad.subtitle
        // A tap passes the ad's jump value, together with this adapter's context, to
        // globalJumpLink.
        holder.binding.root.setOnAvoidShakeClickListener {
            ad.jump.globalJumpLink(context)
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
