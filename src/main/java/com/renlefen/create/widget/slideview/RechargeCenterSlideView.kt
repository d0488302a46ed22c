/*
 * Hosts a RechargeCenterFragment inside a BaseSlideView sheet. setupContentView gives the inflated
 * container a random view id, adds the fragment there, and installs a touch check: a downward drag
 * slides the sheet only while the fragment's list is scrolled to its top. Show and hide move the
 * view along translationY over 500 ms. onShown wires the fragment's close button to dismiss.
 * resetTranslateY zeroes the tracked offset, then runs another transaction on the fragment.
 */
package com.renlefen.create.widget.slideview

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import com.renlefen.create.databinding.RichTextSlideViewBinding
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.fragment.RechargeCenterFragment
import com.renlefen.create.utils.dpToPx
import kotlin.random.Random

class RechargeCenterSlideView(
        private val baseActivity: BaseActivity<*>,
        private val fragment: RechargeCenterFragment
    ) : BaseSlideView<RichTextSlideViewBinding>(baseActivity, -1, false, false) {

    override var topMargin: Float = 40.dpToPx().toFloat()

    override fun getViewBinding(): RichTextSlideViewBinding = RichTextSlideViewBinding.inflate(LayoutInflater.from(context))

    override fun setupContentView() {
        // The container needs an id before the transaction can target it, and the add call reads
        // that same id back.
        contentBinding.container.id = Random.nextInt()
        baseActivity.supportFragmentManager.beginTransaction().apply {
            add(contentBinding.container.id, fragment,  Random.nextInt().toString())
            commit()
        }


        innerViewTouchCheckSlideFunction = setInnerViewTouchCheckSlideFunction@{
            // A downward drag means rawY is below interceptStartY. A zero vertical scroll offset
            // means the list cannot scroll further up, so the check sets hookScroll and returns
            // true. Every other case returns null.
            return@setInnerViewTouchCheckSlideFunction if (interceptStartY < it.rawY) {
                val isTopScroolY = fragment.binding.recyclerView.computeVerticalScrollOffset() == 0
                if (isTopScroolY) {
                    hookScroll = true
                    return@setInnerViewTouchCheckSlideFunction true
                }
                null
            } else {
                null
            }
        }
    }


    override fun hideAnimation(): AnimatorSet {
        //退出动画
        val slideY = ObjectAnimator.ofFloat(
            this,
            "translationY",
            0f, (contentViewHeight + topMargin)
        )
        return AnimatorSet().apply {
            duration = 500L
            interpolator = DecelerateInterpolator(1.5f)
            playTogether(slideY)
        }
    }


    override fun showAnimation(): AnimatorSet {
        //进入动画
        val inSlideY = ObjectAnimator.ofFloat(
            this,
            "translationY",
            contentViewHeight.toFloat(), 0f
        )
        return AnimatorSet().apply {
            duration = 500L
            interpolator = DecelerateInterpolator(1.5f)
            playTogether(inSlideY)
        }
    }

    override fun onShown() {
        fragment.binding.btnClose?.setOnClickListener {
            dismiss()
        }
    }

    override fun resetTranslateY() {
        currTranslateY = 0f
        baseActivity.supportFragmentManager.beginTransaction().apply {
            remove(fragment)

            commitNowAllowingStateLoss()
        }
    }
}
