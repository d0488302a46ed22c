/*
 * Shows each outer resource group of a mold-include payload as a row with a title, an icon, a
 * total image count and a nested list of its groups. Each bind reads the entry at its position
 * from includeData.target.resources, casts it to MoldIncludeOuter, sums image counts over its
 * groups and gives those groups to a ResourceIncludeInnerAdapter on the row's own RecyclerView.
 * The row count always follows the size of that resources list.
 */
package com.renlefen.create.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenredex.ui.recycerview.SpaceItemDecoration
import com.renlefen.create.R
import com.renlefen.create.databinding.IncludeResourceOuterItemBinding
import com.renlefen.create.net.data.MoldIncludeResourceBean
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.load

class ResourceIncludeOuterAdapter(
    val context: Context,
    private val includeData: MoldIncludeResourceBean.MoldIncludeResRootData
) : RecyclerView.Adapter<ResourceIncludeOuterAdapter.ResourceIncludeOuterViewHolder>(){

    class ResourceIncludeOuterViewHolder(val binding: IncludeResourceOuterItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ResourceIncludeOuterViewHolder, position: Int) {
        /**
         * Every entry in resources is cast to MoldIncludeOuter, so an entry of any other type
         * throws ClassCastException when its row is bound.
         */
        holder.binding.title.text = (includeData.target.resources[position] as MoldIncludeResourceBean.MoldIncludeOuter).title
        /**
         * The sum skips groups whose img is null; for example, groups with 3, null and 2 images
         * give 5.
         */
        var sum = 0
        (includeData.target.resources[position] as MoldIncludeResourceBean.MoldIncludeOuter).group.forEach {
            if(it.img!= null){
                sum += it.img.size
            }
        }
        /**
         * The total_style string is used as a format pattern, with sum as its only argument.
         */
        holder.binding.tvNum.text = getResString(R.string.total_style).format(sum)

        holder.binding.icon.load((includeData.target.resources[position] as MoldIncludeResourceBean.MoldIncludeOuter).icon)
        /**
         * A new inner adapter is set on every bind, so a recycled row shows the groups for its new
         * position.
         */
        holder.binding.rec.adapter = ResourceIncludeInnerAdapter(context,(includeData.target.resources[position] as MoldIncludeResourceBean.MoldIncludeOuter).group)
        /**
         * Decorations stay on recycled rows, so the count check stops the 10dp bottom spacing from
         * being added again on each bind; tablets never get it.
         */
        if(holder.binding.rec.itemDecorationCount==0&& !isTablet()){
            holder.binding.rec.addItemDecoration(
                SpaceItemDecoration(
                    bottom = 10.dpToPx().toInt()
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResourceIncludeOuterViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.include_resource_outer_item, parent, false)
        return ResourceIncludeOuterViewHolder(IncludeResourceOuterItemBinding.bind(view))
    }

    override fun getItemCount(): Int {
        return includeData.target.resources.size
    }
}
