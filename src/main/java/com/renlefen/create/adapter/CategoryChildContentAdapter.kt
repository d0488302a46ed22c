/*
 * Shows resource entries with image, name, series, an action or price label and a divider, and
 * opens ResourceDetailActivity for the tapped entry. Data enters only through addData, which
 * either replaces the list or appends a block and picks the matching refresh call. The label text
 * and the coin-icon flag both come from getPofiResourceMainActionTextDefault, computed from the
 * entry's state fields each time a row is bound.
 */
package com.renlefen.create.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.fenredex.common.utils.switchVisible
import com.fenredex.common.utils.switchVisibleNotGone
import com.renlefen.create.databinding.CategoryChildContentItemBinding
import com.renlefen.create.net.data.ResourceDetailBean
import com.renlefen.create.ui.ResourceDetailActivity
import com.renlefen.create.utils.getPofiResourceMainActionTextDefault
import com.renlefen.create.utils.gradientMajorPure
import com.renlefen.create.utils.load

class CategoryChildContentAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Private, and addData is its only writer.
     */
    private val data = arrayListOf<ResourceDetailBean.ResourceDetailData>()

    class CategoryChildContentViewHolder(val binding: CategoryChildContentItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CategoryChildContentViewHolder) {
            val info = data[position]
            holder.binding.img.load(
                info.a0Image,
                8,
                scaleType = ImageView.ScaleType.CENTER_CROP
            )
            holder.binding.resourceName.text = info.moldName
            // A missing series sets empty text, so a recycled row never shows the previous entry's
            // series.
            holder.binding.seriesName.text = info.series?.name ?: ""

            val priceInfo = getPofiResourceMainActionTextDefault(
                info.moId.orEmpty(),
                info.state,
                info.openStatus,
                info.salePrice,
                info.isHave,
                info.func
            )
            holder.binding.pCoinIcon.apply {
                // The coin icon appears only when the computed price info says the price is in
                // that coin.
                switchVisible(priceInfo.isPCoin)
                gradientMajorPure()
            }
            holder.binding.action.text = priceInfo.price

            // Hidden only on the last row, judged by itemCount at the moment the row is bound.
            holder.binding.line.switchVisibleNotGone(position != itemCount - 1, 0L)

            // The click looks the entry up again via holder.bindingAdapterPosition when tapped instead of using the
            // info captured at bind time.
            holder.binding.root.setOnClickListener {
                val intent = Intent(context, ResourceDetailActivity::class.java)
                    .putExtra("moid", data[holder.bindingAdapterPosition].moId)
                context.startActivity(intent)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CategoryChildContentViewHolder(
            CategoryChildContentItemBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(list: ArrayList<ResourceDetailBean.ResourceDetailData>, refresh: Boolean) {
        if (refresh) {
            data.clear()
        }
        data.addAll(list)
        if (refresh) {
            // notifyDataSetChanged() runs only for a full replacement, after both clear and addAll.
            notifyDataSetChanged()
        } else {
            notifyItemRangeInserted(data.size - list.size, list.size)
        }
    }
}
