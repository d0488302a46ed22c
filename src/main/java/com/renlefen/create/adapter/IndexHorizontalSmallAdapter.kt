/*
 * Binds small horizontal content cards with an image, a title and a subtitle; on tablets they are
 * sized by orientation. The image is the cover, or the gift picture for a seeded tenth of items,
 * and the corner value depends on the device type. A tap with a blank jump link opens
 * ResourceDetailActivity with the item's targetId. Any other tap hands the link and the image view
 * to globalJumpLink. The seed lasts as long as the adapter, so each position keeps the same image
 * across rebinds.
 */
package com.renlefen.create.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenredex.common.utils.getScreenWidth
import com.renlefen.create.databinding.IndexHorizontalItemSmallBinding
import com.renlefen.create.net.data.IndexDataBean
import com.renlefen.create.ui.ResourceDetailActivity
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPixels
import com.renlefen.create.utils.globalJumpLink
import com.renlefen.create.utils.isLandscape
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.loadImageWithGrayOutline
import kotlin.random.Random

class IndexHorizontalSmallAdapter(
    private val context: Context,
    private val data: List<IndexDataBean.IndexContentDataBean>,
    val seed: Long = System.currentTimeMillis()
) :
    RecyclerView.Adapter<IndexHorizontalSmallAdapter.IndexHorizontalSmallViewHolder>() {

    class IndexHorizontalSmallViewHolder(val binding: IndexHorizontalItemSmallBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(
        holder: IndexHorizontalSmallViewHolder,
        position: Int
    ) {
        if (isTablet()) {
            holder.binding.contentImg.apply {
                // The width is reset on every bind because recycled holders keep their old params.
                // Landscape tablets fit four cards into the screen width minus 120dp. Example:
                // 1600px at 2px per dp gives (1600 - 240) / 4 = 340px. Portrait uses a fixed
                // 240dp.
                layoutParams = layoutParams.apply {
                    width =
                        if(this@IndexHorizontalSmallAdapter.context.isLandscape()) (getScreenWidth() - 120f.dpToPixels().toInt()) / 4
                        else 240f.dpToPixels().toInt()
                }
            }
        }
        /**
         * This uses the same draw as the big cards: a blank gift means the cover, and otherwise
         * the gift is picked only when Random(seed + position).nextInt(100) is below 10. Tablets
         * pass 8dp as the second loader argument and phones pass 16dp.
         */
        holder.binding.contentImg.loadImageWithGrayOutline(
            /**
             *  以set种子随机数显示概率
             */
            if (data[position].gift.isBlank() || Random(seed + position).nextInt(100) >= 10)
                data[position].cover else data[position].gift,
            if(isTablet()) 8f.dpToPixels() else 16f.dpToPixels()
        )
        holder.binding.title.text = data[position].title
        holder.binding.subtitle.text = data[position].subtitle
        holder.binding.root.setOnClickListener {
            // A blank jump falls back to the detail screen, which gets targetId as the "moid"
            // extra. The position is the one captured at bind, which stays valid because data is
            // never changed here.
            if (data[position].jump.isBlank()) {
                context.startActivity(
                    Intent(
                        context,
                        ResourceDetailActivity::class.java
                    ).putExtra("moid", data[position].targetId)
                )
            } else {
                data[position].jump.globalJumpLink(
                    context,
                    holder.binding.contentImg
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): IndexHorizontalSmallViewHolder {
        return IndexHorizontalSmallViewHolder(
            IndexHorizontalItemSmallBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

}
