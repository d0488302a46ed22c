/*
 * Lists the subjects attached to a resource, showing each one's image, name and an owned label.
 * Tapping a row opens the resource detail screen for that subject. The caller fills subjectList,
 * and both the row count and the tap handler read from it.
 */
package com.renlefen.create.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.fenredex.common.utils.switchVisible
import com.renlefen.create.databinding.AttachedSubjectItemBinding
import com.renlefen.create.net.data.ResourceDetailBean
import com.renlefen.create.ui.ResourceDetailActivity
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.load

class ResourceAttachedSubjectAdapter(private val context: Context) :
    RecyclerView.Adapter<ResourceAttachedSubjectAdapter.ResourceAttachedSubjectViewHolder>() {

    class ResourceAttachedSubjectViewHolder(b: AttachedSubjectItemBinding) :
        RecyclerView.ViewHolder(b.root) {
        val binding = b
    }

    var subjectList: ArrayList<ResourceDetailBean.ResourceAttachedSubject> = ArrayList()

    override fun onBindViewHolder(
        holder: ResourceAttachedSubjectViewHolder,
        position: Int
    ) {
        holder.binding.img.load(
            subjectList[position].a0,
            if (isTablet()) 8 else 10,
            scaleType = ImageView.ScaleType.CENTER_CROP
        )
        holder.binding.name.text = subjectList[position].name
        // A missing isHave counts as 0, so only an explicit 1 shows the owned label.
        holder.binding.tvOwned.switchVisible((subjectList[position].isHave ?: 0) == 1)
        holder.binding.root.setOnClickListener {
            // position is the one captured at bind time and is used as the index into subjectList
            // when the row is tapped.
            openResourceDetail(this, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResourceAttachedSubjectViewHolder {
        return ResourceAttachedSubjectViewHolder(
            AttachedSubjectItemBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return subjectList.size
    }

    companion object {
        /**
         * Starts ResourceDetailActivity through the adapter's context, passing the subject's moId
         * under the "moid" extra.
         */
        private fun openResourceDetail(adapter: ResourceAttachedSubjectAdapter, it: Int) {
            val context = adapter.context
            val nt = Intent(adapter.context, ResourceDetailActivity::class.java)
            nt.putExtra("moid", adapter.subjectList[it].moId)
            context.startActivity(nt)
        }
    }
}
