/*
 * Shows goods in a grid, one card per entry of skuItems, each pairing a GoodsBean.Goods with its
 * billing SkuDetails. A card takes its name and optional label from the goods and its price string
 * from the SKU. selectedPosition is a plain adapter position and picks the highlighted card. Each
 * click goes to a TabClickListener2 holding this adapter and the position. Cards appear only after
 * skuItems is filled and the adapter is notified.
 */
package app.ui

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.anim.fadeIn
import app.anim.fadeOutToGone
import com.renlefen.create.databinding.RechargeItemBinding
import app.common.getColor
import app.common.asPx
import app.ui.SearchResultAdapter.ActionListener
import com.renlefen.create.widget.setDefaultElasticityEffect
import com.android.billingclient.api.SkuDetails
import com.renlefen.create.R
import com.renlefen.create.net.data.GoodsBean

class RechargeAdapter(
    @JvmField val context: Context?,
    @JvmField val goods: List<GoodsBean.Goods>?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Used as the height of every card, and 0 until set.
     */
    @JvmField var itemHeight: Int = 0
    @JvmField var skuDetails: List<SkuDetails> = ArrayList()
    /**
     * This list is the only source of rows: getItemCount and onBindViewHolder read it, not goods.
     */
    @JvmField var skuItems = ArrayList<Pair<GoodsBean.Goods, SkuDetails>>()
    /**
     * -1 highlights no card.
     */
    @JvmField var selectedPosition = -1
    @JvmField var clickListener: ActionListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val goodsViewHolder = holder as GoodsViewHolder

        // The root's params must be GridLayoutManager.LayoutParams, so the list needs a
        // GridLayoutManager. Even positions get a right margin of 10.asPx(); in a two-span grid
        // this is the gap after the left column. Reassigning layoutParams requests a new layout.
        goodsViewHolder.binding.root.layoutParams = (goodsViewHolder.binding.root.layoutParams as GridLayoutManager.LayoutParams).apply {
            height = itemHeight
            setMargins(0, 0, if ((position % 2 == 0)) 10.asPx().toInt() else 0, 0)
        }
        goodsViewHolder.binding.pCoinNumber.text = skuItems[position].first.name
        goodsViewHolder.binding.price.text = skuItems[position].second.price

        // mutate lets setColor below recolour only this card, not others sharing the drawable's
        // state.
        val bgDrawable = (goodsViewHolder.binding.background.background as GradientDrawable).apply {
            mutate()
        }
        if (skuItems[position].first.label.isNullOrEmpty()) {
            goodsViewHolder.binding.eventTag.fadeOutToGone()
        } else {
            goodsViewHolder.binding.eventTag.text = skuItems[position].first.label
            goodsViewHolder.binding.eventTag.fadeIn()
        }

        // The selected card gets a major_color fill, black price and white tag text; other cards
        // get a dark fill, grey price and major_color tag text. Tag colour changes only if the tag
        // reads VISIBLE at this point.
        if (selectedPosition == position) {
            bgDrawable.setColor(getColor(R.color.major_color))
            goodsViewHolder.binding.price.setTextColor(getColor(R.color.black))
            if (goodsViewHolder.binding.eventTag.visibility == View.VISIBLE)
                goodsViewHolder.binding.eventTag.setTextColor(getColor(R.color.white))
        } else {
            bgDrawable.setColor(getColor(R.color.black_2a2a2c))
            goodsViewHolder.binding.price.setTextColor(getColor(R.color.gray_99999f))
            if (goodsViewHolder.binding.eventTag.visibility == View.VISIBLE)
                goodsViewHolder.binding.eventTag.setTextColor(getColor(R.color.major_color))
        }
        goodsViewHolder.binding.root.setDefaultElasticityEffect()
        goodsViewHolder.binding.root.setOnClickListener(TabClickListener2(this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.recharge_item, parent, false)
        // missingId follows each lookup, so the message names the first absent child. p_coin must
        // exist even though it is not kept in the binding.
        var missingId = R.id.background
        val background = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.background)
        if (background != null) {
            missingId = R.id.event_tag
            val eventTag = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.event_tag)
            if (eventTag != null) {
                missingId = R.id.p_coin
                if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.p_coin) != null) {
                    missingId = R.id.p_coin_number
                    val pCoinNumber = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.p_coin_number)
                    if (pCoinNumber != null) {
                        missingId = R.id.price
                        val price = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.price)
                        if (price != null) {
                            // The root must be a FrameLayout for this cast to succeed.
                            return GoodsViewHolder(
                                RechargeItemBinding(view as FrameLayout, background, eventTag, pCoinNumber, price)
                            )
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun getItemCount(): Int {
        return skuItems.size
    }

    class GoodsViewHolder(val binding: RechargeItemBinding) : RecyclerView.ViewHolder(binding.root)

}
