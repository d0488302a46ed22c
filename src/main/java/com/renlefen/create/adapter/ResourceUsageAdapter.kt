/*
 * Shows usage images in a list. On tablets, the aspect ratio of each image view is set from the
 * item's imageSizes before the image loads. The second argument to loadWithDefaults is 16 on
 * tablets and 14 otherwise.
 */
package com.renlefen.create.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.renlefen.create.R
import com.renlefen.create.databinding.UsageItemBinding
import com.renlefen.create.net.data.ResourceDetailBean
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.load

class ResourceUsageAdapter(private val context: Context,var list: ArrayList<ResourceDetailBean.ResourceD0Img>):
    RecyclerView.Adapter<ResourceUsageAdapter.ResourceAttachedSubjectViewHolder>() {

    class ResourceAttachedSubjectViewHolder(val binding: UsageItemBinding):
        RecyclerView.ViewHolder(binding.root) {
        val layoutRatio: String? = (binding.img.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio

    }

    override fun onBindViewHolder(holder: ResourceAttachedSubjectViewHolder, position: Int) {
        val item = list[position]
        // The ratio is changed only on tablets and only when imageSizes has exactly two entries;
        // in every other case the ratio from the layout stays.
        if(isTablet()&&item.imageSizes!=null&&item.imageSizes!!.size==2){
            // With imageSizes [200, 300], the string becomes "w,1.5:1", because the second entry
            // is divided by the first as a float. The "w," prefix tells ConstraintLayout to derive
            // the width from the height.
            val param = holder.binding.img.layoutParams as ConstraintLayout.LayoutParams
            // 按图片高宽比设置显示比例
            param.dimensionRatio = "w," + item.imageSizes!![1] / item.imageSizes!![0].toFloat() + ":1"
            // Assigning the params back makes the view request a new layout with the changed
            // ratio.
            holder.binding.img.layoutParams = param
        } else {
            val param = holder.binding.img.layoutParams as ConstraintLayout.LayoutParams
            param.dimensionRatio = holder.layoutRatio
            holder.binding.img.layoutParams = param
        }

        (holder.binding.img as ImageView).load(
            item.imgUrl,
            if (isTablet()) 16 else 14
        )


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResourceAttachedSubjectViewHolder {
        return ResourceAttachedSubjectViewHolder(UsageItemBinding.bind(LayoutInflater.from(context).inflate(R.layout.usage_item,parent,false)))
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
