/*
 * Shows groups of included resources, each as a title over a grid of its images. Each bind
 * converts the group's image entries into ResourceC0Img items and hands them to a fresh
 * ResourceIncludeContentAdapter. This way the nested grid always matches the group currently
 * bound, even in a recycled row.
 */
package com.renlefen.create.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlefen.create.databinding.IncludeResourceInnerItemBinding
import com.renlefen.create.net.data.MoldIncludeResourceBean
import com.renlefen.create.net.data.ResourceDetailBean
import com.renlefen.create.utils.isTablet

class ResourceIncludeInnerAdapter(val context: Context, private val group: List<MoldIncludeResourceBean.MoldIncludeResChild>) :
    RecyclerView.Adapter<ResourceIncludeInnerAdapter.ResourceIncludeInnerViewHolder>() {


    class ResourceIncludeInnerViewHolder(val binding: IncludeResourceInnerItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onBindViewHolder(
        holder: ResourceIncludeInnerViewHolder,
        position: Int
    ) {
        /**
         * The grid has 3 columns on tablets and 4 otherwise; a new layout manager and inner
         * adapter are set on every bind, replacing those left from a recycled row.
         */
        holder.binding.rec.layoutManager = GridLayoutManager(context, if (isTablet()) 3 else 4)
        val adapter = ResourceIncludeContentAdapter(context, convertToC0Bean(group[position].img))
        holder.binding.rec.adapter = adapter
        holder.binding.title.text = group[position].title
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ResourceIncludeInnerViewHolder {
        return ResourceIncludeInnerViewHolder(
            IncludeResourceInnerItemBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return group.size
    }


    /**
     * Wraps each entry's img and title in a ResourceC0Img, keeping the same order; an empty list
     * gives an empty grid.
     */
    fun convertToC0Bean(list: List<MoldIncludeResourceBean.MoldIncludeResImg>): ArrayList<ResourceDetailBean.ResourceC0Img> {
        val imgList = ArrayList<ResourceDetailBean.ResourceC0Img>()
        list.forEach {
            imgList.add(ResourceDetailBean.ResourceC0Img(it.img, it.title))
        }
        return imgList
    }
}
