/*
 * Shows a list of banner ads, each as a cover image and a title button that open the item's jump
 * link when tapped. The items live in a private list that only addData changes, either replacing
 * it or appending to it. Each bind hides the image or title when its text is blank.
 */
package com.renlefen.create.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.fenredex.common.utils.switchVisible
import com.renlefen.create.databinding.ItemActivityCenterBinding
import com.renlefen.create.net.data.SignAdBean
import com.renlefen.create.utils.globalJumpLink
import com.renlefen.create.utils.load
import com.renlefen.create.utils.setOnAvoidShakeClickListener

class ActivityCenterAdapter(private val context: Context) :
    RecyclerView.Adapter<ActivityCenterAdapter.ViewHolder>() {

    /**
     * Rows bind straight from this list, so it must change only through addData, which sends the
     * matching notification.
     */
    private val data = ArrayList<SignAdBean.SignBannerAd>();

    override fun getItemCount(): Int {
        return data.size;
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemActivityCenterBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding);
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(list: ArrayList<SignAdBean.SignBannerAd>, refresh: Boolean) {
        if (refresh) {
            this.data.clear()
        }
        this.data.addAll(list)
        if (refresh) {
            notifyDataSetChanged()
        } else {
            // The inserted range starts at the old size: with 5 items and 3 appended, the size
            // becomes 8 and the range starts at 5 with a count of 3.
            notifyItemRangeInserted(this.data.size - list.size, list.size)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding

        val itemInfo = this.data[position]
        val ivCover = binding.imageView
        ivCover.switchVisible(itemInfo.cover.isNotBlank())
        ivCover.load(
            itemInfo.cover, 24, scaleType = ImageView.ScaleType.CENTER_CROP
        )

        val tvBtn = binding.textView
        tvBtn.switchVisible(itemInfo.title.isNotBlank())
        tvBtn.text = itemInfo.title
        // Listeners are set again on every bind, so a recycled holder acts for its current item.
        // Only the title also runs the item's optional callback.
        tvBtn.setOnAvoidShakeClickListener {
            itemInfo.jump.globalJumpLink(context)
            itemInfo.onClickLister?.invoke()
        }
        ivCover.setOnAvoidShakeClickListener {
            itemInfo.jump.globalJumpLink(context)
        }
    }


    public class ViewHolder(binding: ItemActivityCenterBinding) :
        RecyclerView.ViewHolder(binding.rootView) {
        val binding = binding;
    }
}
