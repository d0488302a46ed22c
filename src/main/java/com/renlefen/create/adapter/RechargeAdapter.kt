/*
 * Shows coin packs that exist both in the server goods list and in the billing library's
 * ProductDetails, and tracks which one the user picked. setPriceDisplay must run first: it
 * rebuilds skuMapping by matching each good's itemId to a productId, and getItemCount and
 * onBindViewHolder read only that list. Taps go through selectItem, which stores the index in
 * selectedPosition, repaints the old and new rows, and notifies confirmSelectListener. Callers
 * read the chosen pair back through currentSkuDetail.
 */
package com.renlefen.create.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.ProductDetails
import com.fenredex.common.utils.dpToPxInt
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.min
import com.fenredex.common.utils.show
import com.fenredex.common.utils.vibrateClick
import com.renlefen.create.R
import com.renlefen.create.callback.ConfirmListener
import com.renlefen.create.databinding.RechargeItemBinding
import com.renlefen.create.net.data.GoodsBean
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPixels
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.isTablet
import com.renlefen.create.widget.setDefaultElasticityEffect

class RechargeAdapter(
    private val context: Context,
    val goods: List<GoodsBean.Goods> = ArrayList()
) : RecyclerView.Adapter<RechargeAdapter.RechargeItemViewHolder>() {
    private var skuList: List<ProductDetails> = ArrayList()
    /**
     * Order follows goods, not the billing results. Goods with no matching product are left out,
     * so a position here is not a position in goods.
     */
    private val skuMapping = ArrayList<Pair<GoodsBean.Goods, ProductDetails>>()

    val currentSkuDetail: Pair<GoodsBean.Goods, ProductDetails>?
        get() = if (selectedPosition == -1) null else skuMapping[selectedPosition]
    var selectedPosition = -1
    var confirmSelectListener: ConfirmListener? = null
    @JvmField
    var itemHeight = 0

    inner class RechargeItemViewHolder(b: RechargeItemBinding) : RecyclerView.ViewHolder(b.root) {
        val binding = b
    }

    fun getSkuCount(): Int {
        return skuMapping.size
    }

    fun setPriceDisplay(skuDetailsList: List<ProductDetails>): Int {
        skuList = skuDetailsList
        // Clearing before refilling makes repeated calls replace the list rather than append to
        // it. This method neither notifies the adapter nor resets selectedPosition.
        skuMapping.clear()

        // For example, goods A, B and C with products only for C and A give the mapping [A, C]. If
        // product ids repeat, the first equal one wins.
        goods.forEach { rechargeItem ->
            val matchingSkuDetail = skuList.firstOrNull { skuDetails ->
                skuDetails.productId == rechargeItem.itemId
            }

            matchingSkuDetail?.let { skuDetails ->
                skuMapping.add(rechargeItem to skuDetails)
            }
        }

        if (skuDetailsList.isNotEmpty() && goods.isNotEmpty()) {
        }


        return skuMapping.size
    }

    fun setItemHeight(i: Int) {
        // Combines i with a device cap (120dp on tablets, 110dp on phones) through min, and
        // coerceAtLeast then lifts anything under 96dp to 96dp.
        itemHeight =
            min((if (isTablet()) 120f else 110f).dpToPixels().toInt(), i).coerceAtLeast(
                96f.dpToPixels().toInt()
            )

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RechargeItemViewHolder {
        val view = LayoutInflater.from(context).inflate(
            R.layout.recharge_item, parent, false
        )

        return RechargeItemViewHolder(RechargeItemBinding.bind(view))
    }

    override fun onBindViewHolder(holder: RechargeItemViewHolder, position: Int) {
        val view = holder.binding.root
        val params = (view.layoutParams as ViewGroup.MarginLayoutParams)
        params.apply {
            // An itemHeight of 0 or less means setItemHeight has not been called, so a 100dp
            // default is used.
            height = if (itemHeight <= 0) 100f.dpToPxInt(context) else itemHeight
        }
        if (!isTablet()) {
            // Odd positions get an explicit 0 because recycled layout params keep the margin set
            // for an earlier even position.
            params.setMargins(0, 0, if (position % 2 == 0) 10.dpToPx().toInt() else 0, 0)
        }
        view.layoutParams = params


        val goods = skuMapping[position].first
        val price = skuMapping[position].second
        holder.binding.pCoinNumber.text = goods.name
        // oneTimePurchaseOfferDetails is null for products that are not one-time purchases, which
        // leaves the price text empty.
        holder.binding.price.text = price.oneTimePurchaseOfferDetails?.formattedPrice

        val drawable = holder.binding.background.background as GradientDrawable
        drawable.mutate()

        // Both branches run on every bind, because a recycled row may still show the tag of an
        // earlier good.
        if (goods.label.isNullOrEmpty()) {
            holder.binding.eventTag.gone()
        } else {
            holder.binding.eventTag.text = skuMapping[position].first.label
            holder.binding.eventTag.show()
        }

        if (this.selectedPosition == position) {
            drawable.setColor(getColorRes(R.color.major_color))
            if (!isTablet()) {
                holder.binding.price.setTextColor(getColorRes(R.color.black))
            }
            // The tag color changes only while the tag is shown.
            holder.binding.eventTag.takeIf { it.visibility == View.VISIBLE }
                ?.setTextColor(getColorRes(R.color.white))
        } else {
            drawable.setColor(
                getColorRes(
                    if (isTablet()) R.color.white_10percent else R.color.black_2a2a2c
                )
            )
            if (!isTablet()) {
                holder.binding.price.setTextColor(getColorRes(R.color.gray_99999f))
            }
            holder.binding.eventTag.takeIf { it.visibility == View.VISIBLE }
                ?.setTextColor(getColorRes(R.color.major_color))
        }

        holder.binding.root.setDefaultElasticityEffect()
        holder.binding.root.setOnClickListener {
            selectItem(position)
        }
    }

    override fun getItemCount(): Int {
        return skuMapping.size
    }

    fun selectItem(position: Int) {
        // Tapping the row that is already selected repaints nothing and does not notify the
        // listener, but it still vibrates below.
        if (selectedPosition != position) {
            val oldPosition = selectedPosition
            selectedPosition = position

            // Only the two affected rows are rebound, and -1 means nothing was selected before.
            if (oldPosition != -1) {
                notifyItemChanged(oldPosition)
            }
            notifyItemChanged(selectedPosition)

            confirmSelectListener?.onConfirm()

        }

        context.vibrateClick()
    }
}
