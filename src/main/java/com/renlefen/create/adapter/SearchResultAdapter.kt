/*
 * Shows resource search results as rows and decides what a tap on a row does. The caller fills
 * moldData and sets selectionMode. onBindViewHolder draws each entry's image, name, series and
 * action text, and a row click goes to onResourceClick. In mode 0 a tap opens
 * ResourceDetailActivity. In any other mode the tapped entry is handed to EventBus and
 * onReleaseListener is asked to close the list screen.
 */
package com.renlefen.create.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.fenredex.common.utils.switchVisible
import com.fenredex.common.utils.switchVisibleNotGone
import com.renlefen.create.databinding.SearchResultItemBinding
import com.renlefen.create.net.data.ResourceDetailBean
import com.renlefen.create.ui.ResourceDetailActivity
import com.renlefen.create.utils.getPofiResourceMainActionTextDefault
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.load
import org.greenrobot.eventbus.EventBus

class SearchResultAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This listener is only read in selection mode. If it stays null, a tap still hands the entry
     * to EventBus but closes nothing.
     */
    var onReleaseListener: OnReleaseActivityListener? = null
    /**
     * Rows map one-to-one onto this list. The adapter never sends change notices for it, so
     * whoever replaces its contents must send them.
     */
    var moldData = ArrayList<ResourceDetailBean.ResourceDetailData>()

    //0=跳资源详情，1=用于发布时选择的
    var selectionMode = 0

    override fun getItemCount(): Int {
        return moldData.size
    }

    class SearchResultViewHolder(val binding: SearchResultItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SearchResultViewHolder(SearchResultItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SearchResultViewHolder) {
            val mold = moldData[position]
            holder.binding.img.load(mold.a0Image, if (isTablet()) 4 else 8, scaleType = ImageView.ScaleType.CENTER_CROP)
            holder.binding.resourceName.text = mold.moldName
            holder.binding.seriesName.text = mold.series?.name ?: ""
            // A null moId is passed as an empty string. The result supplies both the action text
            // and whether the coin icon shows.
            val price = getPofiResourceMainActionTextDefault(mold.moId ?: "", mold.state, mold.openStatus, mold.salePrice, mold.isHave, mold.func)
            holder.binding.pCoinIcon.switchVisible(price.isPCoin)
            holder.binding.action.text = price.price
            // Only the last row gets false, so with five items the row at position 4 has no line.
            holder.binding.line.switchVisibleNotGone(position!=itemCount-1, 0L)
            holder.binding.root.setOnClickListener {
                onResourceClick(this, mold, holder)
            }
        }
    }

    companion object {
        fun onResourceClick(
            adapter: SearchResultAdapter,
            mold: ResourceDetailBean.ResourceDetailData,
            holder: RecyclerView.ViewHolder,
        ) {
            if (adapter.selectionMode == 0) {//常规
                val context = adapter.context
                // The id is read from moldData again through holder.bindingAdapterPosition, not taken from the
                // captured mold.
                context.startActivity(Intent(adapter.context, ResourceDetailActivity::class.java).also { it.putExtra("moid", adapter.moldData[holder.bindingAdapterPosition].moId) })
            } else {//creation中资源选择
                EventBus.getDefault().post(mold)
                adapter.onReleaseListener?.finishActivityA()
            }
        }
    }

    interface OnReleaseActivityListener {
        //finish资源列表Activity
        fun finishActivityA()
    }
}
