/*
 * Shows a fixed list of courses as cards with a blurred cover, title and lesson count, and opens
 * the course detail screen when a card is tapped. The list is given at construction, and the
 * adapter never changes it.
 */
package com.renlefen.create.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.renlefen.create.R
import com.renlefen.create.databinding.ItemCourseTopicBinding
import com.renlefen.create.net.data.CourseDetailData
import com.renlefen.create.ui.CourseDetailActivity
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.load

/**
 * data may hold null entries; their rows are bound with nothing.
 */
class CourseTopicAdapter(val context: Context, val data: List<CourseDetailData?>) :
    RecyclerView.Adapter<CourseTopicAdapter.IndexFourVerticalGridViewHolder>() {

    class IndexFourVerticalGridViewHolder(val binding: ItemCourseTopicBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): IndexFourVerticalGridViewHolder {
        val inflate = LayoutInflater.from(context).inflate(
            R.layout.item_course_topic,
            parent,
            false
        )
        val binding = ItemCourseTopicBinding.bind(inflate)
        return IndexFourVerticalGridViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: IndexFourVerticalGridViewHolder, position: Int) {
        val binding = holder.binding
        data[position]?.let {
            // Tablets load the cover with blur 70 and post the blurView update to the cover's
            // message queue. Other devices use blur 58 and update blurView directly in the
            // callback. Both pass the loaded resource with the same factor 0.638f.
            if (isTablet()) {
                binding.ivCover.load(
                    it.cover,
                    blur = 70,
                    scaleType = ImageView.ScaleType.CENTER_CROP,
                    onBitmapLoaded = { resource ->
                        binding.ivCover.post {
                            binding.blurView.setSourceBitmap(resource, 0.638f)
                        }
                    })
            } else {
                binding.ivCover.load(
                    it.cover,
                    blur = 58,
                    scaleType = ImageView.ScaleType.CENTER_CROP,
                    onBitmapLoaded = { resource ->
                        binding.blurView.setSourceBitmap(resource, 0.638f)
                    })
            }
            binding.tvTitle.text = it.title

            // lesson_num is a format string that is filled with lessonNum.
            binding.tvSubTitle.text =
                String.format(getResString(R.string.lesson_num), it.lessonNum)
            // The click lambda ignores its own parameter; `it` is the course captured when the row
            // was bound.
            binding.root.setOnClickListener { _ ->
                openCourseDetail(this, it)
            }
        } ?: run {
            binding.ivCover.setImageDrawable(null)
            binding.tvTitle.text = ""
            binding.tvSubTitle.text = ""
            binding.root.setOnClickListener(null)
        }
    }

    companion object {
        fun openCourseDetail(adapter: CourseTopicAdapter, course: CourseDetailData) {
            CourseDetailActivity.start(adapter.context, course.coId)
        }
    }
}
