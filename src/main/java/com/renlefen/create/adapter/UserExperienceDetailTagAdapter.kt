/*
 * Shows each Keyword as a "#name" tag, and a tap on a tag starts a search with that keyword's name
 * through context.goSearch. The caller fills dataList and notifies the adapter, because nothing
 * here does that.
 */
package com.renlefen.create.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renlefen.create.databinding.ItemUserExperienceDetailTagBinding
import com.renlefen.create.net.data.ExperienceAndInspirationBean.Keyword
import com.renlefen.create.utils.goSearch

class UserExperienceDetailTagAdapter(private val context: Context) :
    RecyclerView.Adapter<UserExperienceDetailTagAdapter.ViewHolder>() {

    var dataList = arrayListOf<Keyword>()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            var bean = dataList[position] ?: return
            // For example, the name "art" is shown as "#art". The search still receives the bare
            // name without the "#".
            tvTag.text = String.format("#%s", bean.name)
            root.setOnClickListener { searchTag(bean) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemUserExperienceDetailTagBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun searchTag(bean: Keyword) {
        // This passes the plain keyword name and leaves navigation to goSearch on the adapter's
        // context.
        context.goSearch(bean.name)
    }


    class ViewHolder(b: ItemUserExperienceDetailTagBinding) :
        RecyclerView.ViewHolder(
            b.root
        ) {
        val binding = b
    }

}
