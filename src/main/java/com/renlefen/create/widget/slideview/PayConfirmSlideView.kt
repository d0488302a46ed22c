/*
 * Shows PayConfirmFragment in a 572 dp panel that slides up in 300 ms and slides down when hidden.
 * On tablets the fragment is opened through padJump instead of the panel. setupContentView adds
 * the fragment to R.id.container1 and installs a drag check: a downward drag is claimed only while
 * the fragment's scroll view is at its top. The pay button and dismiss both lead to hide.
 */
package com.renlefen.create.widget.slideview

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import com.renlefen.create.R
import com.renlefen.create.databinding.RichTextSlideViewBinding
import com.renlefen.create.net.data.ResourceRelatedItemBean
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.fragment.PayConfirmFragment
import com.renlefen.create.utils.canScroll
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.isTablet
import kotlin.random.Random

class PayConfirmSlideView(val activity: BaseActivity<*>, private val fragment: PayConfirmFragment) : BaseSlideView<RichTextSlideViewBinding>(activity, 572.dpToPx().toInt(), false, true) {

    override fun hideAnimation(): AnimatorSet {
        // Moves from 0 to the content height plus topMargin, so the panel leaves through the
        // bottom edge.
        val translateY = ObjectAnimator.ofFloat(this, "translationY", 0f, contentViewHeight + topMargin)
        return AnimatorSet().apply {
            // A fixed 300 ms is used instead of slideDuration, so the 200 set in setupContentView
            // does not change this animation.
            duration = 300
            interpolator = DecelerateInterpolator(1.5f)
            playTogether(translateY)
        }
    }


    override fun setupContentView() {
        with(activity.supportFragmentManager.beginTransaction()) {
            // Adds the fragment into the fixed layout id R.id.container1, which has to be present
            // in the inflated layout; the tag is random.
            add(R.id.container1, fragment, Random.nextInt().toString())
            commit()
        }
        // Returns true only when the pointer is below interceptStartY and scrollView.scrollY is 0.
        // The start point then moves to the event y and hookScroll is set. A pointer at or above
        // the start point gives null.
        innerViewTouchCheckSlideFunction = {
            val result = if (interceptStartY < it.rawY) {
                if (interceptStartY < it.rawY) {
                    if (fragment.binding.scrollView.scrollY == 0) {
                        interceptStartY = it.y
                        hookScroll = true
                        true
                    } else {
                        false
                    }
                } else {
                    if (fragment.binding.scrollView.canScroll()) false else null
                }
            } else {
                null
            }

            result
        }
        slideDuration = 200
    }

    override fun showAnimation(): AnimatorSet {
        val translateY = ObjectAnimator.ofFloat(this, "translationY", contentViewHeight.toFloat(), 0f)
        return AnimatorSet().apply {
            duration = 300
            interpolator = DecelerateInterpolator(1.5f)
            playTogether(translateY)
        }
    }

    /**
     * Dismissal goes through hide, so closing always plays the hide animation.
     */
    override fun dismiss() {
        hide()
    }

    override fun onShown() {
        // Here the pay button only closes the panel; if the button is absent, no listener is set.
        fragment.binding.pay?.setOnClickListener {
            hide()
        }
    }

    override fun getViewBinding(): RichTextSlideViewBinding {
        return RichTextSlideViewBinding.inflate(LayoutInflater.from(context))
    }

    companion object {
        /**
         * Builds the fragment from moId and data, then picks the tablet or the phone way of
         * presenting it.
         */
        fun showNewInstance(baseActivity: BaseActivity<*>, moId: String, data: ResourceRelatedItemBean) {
            val fragment = PayConfirmFragment.newInstance(moId, data)
            if (isTablet())
                baseActivity.padJump(fragment)
            else {
                PayConfirmSlideView(baseActivity, fragment).display()
            }
        }

    }
}
