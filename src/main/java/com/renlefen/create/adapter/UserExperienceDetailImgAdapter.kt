/*
 * Shows experience detail images from dataList with rounded corners. Tapping an image, when
 * ClickEventUtil allows the click, opens ImagePreviewActivity at that image's index. The preview
 * receives the URLs of the whole list and the tapped view.
 */
package com.renlefen.create.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renlefen.create.databinding.ItemUserExperienceDetailImgBinding
import com.renlefen.create.net.data.ExperienceAndInspirationBean
import com.renlefen.create.ui.ImagePreviewActivity
import com.renlefen.create.utils.ClickEventUtil
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.load

class UserExperienceDetailImgAdapter(
    private val context: Context
) : RecyclerView.Adapter<UserExperienceDetailImgAdapter.ViewHolder>() {
    /**
     * Filled or replaced by the caller; the adapter never announces changes to it.
     */
    var dataList = ArrayList<ExperienceAndInspirationBean.Img>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemUserExperienceDetailImgBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            val img = dataList[position]
            iv.load(
                img.img,
                width = 374,
                radius = if (isTablet()) 24 else 22
            )
            iv.setOnClickListener {
                if (ClickEventUtil.isClickAllowed()) {
                    // The URL list is rebuilt from the current dataList on each allowed tap, so
                    // its order matches the index passed to the preview.
                    val urls = ArrayList<String>()
                    for (item in dataList) {
                        urls.add(item.img)
                    }
                    // Example: tapping the third of five images passes index 2 with all five URLs,
                    // so the preview opens on that image.
                    ImagePreviewActivity.start(
                        context, position, urls, iv, false
                    )
                }
            }
        }
    }

    class ViewHolder(val binding: ItemUserExperienceDetailImgBinding) :
        RecyclerView.ViewHolder(binding.root)
}
