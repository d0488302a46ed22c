/*
 * Binds a horizontal row of tall rectangular home cards from a fixed list, each with an image,
 * title and subtitle, and a tap that follows the item's jump link. Tablet width sizing and the
 * seeded gift-or-cover choice match the small square row. Only the second value passed to the
 * image loader differs, and it is taken per device type. Because the seed defaults to the creation
 * time, each new adapter instance shows gifts at different positions.
 */
package com.renlefen.create.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenredex.common.utils.getScreenWidth
import com.renlefen.create.databinding.IndexHorizontalItemVerticalRectangleBinding
import com.renlefen.create.net.data.IndexDataBean
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.globalJumpLink
import com.renlefen.create.utils.isLandscape
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.loadImageWithGrayOutline
import kotlin.random.Random

/**
 * 首页-水平+竖型矩形
 */
class IndexHorizontalVerticalRectangleAdapter(private val context: Context,
                                              private val data: List<IndexDataBean.IndexContentDataBean>,
                                              val seed:Long=System.currentTimeMillis()) :
    RecyclerView.Adapter<IndexHorizontalVerticalRectangleAdapter.IndexHorizontalItemVerticalRectangleViewHolder>() {

    class IndexHorizontalItemVerticalRectangleViewHolder(val binding: IndexHorizontalItemVerticalRectangleBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): IndexHorizontalItemVerticalRectangleViewHolder {
        val binding =
            IndexHorizontalItemVerticalRectangleBinding.inflate(LayoutInflater.from(context), parent, false)
        return IndexHorizontalItemVerticalRectangleViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(
        holder: IndexHorizontalItemVerticalRectangleViewHolder,
        position: Int
    ) {
        if (isTablet()) {
            holder.binding.contentImg.apply {
                // On tablets in landscape, the screen width minus a 160 dp margin is split six
                // ways with integer division. In portrait the width is 175 dp. On other devices
                // the layout's own width is kept.
                layoutParams = layoutParams.apply {
                    width = if (context.isLandscape()) {
                        (getScreenWidth() - (160f.dpToPx()).toInt()) / 6
                    } else {
                        175f.dpToPx().toInt()
                    }
                }
            }
        }
        holder.binding.contentImg.apply {
            // The second argument is 8 dp on tablets and 16 dp elsewhere, converted to pixels.
            loadImageWithGrayOutline(
                data[position].run {
                    //有礼物图片
                    if (gift.isNotBlank()) {
                        // Same seed and position give the same draw, so recycled views do not
                        // switch between gift and cover while scrolling. About 10 in 100 draws
                        // fall below 10 and show the gift.
                        val startPosition = seed + position
                        //10%概率显示礼物图
                        val random = Random(startPosition).nextInt(100)
                        if (random < 10) gift else cover
                    } else {
                        cover
                    }
                },(if (isTablet()) 8f else 16f).dpToPx()
            )
        }
        holder.binding.title.text = data[position].title
        holder.binding.subtitle.text = data[position].subtitle
        // The listener is replaced on every bind, so a recycled holder follows the link of the
        // item it was last bound to. The image view is passed along with the link.
        holder.binding.root.setOnClickListener {
            data[position].jump.globalJumpLink(context, holder.binding.contentImg)
        }
    }
}
