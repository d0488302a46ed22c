/*
 * Lists the sign-in activity ads from SignAdBean. Each row shows a cover with corner radius 22, a
 * title and a subtitle. A tap passes the item's jump value and the context to globalJumpLink
 * through setOnAvoidShakeClickListener. Rows arrive only through addData, which either replaces
 * all ads or appends new ones after the existing ones.
 */
package com.renlefen.create.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.renlefen.create.R
import com.renlefen.create.databinding.ItemMyIntegralAdBinding
import com.renlefen.create.net.data.SignAdBean
import com.renlefen.create.utils.globalJumpLink
import com.renlefen.create.utils.load
import com.renlefen.create.utils.setOnAvoidShakeClickListener

class MyIntegralAdAdapter(private val context: Context) :
    RecyclerView.Adapter<MyIntegralAdAdapter.ViewHolder>() {
    private val data = ArrayList<SignAdBean.SignActivityAd>()

    class ViewHolder(val binding: ItemMyIntegralAdBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemMyIntegralAdBinding.bind(
                LayoutInflater.from(context).inflate(R.layout.item_my_integral_ad, parent, false)
            )
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        // The item captured by the click listener is looked up by holder.adapterPosition, while
        // the cover and texts below are read by the bound position.
        val item = data[holder.adapterPosition]

        binding.ivCover.load(data[position].cover, 22, scaleType = ImageView.ScaleType.CENTER_CROP)
        binding.tvTitle.text = data[position].title
        binding.tvSubTitle.text = data[position].subtitle

        binding.root.setOnAvoidShakeClickListener {
            item.jump.globalJumpLink(context)
        }
    }

    /**
     * refresh clears and redraws everything. Appending announces only the new range, starting at
     * the old size: 2 existing ads plus 4 new ones gives data.size 6, so the insert starts at 6 -
     * 4 = 2 with a count of 4.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addData(list: ArrayList<SignAdBean.SignActivityAd>, refresh: Boolean) {
        if (refresh) data.clear()
        data.addAll(list)
        if (refresh) notifyDataSetChanged()
        else notifyItemRangeInserted(data.size - list.size, list.size)
    }
}
