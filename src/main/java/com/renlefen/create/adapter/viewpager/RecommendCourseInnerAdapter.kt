/*
 * Turns a mixed list into course cards. Entries that are CourseDetailData show a cover, title,
 * lesson count and author, and open the course detail screen on tap. Any other entry shows an
 * empty placeholder instead. On tablets, when a parent RecyclerView is supplied, the cover or
 * placeholder size is derived from that parent's measuredWidth, so the parent must already be
 * measured. The loaded cover bitmap is also passed to a BlurView.
 */
package com.renlefen.create.adapter.viewpager

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.show
import com.renlefen.create.R
import com.renlefen.create.databinding.ItemRecommendCourseInnerBinding
import com.renlefen.create.net.data.CourseDetailData
import com.renlefen.create.ui.CourseDetailActivity
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPixels
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.isLandscape
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.load
import com.renlefen.create.widget.BlurView

/**
 * data holds any type, and only CourseDetailData items get real content. rcy is optional; without
 * it, items keep their layout-defined sizes on every device.
 */
class RecommendCourseInnerAdapter(
    val context: Context,
    val data: ArrayList<Any>,
    val rcy: RecyclerView? = null
) : RecyclerView.Adapter<RecommendCourseInnerAdapter.IndexBannerInnerViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): IndexBannerInnerViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_recommend_course_inner, parent, false)
        val binding = ItemRecommendCourseInnerBinding.bind(view)
        return IndexBannerInnerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: IndexBannerInnerViewHolder, position: Int) {
        val binding = holder.binding
        // The runtime type of each entry alone picks the card or placeholder branch.
        if (data[position] is CourseDetailData) {
            val course = data[position] as CourseDetailData
            // Both groups are toggled on every bind because recycled holders may still show the
            // other branch's state.
            binding.groupCourse?.show()
            binding.groupEmpty?.gone()
            // 平板设备中，横竖屏封面大小调整
            if (rcy != null && isTablet()) {
                val params = binding.ivCover.layoutParams
                // Landscape fits two square covers per row. For example, with measuredWidth 1000px
                // and 60dp equal to 120px, each cover is (1000 - 120) / 2 = 440px. Portrait uses
                // one cover of 1000 - 100 = 900px if 50dp is 100px.
                val itemWidth = if (context.isLandscape()) {
                    (rcy.measuredWidth - 60f.dpToPixels()) / 2
                } else {
                    (rcy.measuredWidth - 50f.dpToPixels())
                }
                params.width = itemWidth.toInt()
                params.height = itemWidth.toInt()
                binding.ivCover.layoutParams = params
            }
            // The callback receives the loaded bitmap and blurs it into blurView with a smaller
            // ratio on tablets.
            binding.ivCover.load(course.cover, scaleType = ImageView.ScaleType.CENTER_CROP, width = 166, onBitmapLoaded = {
                val ratio = if (isTablet()) 0.675f else 0.7f
                binding.blurView.setSourceBitmap(it, ratio)
            })
            binding.tvTitle.text = course.title
            // The localized lesson_num pattern is filled with lessonNum.
            binding.tvSubTitle.text = getResString(R.string.lesson_num).format(course.lessonNum)
            binding.ivAvatar.load(
                course.auHead,
                radius = 9,
                scaleType = ImageView.ScaleType.CENTER_CROP
            )
            binding.tvName.text = course.auName
            // 跳转课程详情
            binding.root.setOnClickListener {
                CourseDetailActivity.start(context, course.coId)
            }
        } else {
            binding.groupCourse?.gone()
            binding.groupEmpty?.show()
            // 平板设备中，横竖屏封面大小调整
            if (rcy != null && isTablet()) {
                binding.viewEmptyBg?.let { emptyBg ->
                    val params = emptyBg.layoutParams
                    val itemWidth = if (context.isLandscape()) {
                        (rcy.measuredWidth - 60f.dpToPixels()) / 2
                    } else {
                        (rcy.measuredWidth - 50f.dpToPixels())
                    }
                    params.width = itemWidth.toInt()
                    // The placeholder is square plus an extra 111dp of height.
                    params.height = itemWidth.toInt() + 111f.dpToPixels().toInt()
                    emptyBg.layoutParams = params
                }
            }
        }
    }

    class IndexBannerInnerViewHolder(val binding: ItemRecommendCourseInnerBinding) :
        RecyclerView.ViewHolder(binding.root)
}
