/*
 * Binds a strip of up to four image thumbnails for one experience entry, skipping the first image
 * in imgLis, so cell n shows imgLis[n + 1]. When there are more than five images, the fourth cell
 * overlays a "+N" count of the images that are not shown. Tapping any thumbnail opens
 * UserExperienceDetailActivity with selectedPosition and experienceAndInspirationList, so both
 * must be set before a tap.
 */
package com.renlefen.create.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renlefen.create.databinding.ItemExperienceImgSecondBinding
import com.renlefen.create.net.data.ExperienceAndInspirationBean
import com.renlefen.create.ui.UserExperienceDetailActivity
import com.renlefen.create.utils.ClickEventUtil
import com.renlefen.create.utils.load

class ExperienceImgSecondAdapter(private val context: Context) :
    RecyclerView.Adapter<ExperienceImgSecondAdapter.ExperienceImgSecondViewHolder>() {
    var imgLis: List<ExperienceAndInspirationBean.Img> = listOf()
    var experienceAndInspirationList: ArrayList<ExperienceAndInspirationBean.Data>? = null
    var selectedPosition = 0
    var moldId: String? = ""
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ExperienceImgSecondViewHolder {
        val binding = ItemExperienceImgSecondBinding.inflate(LayoutInflater.from(context), parent, false)
        return ExperienceImgSecondViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ExperienceImgSecondViewHolder, position: Int) {
        holder.binding.img.setOnClickListener {
            //防抖动
            if (ClickEventUtil.isClickAllowed()) {
                // experienceAndInspirationList must be non-null at this point, or the tap throws.
                UserExperienceDetailActivity.start(
                    context,
                    selectedPosition,
                    1,
                    experienceAndInspirationList!!
                )
            }
        }
        // For example, 8 images give cells for images 1 to 4, and the badge reads +3 for images 5
        // to 7.
        if (imgLis.size > 5 && position == 3) {
            holder.binding.tvImgCount.visibility = View.VISIBLE
            holder.binding.tvImgCount.text = String.format("+%s", (imgLis.size - 5).toString())
        } else {
            holder.binding.tvImgCount.visibility = View.GONE
        }
        holder.binding.img.load(
            imgLis[position + 1].img,
            width = 55,
            height = 55
        )
    }

    override fun getItemCount(): Int {
        // With four or fewer images there is one cell per image after the first, so 3 images give
        // 2 cells; beyond that the count is capped at 4.
        return if (imgLis.size <= 4) {
            maxOf(imgLis.size - 1, 0)
        } else {
            4
        }
    }

    class ExperienceImgSecondViewHolder(val binding: ItemExperienceImgSecondBinding) :
        RecyclerView.ViewHolder(binding.root)

}
