/*
 * Binds a horizontal row of small square home cards from a fixed list: each item shows an image,
 * title and subtitle, and opens its jump link on tap. On tablets the image width is reset on every
 * bind. Items that carry a gift image show it instead of the cover for about one position in ten.
 * That choice comes from the seed, so it stays the same across rebinds.
 */
package com.renlefen.create.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenredex.common.utils.getScreenWidth
import com.renlefen.create.databinding.IndexHorizontalSquareItemSmallBinding
import com.renlefen.create.net.data.IndexDataBean
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.globalJumpLink
import com.renlefen.create.utils.isLandscape
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.loadImageWithGrayOutline
import kotlin.random.Random

/**
 * 首页-小卡片正方形
 */
class IndexHorizontalSmallSquareAdapter(
    private val context: Context,
    private val data: List<IndexDataBean.IndexContentDataBean>,
    val seed:Long=System.currentTimeMillis()
) : RecyclerView.Adapter<IndexHorizontalSmallSquareAdapter.IndexHorizontalSquareItemSmallViewHolder>() {

    class IndexHorizontalSquareItemSmallViewHolder(val binding: IndexHorizontalSquareItemSmallBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): IndexHorizontalSquareItemSmallViewHolder {
        val binding = IndexHorizontalSquareItemSmallBinding.inflate(LayoutInflater.from(context), parent, false)
        return IndexHorizontalSquareItemSmallViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: IndexHorizontalSquareItemSmallViewHolder, position: Int) {
        if (isTablet()) {
            holder.binding.contentImg.apply {
                // Only tablets overwrite the width. In landscape, six images share the screen
                // after a 160 dp margin. For example, if dpToPx(160f) gives 320 on a 2560 px
                // screen, each image gets (2560 - 320) / 6 = 373 px. Portrait uses a fixed 175 dp.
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
            loadImageWithGrayOutline(
                data[position].run {
                    //有礼物图片
                    if (gift.isNotBlank()) {
                        // Seeding Random with seed + position makes the draw repeatable, so
                        // rebinding the same position always picks the same image. A different
                        // seed gives a different pattern. nextInt(100) below 10 covers 10 of its
                        // 100 possible values.
                        val startPosition = seed + position
                        //10%概率显示礼物图
                        val random = Random(startPosition).nextInt(100)
                        if (random < 10) gift else cover
                    } else {
                        cover
                    }
                }, (if (isTablet()) 8f else 14f).dpToPx()
            )
        }
        holder.binding.title.text = data[position].title
        holder.binding.subtitle.text = data[position].subtitle
        holder.binding.root.setOnClickListener {
            data[position].jump.globalJumpLink(context, holder.binding.contentImg)
        }
    }
}
