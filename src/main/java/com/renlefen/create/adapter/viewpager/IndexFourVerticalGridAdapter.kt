/*
 * Pages a flat list into groups of four and renders each group as a vertical stack of rows, each
 * with a cover, title, subtitle, price and divider. getItemCount gives the page count, and
 * onCreateViewHolder makes an empty vertical LinearLayout per page. onBindViewHolder clears that
 * layout and inflates one row for each item in the page's slice. A tap on a row opens the resource
 * detail screen or follows the item's jump link.
 */
package com.renlefen.create.adapter.viewpager

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.renlefen.create.databinding.IndexVerticalFourGridItemBinding
import com.renlefen.create.net.data.IndexDataBean
import com.renlefen.create.ui.ResourceDetailActivity
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getPofiResourceMainActionTextDefault
import com.renlefen.create.utils.globalJumpLink
import com.renlefen.create.utils.gradientMajorPure
import com.renlefen.create.utils.isLandscape
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.loadImageWithGrayOutline
import com.fenredex.common.utils.getScreenWidth
import com.fenredex.common.utils.switchVisible
import kotlin.math.ceil

/**
 * 竖排四个网格布局
 */
class IndexFourVerticalGridAdapter(
    val context: Context,
    val data: List<IndexDataBean.IndexContentDataBean>,
) : RecyclerView.Adapter<IndexFourVerticalGridAdapter.IndexFourVerticalGridViewHolder>() {
    override fun onBindViewHolder(holder: IndexFourVerticalGridViewHolder, position: Int) {
        // Holders are recycled, so rows from a previously bound page must be dropped before new
        // ones are added, or the stack would grow past four.
        holder.linearLayout.removeAllViews()
        
        // 计算的每个Tab项的数据索引范围
        var startIndex = position * 4
        // Page n covers indices 4n until 4n + 4, and the i < data.size check below cuts the last
        // page short.
        val endIndex =  (position + 1) * 4
        
        // 遍历数据集合，同时保持索引
        for (i in startIndex until endIndex) {
            if (i < data.size) {
                val linearLayout = holder.linearLayout
                val bean = data[i]
                // The divider is hidden on the page's fourth row or on the list's last item. With
                // 10 items, page 2 holds indices 8 and 9, and only row 9 has no divider.
                val isLast = i == endIndex - 1 || i == data.size - 1
                val inflateView = IndexVerticalFourGridItemBinding
                    .inflate(LayoutInflater.from(linearLayout.context), linearLayout, false)
                inflateView.contentImg.loadImageWithGrayOutline(bean.cover, (if (isTablet()) 4f else 8f).dpToPx())
                inflateView.title.text = bean.title
                inflateView.subtitle.text = bean.subtitle
                inflateView.line.switchVisible(!isLast)
                // The returned object decides the price text and whether the coin icon shows.
                val resourcePrice = getPofiResourceMainActionTextDefault(
                    bean.targetId, bean.getState(), bean.getOpenStatus(), bean.getSalePrice(), bean.getIsHave(), bean.getFunc()
                )
                inflateView.pCoinIcon.gradientMajorPure()
                inflateView.pCoinIcon.switchVisible(resourcePrice.isPCoin)
                inflateView.priceText.text = resourcePrice.price
                val itemView = inflateView.root
                itemView.setOnClickListener {
                    if (bean.jump.isBlank()) {
                        linearLayout.context.startActivity(
                            Intent(linearLayout.context, ResourceDetailActivity::class.java).apply {
                                putExtra("moid", bean.targetId)
                            }
                        )
                    } else {
                        bean.jump.globalJumpLink(linearLayout.context)
                    }
                }
                // Tablet rows get an explicit width: in landscape, a third of the screen width
                // less dpToPx(100f); in portrait, a fixed dpToPx(370f). Phone rows keep the
                // inflated layout's width.
                if (isTablet()) {
                    // 平板横屏 3列占满屏幕宽度，竖屏固定宽度
                    val itemWidth = if (linearLayout.context.isLandscape()) {
                        (getScreenWidth() - 100f.dpToPx().toInt()) / 3
                    } else {
                        370f.dpToPx().toInt()
                    }
                    linearLayout.addView(
                        itemView,
                        ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                    )
                } else {
                    linearLayout.addView(itemView)
                }
            }
        }
    }
    
    class IndexFourVerticalGridViewHolder(val linearLayout: LinearLayout) : RecyclerView.ViewHolder(linearLayout)
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndexFourVerticalGridViewHolder {
        val inflateRoot = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            
            // On tablets the page wraps its width, so the explicitly sized rows set it. On phones
            // the page fills the parent.
            if (isTablet()) {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            } else {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
            }
        }
        return IndexFourVerticalGridViewHolder(inflateRoot)
    }
    
    override fun getItemCount(): Int {
        // Float division rounds a partial page up, so 10 items give ceil(2.5) = 3 pages and an
        // empty list gives 0.
        return ceil(data.size / 4f).toInt()
    }
}
