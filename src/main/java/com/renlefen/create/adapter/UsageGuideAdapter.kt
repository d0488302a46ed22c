/*
 * Shows usage guide cards from a fixed list, each with a background image and a title. Tapping a
 * card opens FullScreenVideoActivity via jump2, passing the guide's videoUrl as the "videoUrl"
 * extra. The adapter reads the list at bind time and never changes it.
 */
package com.renlefen.create.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.renlefen.create.R
import com.renlefen.create.databinding.UsageGuideItemBinding
import com.renlefen.create.net.data.UsageGuideBean
import com.renlefen.create.ui.FullScreenVideoActivity
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.jump2
import com.renlefen.create.utils.load

class UsageGuideAdapter(
    private val context: Activity,
    private val list: List<UsageGuideBean.UsageGuide>,
) : RecyclerView.Adapter<UsageGuideAdapter.UsageGuideViewHolder>() {

    class UsageGuideViewHolder(val binding: UsageGuideItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }


    /**
     * Inflating against parent gives the item layout params from the RecyclerView without
     * attaching it yet.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UsageGuideViewHolder {
        return UsageGuideViewHolder(
            UsageGuideItemBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: UsageGuideViewHolder, position: Int) {
        // Corner radius and placeholder colour differ on tablets, and the image is cropped to fill
        // the card.
        holder.binding.bg.load(
            list[position].backgroundImage,
            radius = if (isTablet()) 16 else 22,
            scaleType = ImageView.ScaleType.CENTER_CROP,
            placeholderColor = getColorRes(R.color.black_1c1c1e)
        )
        holder.binding.title.text = list[position].title
        // The listener captures the position passed at bind, so each card opens the video of the
        // entry it was bound to.
        holder.binding.root.setOnClickListener {
            context.jump2(
                Intent(context, FullScreenVideoActivity::class.java).apply {
                    putExtra(
                        "videoUrl", list[position].videoUrl
                    )
                })
        }
    }
}
