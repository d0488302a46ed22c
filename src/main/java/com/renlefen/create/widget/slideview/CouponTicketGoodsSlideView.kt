/*
 * Shows a bottom sheet that lists coupon or ticket goods and lets the user pick one or several
 * before checking out. The adapter and this view share the caller's selectSet, so whatever the
 * adapter records as selected is what updateCheckoutState counts when it refreshes the checkout
 * button and the counter text. setupContentView wires the list and its touch handoff, and onShown
 * loads dataList once the sheet is on screen. Dismissal reports back through onDismissListener,
 * and the checkout row reports through onCheckoutListener.
 */
package com.renlefen.create.widget.slideview

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator

import androidx.recyclerview.widget.LinearLayoutManager

import com.fenredex.ui.recycerview.SpaceItemDecoration
import com.renlefen.create.R
import com.renlefen.create.adapter.CouponTicketGoodsSlideAdapter
import com.renlefen.create.databinding.CouponTicketGoodsSlideViewBinding
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPixels
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getResString

class CouponTicketGoodsSlideView(
    baseActivity: BaseActivity<*>,
    var dataList: ArrayList<Any>,
    var targetType: Int = 0,
    var type: Int = 1,
    var canSelectMore: Boolean = false,
    var selectSet: HashSet<Any>,
    val onDismissListener: () -> Unit,
    val onCheckoutListener: () -> Unit
) :
    BaseSlideView<CouponTicketGoodsSlideViewBinding>(baseActivity, ViewGroup.LayoutParams.MATCH_PARENT, false) {


    override var topMargin = 40.dpToPx()
    /**
     * Built lazily on first access, which happens in setupContentView. It keeps a reference to
     * selectSet rather than a copy, and its callback re-runs updateCheckoutState so the button
     * follows every selection change.
     */
    private val adapterGoods by lazy {
        CouponTicketGoodsSlideAdapter(context, selectSet) {
            updateCheckoutState()
        }
    }

    /**
     * The dismiss callback fires before the stored offset is cleared back to 0.
     */
    override fun resetTranslateY() {
        onDismissListener()
        currTranslateY = 0f
    }


    override fun setupContentView() {
        // Let the slide view take over the drag only when pulling down with the list scrolled to the top
        innerViewTouchCheckSlideFunction = {
            if (interceptStartY < it.rawY && contentBinding.rcyGoods.computeVerticalScrollOffset() == 0) {
                hookScroll = true
                true
            } else null
        }
        // Both show and hide animations read this 500 ms value, so it must be set before either is
        // built.
        slideDuration = 500L
        contentBinding.apply {
            rod.setOnClickListener {
                onCheckoutListener()
            }
            rcyGoods.layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            rcyGoods.addItemDecoration(SpaceItemDecoration(
                top = 27f.dpToPixels().toInt()
            ))
            tvCheckout.setOnClickListener {
                onCheckoutListener()
            }
            rcyGoods.adapter = adapterGoods
            // Both flags are pushed to the adapter before onShown adds any data.
            adapterGoods.multiSelect = canSelectMore
            adapterGoods.contentType = targetType
            // Only type 1 swaps the button label; any other value keeps the layout's own text.
            if (type == 1) {
                tvCheckout.text = getResString(R.string.exchange_immediately)
            }
        }
    }

    /**
     * Slides from 0 down by the content height plus an extra margin, so the sheet ends fully below
     * its shown position.
     */
    override fun hideAnimation(): AnimatorSet {
        val uti = ObjectAnimator.ofFloat(
            this,
            "translationY",
            0f,
            contentViewHeight + topMargin.toFloat(),
        )
        return AnimatorSet().apply {
            duration = slideDuration
            interpolator = DecelerateInterpolator(1.5f)
            play(uti)
        }
    }

    override fun onShown() {
        adapterGoods.addData(dataList, true)
        updateCheckoutState()
    }

    /**
     * With three items selected, the button is enabled, gets the major background and the counter
     * shows the pieces string formatted with "3". With none selected, the button is disabled, gets
     * the translucent background and the counter is formatted with "-".
     */
    fun updateCheckoutState() {
        contentBinding.apply {
            val checkoutText: String
            if (selectSet.isNotEmpty()) {
                tvCheckout.isEnabled = true
                tvCheckout.setBackgroundResource(R.drawable.bg_major_r14)
                checkoutText = String.format(getResString(R.string.pieces), selectSet.size.toString())
            } else {
                tvCheckout.isEnabled = false
                tvCheckout.setBackgroundResource(R.drawable.white_30percent_transparent_14dp)
                checkoutText = String.format(getResString(R.string.pieces), "-")
            }
            tvSelectedNum.text = checkoutText
        }
    }


    override fun getViewBinding(): CouponTicketGoodsSlideViewBinding
        = CouponTicketGoodsSlideViewBinding.inflate(LayoutInflater.from(context))


    override fun showAnimation(): AnimatorSet {
        // Starts one content height below its resting place and rises to 0 over slideDuration.
        val uti = ObjectAnimator.ofFloat(this, "translationY", contentViewHeight.toFloat(), 0f)
        return AnimatorSet().apply {
            duration = slideDuration
            interpolator = DecelerateInterpolator(1.5f)
            play(uti)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
