/*
 * Lists topic columns. Each row shows a cover, a name and a subtitle, and opens
 * SpecialTopicActivity for its mtId when tapped. The private data list changes only through
 * addData, which either replaces all rows or appends new ones. addData then sends the matching
 * notice so that onBindViewHolder draws the rows.
 */
package com.renlefen.create.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.fenredex.common.utils.switchVisible
import com.renlefen.create.R
import com.renlefen.create.databinding.TopicColumnTypeItemBinding
import com.renlefen.create.net.data.TopicResourceColumnBean
import com.renlefen.create.ui.SpecialTopicActivity
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.gradientColorPure
import com.renlefen.create.utils.load

class TopicColumnTypeAdapter(
    private val context: Context
) : RecyclerView.Adapter<TopicColumnTypeAdapter.TopicColumnTypeViewHolder>() {

    class TopicColumnTypeViewHolder(val binding: TopicColumnTypeItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private val data = ArrayList<TopicResourceColumnBean.TopicResourceColumn>()

    override fun onBindViewHolder(holder: TopicColumnTypeViewHolder, position: Int) {
        holder.binding.apply {
            cover.load(
                data[position].cover,
                8,
                scaleType = ImageView.ScaleType.CENTER_CROP,
            )
            name.text = data[position].name
            subtitle.text = data[position].subTitle
            // itemCount equals data.size, so only the last row hides its divider, and a list with
            // a single row shows no divider at all.
            line.switchVisible(position != itemCount - 1)
            ivArrow.gradientColorPure(getColorRes(R.color.gray_7a7a81))
            // The listener reads data[position] at tap time, using the position captured when the
            // row was bound.
            root.setOnClickListener {
                SpecialTopicActivity.start(context, data[position].mtId)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TopicColumnTypeViewHolder {
        return TopicColumnTypeViewHolder(
            TopicColumnTypeItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(list: ArrayList<TopicResourceColumnBean.TopicResourceColumn>, refresh: Boolean) {
        if (refresh) data.clear()
        val positionStart = data.size
        data.addAll(list)
        // A refresh redraws every row, while appending 3 rows to 7 notifies inserts at positions 7
        // to 9.
        if (refresh) notifyDataSetChanged() else notifyItemRangeInserted(positionStart, list.size)
    }

}
