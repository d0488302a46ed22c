/*
 * Binds a list of topic resource columns into cards that show a cover, title and subtitle. Tapping
 * a card opens the special-topic screen for that entry's mtId. On tablets, when a RecyclerView
 * reference is passed in, the cover is resized on every bind to a square derived from that list's
 * measured width.
 */
package com.renlefen.create.adapter.viewpager

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.renlefen.create.R
import com.renlefen.create.databinding.ItemRecommendTopicInnerBinding
import com.renlefen.create.net.data.TopicResourceColumnBean.TopicResourceColumn
import com.renlefen.create.ui.SpecialTopicActivity
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.isLandscape
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.load

class RecommendTopicInnerAdapter(
    val context: Context,
    val data: MutableList<TopicResourceColumn>,
    val rcy: RecyclerView? = null
) : RecyclerView.Adapter<RecommendTopicInnerAdapter.IndexBannerInnerViewHolder>() {


    override fun onBindViewHolder(holder: IndexBannerInnerViewHolder, position: Int) {
        holder.binding.run {
            val info = data[position]
            // 平板上封面尺寸随列表宽度计算
            if (rcy != null && isTablet()) {
                val layoutParams = ivCover.layoutParams
                // In landscape two covers share the width after 60dp is removed: a 1000px-wide
                // list at density 2 gives (1000-120)/2 = 440px. In portrait one cover takes the
                // width minus 50dp, which gives 900px. The result depends on rcy already having
                // been measured when the row is bound.
                val  size =  if(context.isLandscape()) {
                    ((rcy.measuredWidth - 60f.dpToPx()) / 2).toInt()
                }else {
                    (rcy.measuredWidth  - 50f.dpToPx()).toInt()
                }
                layoutParams.height = size
                layoutParams.width = size
                // Reassigning the params makes the view request a layout pass with the new square
                // size.
                ivCover.layoutParams = layoutParams
            }
            // Corners are rounded only on phones, so tablet covers keep square corners.
            ivCover.load(info.cover, radius = if(isTablet()) 0 else 24, scaleType = ImageView.ScaleType.CENTER_CROP)
            tvTitle.text = info.name
            tvSubTitle.text = info.subTitle
            // The listener captures this bind's info, so each rebind of a recycled holder replaces
            // it with the current entry.
            root.setOnClickListener {
                SpecialTopicActivity.start(context, info.mtId)
            }
        }
    }


    class IndexBannerInnerViewHolder(val binding: ItemRecommendTopicInnerBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndexBannerInnerViewHolder {
        val v =
            LayoutInflater.from(context).inflate(R.layout.item_recommend_topic_inner, parent, false)
        val binding = ItemRecommendTopicInnerBinding.bind(v)
        return IndexBannerInnerViewHolder(binding)
    }

    override fun getItemCount(): Int = data.size
}
