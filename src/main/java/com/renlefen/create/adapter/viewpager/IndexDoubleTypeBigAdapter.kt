/*
 * Shows a list of large index cards, each with an image, a title and a subtitle, and sends a tap
 * to the resource detail screen or to the item's jump link. onBindViewHolder sizes the image on
 * tablets, chooses gift or cover art, fills the texts and hands clicks to the companion
 * handleItemClick, which reads the data and context back from the adapter passed in.
 */
package com.renlefen.create.adapter.viewpager

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.renlefen.create.databinding.IndexDoubleTypeRectangleBigItemBinding
import com.renlefen.create.net.data.IndexDataBean
import com.renlefen.create.ui.ResourceDetailActivity
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.globalJumpLink
import com.renlefen.create.utils.isLandscape
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.loadImageWithGrayOutline
import com.fenredex.common.utils.getScreenWidth
import kotlin.random.Random

class IndexDoubleTypeBigAdapter(
    val context: Context,
    val data: List<IndexDataBean.IndexContentDataBean>,
    val seed: Long = System.currentTimeMillis(),
) : RecyclerView.Adapter<IndexDoubleTypeBigAdapter.IndexDoubleTypeBigViewHolder>() {
    
    override fun onBindViewHolder(holder: IndexDoubleTypeBigViewHolder, position: Int) {
        if (isTablet()) {
            holder.binding.contentImg.updateLayoutParams<ViewGroup.LayoutParams> {
                // On a tablet in landscape, with a screen width of 2000 and dpToPx(100f) giving
                // 200, each image gets (2000 - 200) / 3 = 600. Phones never enter this block, so
                // they keep the layout's own width.
                width = if (context.isLandscape()) {
                    // 用平板横屏 3个占满屏幕的宽度
                    val screenWidth = getScreenWidth()
                    (screenWidth - 100f.dpToPx().toInt()) / 3
                } else {
                    // 平板竖屏 固定宽度
                    370f.dpToPx().toInt()
                }
            }
        }
        // Random is built from seed + position, so one adapter instance always draws the same
        // number for a position, and a recycled holder does not flip between gift and cover when
        // rebound. With seed 1000, position 2 always uses Random(1002). A blank gift always falls
        // back to cover.
        holder.binding.contentImg.loadImageWithGrayOutline(
            if (data[position].gift.isNotBlank() && Random(seed + position).nextInt(100) < 10) {
                // 10%的概率显示礼包
                data[position].gift
            } else {
                data[position].cover
            },
            16f.dpToPx()
        )
        holder.binding.title.text = data[position].title
        holder.binding.subtitle.text = data[position].subtitle
        
        // Inside this lambda, this is the adapter, and position is the value captured at bind
        // time.
        holder.binding.root.setOnClickListener {
            handleItemClick(this, position, holder)
        }
    }
    
    class IndexDoubleTypeBigViewHolder(val binding: IndexDoubleTypeRectangleBigItemBinding) :
        RecyclerView.ViewHolder(binding.root)
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndexDoubleTypeBigViewHolder {
        val binding = IndexDoubleTypeRectangleBigItemBinding
            .inflate(LayoutInflater.from(context), parent, false)
        return IndexDoubleTypeBigViewHolder(binding)
    }
    
    override fun getItemCount(): Int = data.size
    
    companion object {
        /**
         * A blank jump opens ResourceDetailActivity with the item's targetId under the moid extra.
         * Otherwise globalJumpLink handles the link and also receives the card's image view.
         */
        fun handleItemClick(adapter: IndexDoubleTypeBigAdapter, position: Int, holder: IndexDoubleTypeBigViewHolder) {
            if (adapter.data[position].jump.isBlank()) {
                adapter.context.startActivity(
                    Intent(adapter.context, ResourceDetailActivity::class.java).apply {
                        putExtra("moid", adapter.data[position].targetId)
                    }
                )
            } else {
                adapter.data[position].jump.globalJumpLink(adapter.context, holder.binding.contentImg)
            }
        }
    }
}
