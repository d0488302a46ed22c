/*
 * Shows the user's courses, one row per CourseDetailData with cover, title and lesson count;
 * tapping a row opens CourseDetailActivity with that course's coId. Rows enter only through
 * addData, which either replaces the whole list or appends to it. The row look depends on
 * isTablet(), checked on each bind. On tablets a divider sits under every row except the last. On
 * phones each row's background corner radii are set by its position, so the list reads as one card
 * rounded only at its two ends.
 */
package com.renlefen.create.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.fenredex.common.utils.changeBackgroundCornerRadii
import com.fenredex.common.utils.switchVisible
import com.renlefen.create.R
import com.renlefen.create.databinding.ItemMyCourseBinding
import com.renlefen.create.net.data.CourseDetailData
import com.renlefen.create.ui.CourseDetailActivity
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.load

class MyCourseAdapter(private val context: Context) :
    RecyclerView.Adapter<MyCourseAdapter.MyCourseViewHolder>() {

    class MyCourseViewHolder(val binding: ItemMyCourseBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Backing list. Only addData changes it; getItemCount and onBindViewHolder read it.
     */
    private val data = ArrayList<CourseDetailData>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyCourseViewHolder {
        val root =
            LayoutInflater.from(context).inflate(R.layout.item_my_course, parent, false)
        return MyCourseViewHolder(ItemMyCourseBinding.bind(root))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: MyCourseViewHolder, position: Int) {
        val binding = holder.binding
        val item = data[position]

        // 设置封面图片
        binding.cover.load(
            item.cover,
            radius = if (isTablet()) 4 else 16,
            scaleType = ImageView.ScaleType.CENTER_CROP,
            placeholderColor = getColorRes(if (isTablet()) R.color.black_1c1c1e else R.color.gray_4d4d4d_50percent),
        )

        // 设置课程标题
        binding.name.text = item.title

        // 设置课程章节数
        binding.subtitle.text = getResString(R.string.lesson_num).format(item.lessonNum)

        // On tablets the divider is hidden only at the last position, so with 3 rows, positions 0
        // and 1 show it and position 2 does not.
        if (isTablet()) {
            // 平板设备
            binding.viewLine?.switchVisible(
                position != data.size - 1
            )
        } else {
            // 手机设备
            if (data.size == 1) {
                // The single-row case is tested first because that row is both first and last and
                // needs all eight radii. Otherwise position 0 rounds the first four radii, the
                // last position rounds the last four, and middle rows get zero. Every branch sets
                // all eight values, because a recycled view keeps the radii from its previous
                // bind.
                binding.root.changeBackgroundCornerRadii(floatArrayOf(
                    dp22,
                    dp22,
                    dp22,
                    dp22,
                    dp22,
                    dp22,
                    dp22,
                    dp22
                ))
            } else if (position == 0) {
                //第一项
                binding.root.changeBackgroundCornerRadii(floatArrayOf(
                    dp22,
                    dp22,
                    dp22,
                    dp22,
                    0f,
                    0f,
                    0f,
                    0f
                ))
            } else if (position == data.size - 1) {
                //最后一项
                binding.root.changeBackgroundCornerRadii(floatArrayOf(
                    0f,
                    0f,
                    0f,
                    0f,
                    dp22,
                    dp22,
                    dp22,
                    dp22
                ))
            } else {
                //中间项
                binding.root.changeBackgroundCornerRadii(floatArrayOf(
                    0f,
                    0f,
                    0f,
                    0f,
                    0f,
                    0f,
                    0f,
                    0f
                ))
            }
        }

        // The listener captures this bind's item, so a tap opens the course that was shown when
        // the row was bound.
        binding.root.setOnClickListener {
            CourseDetailActivity.start(context, item.coId)
        }
    }

    /**
     * With refresh the list is cleared and fully redrawn. Otherwise only the appended range is
     * announced, starting at the old size: with 5 existing rows and 3 new ones, data.size becomes
     * 8 and the insert starts at 8 - 3 = 5 with a count of 3.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addData(list: ArrayList<CourseDetailData>, refresh: Boolean) {
        if (refresh) data.clear()
        data.addAll(list)
        if (refresh) notifyDataSetChanged()
        else notifyItemRangeInserted(data.size - list.size, list.size)
    }

    /**
     * Computed once, on the first phone bind that needs it: 22 dp converted to whole pixels and
     * used as the rounded-corner radius.
     */
    private val dp22 by lazy { 22.dpToPx() }
}
