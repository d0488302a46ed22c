/*
 * Shows a list of special functions, where each row loads the item's imgUrl into an icon and puts
 * its name in a text view. The row count equals the size of the list passed in, and rows are
 * inflated from resource_special_function_item.
 */
package com.renlefen.create.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renlefen.create.R
import com.renlefen.create.databinding.ResourceSpecialFunctionItemBinding
import com.renlefen.create.net.data.ResourceDetailBean
import com.renlefen.create.utils.load

class ResourceSpecialFunctionAdapter(
    private val context: Context,
    private val specialFunction: List<ResourceDetailBean.ResourceSpecialFunction>
): RecyclerView.Adapter<ResourceSpecialFunctionAdapter.ResourceSpecialFunctionViewHolder>(){

    class ResourceSpecialFunctionViewHolder(val binding: ResourceSpecialFunctionItemBinding): RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ResourceSpecialFunctionViewHolder, position: Int) {
        /**
         * The image is loaded through loadWithDefaults using only the URL, so the helper's default
         * options apply.
         */
        holder.binding.icon.load(specialFunction[position].imgUrl)
        holder.binding.text.text = specialFunction[position].name
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ResourceSpecialFunctionViewHolder {
        // The view is inflated with attachToRoot false because the RecyclerView attaches item
        // views itself.
        return ResourceSpecialFunctionViewHolder(ResourceSpecialFunctionItemBinding.bind(LayoutInflater.from(context).inflate(
            R.layout.resource_special_function_item,parent,false)))
    }

    override fun getItemCount(): Int {
        return specialFunction.size
    }
}
