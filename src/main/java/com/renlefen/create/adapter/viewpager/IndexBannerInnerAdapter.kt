/*
 * Binds banner entries to cards that show a cover image with a gray outline and a description.
 * Tapping a card opens the entry's jump link and logs a click event. On tablets, the adapter also
 * fills the title, label and subtitle views and resizes the cover to suit the screen orientation.
 * The data list is fixed at construction, so getItemCount is always its size.
 */
package com.renlefen.create.adapter.viewpager

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenredex.common.utils.getScreenWidth
import com.renlefen.create.databinding.IndexBannerChildItemBinding
import com.renlefen.create.net.data.IndexDataBean
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPixels
import com.renlefen.create.utils.eventCheckPoint
import com.renlefen.create.utils.globalJumpLink
import com.renlefen.create.utils.isLandscape
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.loadImageWithGrayOutline
import com.renlefen.create.utils.loggerE

class IndexBannerInnerAdapter constructor(
    val context: Context,
    val data: List<IndexDataBean.IndexContentDataBean>
) :
    RecyclerView.Adapter<IndexBannerInnerAdapter.IndexBannerInnerViewHolder>() {

    override fun onBindViewHolder(holder: IndexBannerInnerViewHolder, position: Int) {
        if (isTablet()) {
            // These binding views are nullable, so the safe calls skip them in layouts that lack
            // those views.
            holder.binding.groupTitle?.text = data[holder.bindingAdapterPosition].title
            holder.binding.groupSeries?.text = data[holder.bindingAdapterPosition].label
            holder.binding.groupRepo?.text = data[holder.bindingAdapterPosition].subtitle
            "(getDeviceScreenWidth() ${getScreenWidth()} ${370f.dpToPixels().toInt()}".loggerE()
            // Landscape fits three covers across the screen after 100dp of spacing. With a 2000 px
            // screen where 100dp equals 200 px, each cover is (2000 - 200) / 3 = 600 px wide.
            // Portrait uses a fixed width of 370dp.
            if (context.isLandscape()) {
                holder.binding.contentImg.apply {
                    val layoutParams = this.layoutParams
                    layoutParams.width = (getScreenWidth() - 100f.dpToPixels().toInt()) / 3
                    this.layoutParams = layoutParams
                }
            } else {
                holder.binding.contentImg.apply {
                    val layoutParams = this.layoutParams
                    layoutParams.width = 370f.dpToPixels().toInt()
                    this.layoutParams = layoutParams
                }
            }
        }
        holder.binding.contentImg.loadImageWithGrayOutline(
            data[position].cover,
            16f.dpToPixels()
        )
        holder.binding.contentText.text = data[position].desc
        // The listener captures the bind-time position, so a tap uses the entry this holder was
        // last bound to; the cover view is passed along with the link.
        holder.binding.root.setOnClickListener {
            val jumpLink = data[position].jump
            jumpLink.globalJumpLink(context, holder.binding.contentImg)
            eventCheckPoint("n_banner_click", "bannerTitle" to data[position].desc)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndexBannerInnerViewHolder {
        return IndexBannerInnerViewHolder(IndexBannerChildItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int = data.size

    class IndexBannerInnerViewHolder(val binding: IndexBannerChildItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
