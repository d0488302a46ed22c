/*
 * Binds resource items into a vertical grid-item layout: image, mold name, an optional series
 * subtitle, a divider and a price or action label derived from the item's sale and ownership
 * fields. On tablets each row's width is first set to match the parent, then a task posted on the
 * root resets it to wrap content. Tapping a row opens ResourceDetailActivity for the item's moId.
 * The list is fixed at construction, and hasCourse decides whether the last row keeps its divider.
 */
package com.renlefen.create.adapter.viewpager

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.switchVisible
import com.fenredex.common.utils.show
import com.renlefen.create.databinding.IndexVerticalFourGridItemBinding
import com.renlefen.create.net.data.ResourceDetailBean
import com.renlefen.create.ui.ResourceDetailActivity
import com.renlefen.create.utils.getPofiResourceMainActionTextDefault
import com.renlefen.create.utils.gradientMajorPure
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.load

/**
 * hasCourse defaults to false; when true, every row shows its divider line, including the last.
 */
class SmallLineTypeMoldResourceAdapter(val context: Context, val data: List<ResourceDetailBean.ResourceDetailData>, val hasCourse: Boolean = false) :
    RecyclerView.Adapter<SmallLineTypeMoldResourceAdapter.IndexFourVerticalGridViewHolder>() {
    override fun onBindViewHolder(holder: IndexFourVerticalGridViewHolder, position: Int) {
        val item = data[position]
        // The width change happens only on tablets; on phones the inflated layout width is kept.
        if (isTablet()) {
            holder.binding.root.apply {
                layoutParams = layoutParams.apply {
                    this.width = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
            // The posted task runs later on the view's thread, after the current pass, so the
            // match-parent width is applied first and updateTheWidth switches it back afterwards.
            holder.binding.root.post { updateTheWidth(holder) }
        }
        if (item == null) {
            holder.binding.root.gone()
        } else {
            holder.binding.root.show()
            // A missing a0Image is passed as an empty string rather than null.
            holder.binding.contentImg.load(
                item.a0Image ?: "",
                if (isTablet()) 4 else 8,
                scaleType = ImageView.ScaleType.CENTER_CROP
            )
            holder.binding.title.text = item.moldName
            holder.binding.subtitle.apply {
                // The subtitle is hidden when the series or its name is null or empty, but its
                // text is still set to whatever the name is.
                switchVisible(!item.series?.name.isNullOrEmpty())
                text = item.series?.name
            }
            holder.binding.line.apply {
                // Example: with 3 items and hasCourse false, positions 0 and 1 show the line and
                // position 2 hides it; with hasCourse true, all three show it.
                switchVisible(hasCourse || position != itemCount - 1)
            }
            // The label text and the isPCoin flag both come from
            // getPofiResourceMainActionTextDefault; a null moId is passed as an empty string.
            val price = getPofiResourceMainActionTextDefault(
                resourceID = item.moId ?: "",
                state = item.state,
                openStatus = item.openStatus,
                salePrice = item.salePrice,
                hasBuy = item.isHave,
                func = item.func
            )

            holder.binding.pCoinIcon.apply {
                // The coin icon is visible only when the result has isPCoin set, but
                // gradientMajorPure is applied to it in both cases.
                switchVisible(price.isPCoin)
                gradientMajorPure()
            }
            holder.binding.actionText.text = price.price

            holder.binding.root.setOnClickListener {
                context.startActivity(Intent(context, ResourceDetailActivity::class.java).apply {
                    putExtra("moid", item.moId)
                })
            }
        }
    }

    /**
     * This is called from the task posted in onBindViewHolder. It edits the same layout params
     * object and assigns it back, so the root picks up the wrap-content width.
     */
    private fun updateTheWidth(holder: IndexFourVerticalGridViewHolder) {
        holder.binding.root.apply {
            layoutParams = layoutParams.apply {
                this.width = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndexFourVerticalGridViewHolder {
        return IndexFourVerticalGridViewHolder(IndexVerticalFourGridItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class IndexFourVerticalGridViewHolder(val binding: IndexVerticalFourGridItemBinding) : RecyclerView.ViewHolder(binding.root)
}
