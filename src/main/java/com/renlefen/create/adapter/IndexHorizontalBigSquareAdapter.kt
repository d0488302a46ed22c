/*
 * Binds large horizontal content cards, each with an image, a title and a subtitle; a tap opens
 * the item's jump link. On tablets the image width is set from the orientation. The image is the
 * cover, or the gift picture for a seeded share of about one item in ten. The seed is fixed for
 * the adapter's lifetime, so rebinding a position keeps the same choice. A new adapter with a
 * different seed can choose differently.
 */
package com.renlefen.create.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenredex.common.utils.getScreenWidth
import com.renlefen.create.databinding.IndexHorizontalSquareItemBigBinding
import com.renlefen.create.net.data.IndexDataBean
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPixels
import com.renlefen.create.utils.globalJumpLink
import com.renlefen.create.utils.isLandscape
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.loadImageWithGrayOutline
import kotlin.random.Random

class IndexHorizontalBigSquareAdapter(
    private val context: Context,
    private val data: List<IndexDataBean.IndexContentDataBean>,
    val seed: Long = System.currentTimeMillis(),
) :
    RecyclerView.Adapter<IndexHorizontalBigSquareAdapter.IndexHorizontalSquareItemBigViewHolder>() {

    class IndexHorizontalSquareItemBigViewHolder(val binding: IndexHorizontalSquareItemBigBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(
        holder: IndexHorizontalSquareItemBigViewHolder,
        position: Int
    ) {
        if (isTablet()) {
            holder.binding.contentImg.apply {
                // The width is set again on every bind because recycled holders keep their old
                // params. In landscape, the screen width minus 100dp is split across three cards.
                // Example: a 1200px screen at 2px per dp gives (1200 - 200) / 3 = 333px. Portrait
                // uses a fixed 370dp.
                layoutParams = layoutParams.apply {
                    width = if(this@IndexHorizontalBigSquareAdapter.context.isLandscape()) (getScreenWidth() - 100f.dpToPixels().toInt()) / 3
                    else 370f.dpToPixels().toInt()
                }
            }
        }
        /**
         * A blank gift always falls back to the cover. Otherwise Random(seed + position) draws a
         * value from 0 to 99, and only values below 10 pick the gift. The same seed and position
         * always give the same draw. 16dp is passed as the loader's second argument.
         */
        holder.binding.contentImg.loadImageWithGrayOutline(
            /**
             *  以set种子随机数显示概率
             */
            if (data[position].gift.isBlank() || Random(seed + position).nextInt(100) >= 10)
                data[position].cover else data[position].gift, 16f.dpToPixels()
        )
        holder.binding.title.text = data[position].title
        holder.binding.subtitle.text = data[position].subtitle
        /**
         * The click keeps the position from the bind. This adapter never changes data, so that
         * position still matches the row.
         */
        holder.binding.root.setOnClickListener {
            openItemJump(position, holder)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): IndexHorizontalSquareItemBigViewHolder {
        return IndexHorizontalSquareItemBigViewHolder(
            IndexHorizontalSquareItemBigBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    private fun openItemJump(
        i: Int,
        holder: IndexHorizontalSquareItemBigViewHolder
    ) {
        // The image view goes to globalJumpLink along with the context.
        data[i].jump.globalJumpLink(
            context,
            holder.binding.contentImg
        )
    }
}
