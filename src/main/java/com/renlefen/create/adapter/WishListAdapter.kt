/*
 * Shows wish-list entries in a RecyclerView and animates their removal. onBindViewHolder fills
 * each row from wishData, shapes its background corners on phones, wires the action buttons to the
 * optional listener, and records the row's binding by position in bindings. removeTargetIndex
 * later uses those recorded bindings to animate the row away and reshape its neighbours. Only
 * after that animation ends does it drop the entry from wishData and refresh the list. The ready
 * flag makes removals run one at a time.
 */
package com.renlefen.create.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.FloatEvaluator
import android.animation.IntEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import app.adapter.WishListAnimatorListener
import com.fenredex.common.utils.changeBackgroundCornerRadii
import com.fenredex.common.utils.getBackgroundCornerRadii
import com.fenredex.common.utils.min
import com.fenredex.common.utils.switchVisible
import com.renlefen.create.databinding.WishListItemBinding
import com.renlefen.create.net.data.WishListBean
import com.renlefen.create.ui.ResourceDetailActivity
import com.renlefen.create.ui.fragment.WishListFragmentListener
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.load
import com.renlefen.create.widget.MultipleStateLayout
import kotlin.math.roundToInt

@SuppressLint("NotifyDataSetChanged")
class WishListAdapter(
    private val context: Context,
    var listener: OnWishItemActionListener? = null
) : RecyclerView.Adapter<WishListAdapter.WishListViewHolder>() {

    /**
     * Replaced wholesale by setupData, or by a modified copy in removeTargetIndex; the list itself
     * is never changed in place.
     */
    private var wishData: List<WishListBean.WishData> = ArrayList()
    /**
     * Holds the last binding bound at each adapter position; a slot stays null until that position
     * has been bound.
     */
    private val bindings = ArrayList<WishListItemBinding?>()
    /**
     * False while a removal animation runs, and removeTargetIndex returns at once until it is set
     * back to true.
     */
    private var ready = true

    class WishListViewHolder(val binding: WishListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WishListViewHolder {
        return WishListViewHolder(
            WishListItemBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: WishListViewHolder, position: Int) = with(holder.binding) {
        // Pads with nulls so that bindings[position] exists; for example, binding position 3 into
        // an empty list adds four slots.
        while (bindings.size <= position) {
            bindings.add(null)
        }
        bindings[position] = this
        if (!isTablet()) {
            // Round the top of the first item and the bottom of the last one
            val corners = if (position == 0 && itemCount == 1) {
                floatArrayOf(
                    22.dpToPx(),
                    22.dpToPx(),
                    22.dpToPx(),
                    22.dpToPx(),
                    22.dpToPx(),
                    22.dpToPx(),
                    22.dpToPx(),
                    22.dpToPx()
                )
            } else if (position == 0 || position == itemCount - 1) {
                floatArrayOf(
                    if (position == 0) 22.dpToPx() else 0f,
                    if (position == 0) 22.dpToPx() else 0f,
                    if (position == 0) 22.dpToPx() else 0f,
                    if (position == 0) 22.dpToPx() else 0f,
                    if (position != 0) 22.dpToPx() else 0f,
                    if (position != 0) 22.dpToPx() else 0f,
                    if (position != 0) 22.dpToPx() else 0f,
                    if (position != 0) 22.dpToPx() else 0f
                )
            } else {
                floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
            }
            root.changeBackgroundCornerRadii(corners)
            content.changeBackgroundCornerRadii(
                corners
            )
        }
        resourceImg.load(
            wishData[position].resourceImageUrl,
            if (isTablet()) 4 else 14,
            scaleType = ImageView.ScaleType.CENTER_CROP
        )
        resourceTitle.text = wishData[position].resourceName
        resourceType.text = wishData[position].resourceType
        resourceTag.apply {
            // A row counts as discounted when the raw price exceeds the current price or when
            // discount text was supplied.
            discount = wishData[position].resourceRawPrice > wishData[position].resourceCurrPrice
                    || (wishData[position].discount ?: "").isNotBlank()
            // Prices are divided by 100 with integer division, so 1999 shows as 19P.
            currPrice = String.format("%dP", wishData[position].resourceCurrPrice / 100)
            rawPrice = String.format("%dP", wishData[position].resourceRawPrice / 100)
            if (discount) {
                if ((wishData[position].discount ?: "").isBlank()) {
                    // Without supplied text the percent is computed: a current price of 1500 and a
                    // raw price of 2000 give (1 - 0.75) * 100 = 25, shown as -25%.
                    discountPercent = String.format(
                        "-%d%%",
                        ((1 - (wishData[position].resourceCurrPrice * 1f) / wishData[position].resourceRawPrice) * 100).roundToInt()
                    )
                } else {
                    discountPercent = wishData[position].discount ?: ""
                }
            }
        }
        content.setOnClickListener {
            listener?.onContentClick(holder.bindingAdapterPosition, wishData[position])
        }
        addToCart.setOnClickListener {
            listener?.onAddCart(holder.bindingAdapterPosition, wishData[position])
        }
        share.setOnClickListener {
            listener?.onShare(holder.bindingAdapterPosition, wishData[position])
        }
        remove.setOnClickListener {
            listener?.onRemove(holder.bindingAdapterPosition, wishData[position])
        }
        content.setOnClickListener {
            context.startActivity(
                Intent(context, ResourceDetailActivity::class.java).apply {
                    putExtra("moid", wishData[position].moId)
                }
            )
        }
        if (isTablet()) {
            // On tablets the divider is hidden only under the last row.
            viewLine?.switchVisible(position != itemCount - 1)
        }
    }

    override fun getItemCount(): Int {
        return wishData.size
    }

    fun setupData(data: List<WishListBean.WishData>) {
        val before = wishData.size
        wishData = data
        // Positions both lists hold are changed, the rest inserted or removed; for example,
        // shrinking from 5 to 3 items changes positions 0 to 2 and removes 3 and 4.
        notifyItemRangeChanged(0, min(before, data.size))
        if (data.size > before) notifyItemRangeInserted(before, data.size - before)
        else if (before > data.size) notifyItemRangeRemoved(data.size, before - data.size)
    }

    fun removeTargetIndex(index: Int) {
        if (!ready) return
        // Without a recorded binding there is no view to animate, so the whole list is refreshed
        // instead.
        if (index >= bindings.size || bindings[index] == null) {
            notifyDataSetChanged()
            return
        }
        ready = false
        // Picks which neighbour needs its corners reshaped. Removing the last of three or more
        // affects the previous row, and removing the first affects the next row. When exactly two
        // items exist it is the other row, and finalCorner carries that row's current radii.
        val endCorner = index == itemCount - 1 && itemCount > 2
        val startCorner = index == 0 && itemCount > 2
        val customCorner = itemCount == 2
        val binding = bindings[index]!!
        val previousBinding = if (endCorner) bindings[index - 1]!! else null
        val nextBinding = if (startCorner) bindings[index + 1]!! else null
        val customTargetBinding = if (customCorner) {
            if (index == 0) bindings[1] else bindings[0]
        } else {
            null
        }
        val finalCorner = customTargetBinding?.root?.getBackgroundCornerRadii()
        binding.slideItemViewGroup.resetCachedView()
        val integerEvaluator = IntEvaluator()
        val floatEvaluator = FloatEvaluator()
        // Progress runs from 1 to 0 over 300 ms. WishListAnimatorListener receives each value
        // along with the neighbours, the evaluators and the row's height measured before the
        // start.
        ValueAnimator.ofFloat(1f, 0f)
            .apply {
                val height = binding.root.measuredHeight
                addUpdateListener(
                    WishListAnimatorListener(
                        binding,
                        endCorner,
                        floatEvaluator,
                        startCorner,
                        customCorner,
                        finalCorner,
                        customTargetBinding,
                        nextBinding,
                        previousBinding,
                        integerEvaluator,
                        height
                    )
                )
                addListener(
                    object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            // The entry is removed only now, from a copy, so positions stay stable
                            // while the animation runs.
                            wishData = wishData.toMutableList().apply { removeAt(index) }.toList()
                            // The removed slot is reported, then every remaining position
                            // refreshes.
                            notifyItemRemoved(index)
                            notifyItemRangeChanged(0, wishData.size)
                            // Restore the recycled item's look after the collapse animation
                            binding.root.alpha = 1f
                            // Puts back the height measured before the animation, since this
                            // binding can be bound again to another row.
                            binding.content.updateLayoutParams<ViewGroup.LayoutParams> {
                                this.height = height
                            }
                            binding.root.updateLayoutParams<ViewGroup.LayoutParams> {
                                this.height = height
                            }
                            // Allows removals again only after the data and views are back in
                            // order.
                            ready = true
                            listener?.apply {
                                // When the list becomes empty, the fragment's state layout
                                // switches to its empty state.
                                if ((this as WishListFragmentListener).fragment.wishAdapter.itemCount == 0) {
                                    this.fragment.binding.multiply.setCurrentState(
                                        MultipleStateLayout.STATE.EMPTY
                                    )
                                }
                            }
                        }
                    }
                )
                duration = 300
                start()
            }
    }

    /**
     * Callbacks for the row actions; each receives a position value and the row's WishData.
     */
    interface OnWishItemActionListener {

        fun onContentClick(
            position: Int,
            data: WishListBean.WishData
        )

        fun onAddCart(
            position: Int,
            data: WishListBean.WishData
        )

        fun onRemove(
            position: Int,
            data: WishListBean.WishData
        )

        fun onShare(
            position: Int,
            data: WishListBean.WishData
        )
    }

}
