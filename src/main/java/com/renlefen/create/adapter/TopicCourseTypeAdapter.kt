/*
 * Shows a vertical list of courses, one row per entry: a cover image whose corner radius depends
 * on whether the device is a tablet, a title, and a subtitle that is either the author name or a
 * lesson count. A divider separates rows but is hidden on the last one, and tapping a row opens
 * the course detail screen for that course. Rows come only from addData, which either replaces the
 * list or appends to it.
 */
package com.renlefen.create.adapter

import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.fenredex.common.utils.switchVisible
import com.renlefen.create.R
import com.renlefen.create.databinding.TopicColumnTypeItemBinding
import com.renlefen.create.net.data.CourseDetailData
import com.renlefen.create.ui.CourseDetailActivity
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.gradientColorPure
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.load

class TopicCourseTypeAdapter(private val context: Context, val showAuName: Boolean = true) :
    RecyclerView.Adapter<TopicCourseTypeAdapter.TopicColumnTypeViewHolder>() {

    /**
     * Only addData changes this list, and bind reads it by position, so its size is always the
     * item count.
     */
    private val data = arrayListOf<CourseDetailData>()

    class TopicColumnTypeViewHolder(val binding: TopicColumnTypeItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: TopicColumnTypeViewHolder, position: Int) {
        with(holder.binding) {
            val course = data[position]
            // The radius goes to loadWithDefaults: 4 on tablets, 16 on phones.
            val cornerRadius = if (isTablet()) {
                4
            } else {
                16
            }
            cover.load(
                course.cover,
                cornerRadius,
                RoundedCornersTransformation.CornerType.ALL,
                ImageView.ScaleType.CENTER_CROP,
                0,
                0,
                getColorRes(R.color.black_1c1c1e)
            )
            ivArrow.gradientColorPure(getColorRes(if (isTablet()) R.color.white_50percent else R.color.gray_7a7a81))
            name.text = course.title
            // Either the author name or the formatted lesson count
            subtitle.text = if (showAuName) {
                course.auName
            } else {
                String.format(getResString(R.string.lesson_num), course.lessonNum)
            }
            // The divider is hidden only on the final row: with 5 items, position 4 gets no line.
            line.switchVisible(position != data.size - 1)

            // The listener captures this bind's course, so a recycled row opens whatever it
            // currently shows.
            root.setOnClickListener {
                CourseDetailActivity.start(context, course.coId)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicColumnTypeViewHolder {
        val binding = TopicColumnTypeItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return TopicColumnTypeViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Refresh clears the list and redraws everything. Otherwise the new rows are inserted at the
     * old size: with 10 rows, adding 5 notifies an insert at 10 of count 5, and an empty list
     * inserts nothing.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addData(list: ArrayList<CourseDetailData>, refresh: Boolean) {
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
