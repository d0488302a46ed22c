/*
 * Supplies prize cover cards to a RecyclerView as an endless loop. The reported item count is
 * effectively unbounded, and every position is mapped back onto the loaded prize list by
 * remainder. Prizes are fed in through addData, and each bind draws the cover and resets the
 * card's appearance.
 */
package com.renlefen.create.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.renlefen.create.adapter.common.OverLayCardLayoutManager
import com.renlefen.create.databinding.ItemInvitePrizeCardBinding
import com.renlefen.create.net.data.InviteIndexBean
import com.renlefen.create.utils.load

class InvitePrizeCardAdapter(
    private val context: Context, val config: OverLayCardLayoutManager.OverLayConfig
) : RecyclerView.Adapter<InvitePrizeCardAdapter.ViewHolder>() {
    class ViewHolder(val binding: ItemInvitePrizeCardBinding) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)

    val data = ArrayList<InviteIndexBean.Prize>()

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder {
        val inflate = ItemInvitePrizeCardBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(inflate)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val binding = holder.binding
        // Positions wrap by remainder, so with 3 prizes, positions 0, 3 and 6 all show the first
        // prize's cover.
        binding.ivCover.load(
            data[position % data.size].prizeCover,
            scaleType = ImageView.ScaleType.CENTER_CROP
        )
        // Restores full opacity and zero vertical offset on every bind, so a recycled card never
        // keeps values that were set on it elsewhere.
        binding.root.apply {
            alpha = 1F
            translationY = 0F
        }
        binding.coverView.apply {
            alpha = 0.5F
        }
    }

    override fun getItemCount(): Int {
        // Integer.MAX_VALUE makes the list appear endless; the real prize count only matters in
        // the remainder used when binding, and no items are reported until prizes are loaded.
        return if (data.isEmpty()) 0 else Integer.MAX_VALUE
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(list: ArrayList<InviteIndexBean.Prize>, refresh: Boolean) {
        if (refresh) {
            this.data.clear()
        }
        this.data.addAll(list)
        notifyDataSetChanged()
    }
}
