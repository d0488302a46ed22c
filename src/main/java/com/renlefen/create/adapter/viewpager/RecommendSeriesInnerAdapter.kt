/*
 * Turns a list of resource details into cards with a cover image and a name. On tablets the cover
 * is resized from the measured width of the optional parent list rcy. Tapping a card opens
 * ResourceDetailActivity for that resource.
 */
package com.renlefen.create.adapter.viewpager

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.renlefen.create.databinding.ItemRecommendSeriesInnerBinding
import com.renlefen.create.net.data.ResourceDetailBean
import com.renlefen.create.ui.ResourceDetailActivity
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.isLandscape
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.load

/**
 * rcy is used only for tablet sizing, and when it is null the layout's own cover size stays.
 */
class RecommendSeriesInnerAdapter(
    val context: Context,
    val data: ArrayList<ResourceDetailBean.ResourceDetailData>,
    val rcy: RecyclerView? = null
) :
    RecyclerView.Adapter<RecommendSeriesInnerAdapter.IndexBannerInnerViewHolder>() {

    class IndexBannerInnerViewHolder(val binding: ItemRecommendSeriesInnerBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): IndexBannerInnerViewHolder {
        val binding = ItemRecommendSeriesInnerBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return IndexBannerInnerViewHolder(binding)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: IndexBannerInnerViewHolder, position: Int) {
        val binding = holder.binding
        val bean = data[position]
        // On tablets the cover is sized from the parent list's width
        if (rcy != null && isTablet()) {
            binding.ivCover.run {
                val p = layoutParams
                // In landscape five covers fit per row. If rcy is 1300 px wide and dpToPx(100f)
                // gives 200, the width is (1300 - 200) / 5 = 220. rcy must already be measured for
                // this to be meaningful.
                p.width =
                    (if (this@RecommendSeriesInnerAdapter.context.isLandscape()) (rcy.measuredWidth - 100f.dpToPx()) / 5 else (rcy.measuredWidth - (
                        60f
                    ).dpToPx()) / 2).toInt()
                // The height keeps a 0.56 ratio, so a width of 220 gives 123 after truncation.
                p.height = (p.width * 0.56f).toInt()
                layoutParams = p
            }
        }
        with(binding) {
            // Corners are rounded by 12 on phones and left square on tablets.
            ivCover.load(
                bean.a0Image,
                radius = if (isTablet()) 0 else 12,
                scaleType = ImageView.ScaleType.CENTER_CROP
            )
            tvTitle.text = bean.moldName
            root.setOnClickListener {
                context.startActivity(
                    Intent(
                        context,
                        ResourceDetailActivity::class.java
                    ).apply {
                        // Only the resource id is passed, under the key "moid", so the detail
                        // screen must read that exact key.
                        putExtra("moid", bean.moId)
                    }
                )
            }
        }
    }
}
