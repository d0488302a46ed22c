/*
 * Lists lesson entries with a cover, title, author name, free badge, lock icon and formatted
 * duration, and turns taps into callbacks supplied by the owner. Tapping the cover reports the
 * lesson through onPlayVideoListener. The more button either sends the user to login, offers a
 * cache popup, or reports through onVideoCacheListener that caching isn't allowed. canPlayVideo,
 * together with each lesson's open flag, decides what is locked; it is read at bind time for the
 * lock icon and again when the more button is tapped. Data only changes through addData.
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
import com.renlefen.create.databinding.ItemLessonItemBinding
import com.renlefen.create.net.data.LessonDetailData
import com.renlefen.create.ui.LoginIndexActivity
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.isLogin
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.load
import com.renlefen.create.utils.loggerE
import com.renlefen.create.utils.setOnAvoidShakeClickListener
import com.renlefen.create.widget.popup.CachePopup

class LessonItemAdapter(
    private val context: Context,
    var canPlayVideo: Boolean = false,
    var onPlayVideoListener: (LessonDetailData) -> Unit,
    var onVideoCacheListener: (Boolean, LessonDetailData) -> Unit
) : RecyclerView.Adapter<LessonItemAdapter.TopicColumnTypeViewHolder>() {
    class TopicColumnTypeViewHolder(val binding: ItemLessonItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Shared by all rows, so the 500 ms tap gate on covers applies across the whole list, not per
     * item.
     */
    private var lastClickTime: Long = 0
    private val data = ArrayList<LessonDetailData>()

    override fun onBindViewHolder(
        holder: TopicColumnTypeViewHolder,
        position: Int
    ) {
        val binding = holder.binding
        val item = data[position]
        binding.ivCover.load(
            item.cover,
            radius = if (isTablet()) 4 else 8,
            scaleType = ImageView.ScaleType.CENTER_CROP,
            placeholderColor = getColorRes(R.color.white_10percent)
        )
        binding.tvTitle.text = item.title
        binding.tvSubTitle.text = item.author?.name
        // The free badge shows only when open == 1; the lock shows only when the user can't play
        // videos and the lesson isn't open.
        binding.tvFree.switchVisible(item.open == 1)
        binding.ivLock.switchVisible(!canPlayVideo && item.open != 1)
        // Duration is treated as seconds: 7200 gives 2 hours, 5400 gives 1 hour and 30 minutes,
        // and exactly 3600 falls to the minutes branch as 60 minutes. Anything under a minute
        // yields 0 through integer division.
        var time = if (item.duration > 3600) {
            if (item.duration % 3600 == 0) {
                String.format(
                    getResString(R.string.all_course_duration_hours),
                    ((item.duration / 60) / 60)
                )
            } else {
                String.format(
                    getResString(R.string.all_course_duration_hours_minutes),
                    ((item.duration / 60) / 60), ((item.duration % 3600) / 60)
                )
            }
        } else {
            String.format(getResString(R.string.all_course_duration_minutes), item.duration / 60)
        }
        binding.tvTime.text = time
        binding.ivCover.setOnClickListener {
            //防止快速多次点击
            if (System.currentTimeMillis() - lastClickTime > 500) {
                lastClickTime = System.currentTimeMillis()
                "test".loggerE()
                onPlayVideoListener(data[position])
            }
        }
        // Playable lessons get a cache popup whose button reports true; locked lessons report
        // false right away, without a popup.
        binding.ivMore.setOnAvoidShakeClickListener {
            if (!context.isLogin()) {
                LoginIndexActivity.start(context)
            } else {
                if (canPlayVideo || item.open == 1) {
                    val popup = CachePopup(context)
                    popup.binding.text.setOnClickListener {
                        popup.dismiss()
                        onVideoCacheListener(true, data[position])
                    }
                    popup.showAsViewLeft(binding.ivMore)
                } else {
                    onVideoCacheListener(false, data[position])
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TopicColumnTypeViewHolder {
        return TopicColumnTypeViewHolder(
            ItemLessonItemBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(list: ArrayList<LessonDetailData>, refresh: Boolean) {
        if (refresh) {
            this.data.clear()
        }
        this.data.addAll(list)
        if (refresh) {
            notifyDataSetChanged()
        } else {
            notifyItemRangeInserted(this.data.size - list.size, list.size)
        }
    }
}
