/*
 * Shows a vertical list of downloadable resources, each with a cover, a name, a series subtitle
 * and an action label. The label and an optional coin icon come from
 * getPofiResourceMainActionTextDefault, which works from the item's state, open status, price,
 * ownership and function. Tapping a row starts the resource detail screen with the item's id as
 * the "moid" extra. addData either replaces or appends rows, and it is the only way rows get in.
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
import com.renlefen.create.R
import com.renlefen.create.databinding.TopicResourceTypeItemBinding
import com.renlefen.create.net.data.ResourceDetailBean
import com.renlefen.create.ui.ResourceDetailActivity
import com.renlefen.create.utils.getPofiResourceMainActionTextDefault
import com.renlefen.create.utils.gradientMajorPure
import com.renlefen.create.utils.load

class TopicResourceTypeAdapter(private val context: Context) :
    RecyclerView.Adapter<TopicResourceTypeAdapter.TopicResourceTypeViewHolder>() {

    /**
     * This list is filled only by addData; its size is reported as the item count.
     */
    private val data = arrayListOf<ResourceDetailBean.ResourceDetailData>()

    class TopicResourceTypeViewHolder(val binding: TopicResourceTypeItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: TopicResourceTypeViewHolder, position: Int) {
        val bean = data[position]
        // Unlike the course rows, the corner radius here is a fixed 8.
        holder.binding.cover.load(bean.a0Image, 8, scaleType = ImageView.ScaleType.CENTER_CROP)
        holder.binding.name.text = bean.moldName
        // When series is null the safe call yields null, and the subtitle shows no text.
        holder.binding.subtitle.text = bean.series?.name
        // A missing id is passed as an empty string. The result carries both the display text and
        // whether the price is in coins.
        val price =
            getPofiResourceMainActionTextDefault(
                bean.moId ?: "",
                bean.state,
                bean.openStatus,
                bean.salePrice,
                bean.isHave,
                bean.func
            )
        // The coin icon is visible only for coin prices and always gets the major gradient tint.
        with(holder.binding.pCoinIcon) {
            switchVisible(price.isPCoin)
            gradientMajorPure()
        }
        holder.binding.action.text = price.price
        // Here itemCount equals data.size, so only the last row loses its divider.
        holder.binding.line.switchVisible(position != itemCount - 1)

        holder.binding.root.setOnClickListener {
            val intent = Intent(context, ResourceDetailActivity::class.java)
            // This extra is the bean's id as is and may be null.
            intent.putExtra("moid", bean.moId)
            context.startActivity(intent)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TopicResourceTypeViewHolder {
        // The layout is inflated directly and then bound, which gives the same result as the
        // binding's own inflate call.
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.topic_resource_type_item, parent, false)
        val binding = TopicResourceTypeItemBinding.bind(inflate)
        return TopicResourceTypeViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * This has the same replace-or-append rule as the course adapter. Appending 3 rows to 7
     * notifies an insert at position 7 of count 3.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addData(list: ArrayList<ResourceDetailBean.ResourceDetailData>, refresh: Boolean) {
        if (refresh) {
            data.clear()
        }
        data.addAll(list)
        if (refresh) {
            notifyDataSetChanged()
        } else {
            notifyItemRangeInserted(data.size - list.size, list.size)
        }
    }
}
