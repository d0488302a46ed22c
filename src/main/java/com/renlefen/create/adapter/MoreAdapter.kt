/*
 * Binds MoreBean entries to tappable icon-and-label items. A tap vibrates, calls onShareClick if
 * the item's icon is the share icon, and then runs the item's own clickListener if it has one. The
 * label of the delete-download entry is red and all others are white. The adapter reads the
 * supplied list directly, so the item count always follows its current size.
 */
package com.renlefen.create.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenredex.common.utils.vibrateClick
import com.renlefen.create.R
import com.renlefen.create.databinding.ShareItemBinding
import com.renlefen.create.net.data.MoreBean
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.setOnAvoidShakeClickListener
import com.renlefen.create.widget.setDefaultElasticityEffect

class MoreAdapter(private val context: Context, val data: ArrayList<MoreBean>, val onShareClick: () -> Unit) :
    RecyclerView.Adapter<MoreAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            val bean = data[position]

            icon.setImageResource(bean.iconRes)
            // The label is cleared when textRes is null.
            content.text = bean.textRes?.let { getResString(it) } ?: ""
           root.apply {
                setDefaultElasticityEffect()
                setOnAvoidShakeClickListener {
                    this@MoreAdapter.context.vibrateClick()
                    // The share item is recognised by its icon resource, not its text. If it also
                    // carries a clickListener, both actions run, with onShareClick first.
                    if (bean.iconRes == R.mipmap.ic_share) onShareClick()
                    bean.clickListener?.invoke()
                }
            }
            // The colour is set on every bind, so a recycled view that held the red delete label
            // goes back to white.
            content.setTextColor(
                if (bean.textRes == R.string.delete_download) {
                    getColorRes(R.color.red_fe3b30)
                } else {
                    Color.WHITE
                }
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ShareItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class ViewHolder(val binding: ShareItemBinding) : RecyclerView.ViewHolder(binding.root)
}
