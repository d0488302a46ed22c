/*
 * Shows a fixed list of image-and-name entries as grid cells, one cell per ResourceC0Img. The list
 * is given once at construction and read directly for the count and every bind. Showing different
 * content therefore means building a new adapter, which ResourceIncludeInnerAdapter does on each
 * bind.
 */
package com.renlefen.create.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.renlefen.create.R
import com.renlefen.create.databinding.ResourceIncludeContentItemBinding
import com.renlefen.create.net.data.ResourceDetailBean
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.load
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class ResourceIncludeContentAdapter(
    private val context: Context,
    private val c0: List<ResourceDetailBean.ResourceC0Img>,
    @ColorInt outTitleColor: Int = getColorRes(R.color.gray_8d8d93)
) :
    RecyclerView.Adapter<ResourceIncludeContentAdapter.ResourceIncludeContentViewHolder>() {

    class ResourceIncludeContentViewHolder(b: ResourceIncludeContentItemBinding) :
        RecyclerView.ViewHolder(b.root) {
        val binding = b
    }

    override fun onBindViewHolder(holder: ResourceIncludeContentViewHolder, position: Int) {
        // Tablets pass 8 and round all image corners; phones pass 10 and round only the top
        // corners. Both center-crop the image.
        holder.binding.img.load(
            c0[position].imgUrl,
            if (isTablet()) 8 else 10,
            if (isTablet()) RoundedCornersTransformation.CornerType.ALL else RoundedCornersTransformation.CornerType.TOP,
            scaleType = ImageView.ScaleType.CENTER_CROP
        )
        // The entry's name goes under its image.
        holder.binding.text.text = c0[position].name
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ):ResourceIncludeContentViewHolder {
        return ResourceIncludeContentViewHolder(
            ResourceIncludeContentItemBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return c0.size
    }

}
