/*
 * Presents a RichTextFragment as a bottom sheet that slides up over the activity, or hands it to
 * the activity's padJump on tablets. showNewInstance builds the fragment and picks the path. On
 * phones, initSlideView places the fragment into this view's container and installs a touch check
 * that lets a downward drag close the sheet only once the fragment's scroll view is at its top.
 * showAnimation and hideAnimation move the view along translationY and, when mask is set, fade the
 * mask view's background at the same time, both timed by slideDuration.
 */
package com.renlefen.create.widget.slideview

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.Window
import android.view.animation.DecelerateInterpolator
import com.renlefen.create.R
import com.renlefen.create.databinding.RichTextSlideViewBinding
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.fragment.RichTextFragment
import com.renlefen.create.utils.canScroll
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.isTablet
import kotlin.random.Random

class RichTextSlideView(
    val baseActivity: BaseActivity<*>,
    val fragment:RichTextFragment,
    val mask: Boolean = false,
    private val window: Window? = null
) : BaseSlideView<RichTextSlideViewBinding>(baseActivity, ViewGroup.LayoutParams.MATCH_PARENT, false, mask, window = window) {

    /**
     * Gap kept above the sheet: 40 dp converted to pixels.
     */
    override var topMargin: Float = 40.dpToPx().toFloat()

    /**
     * Zeroes the recorded drag offset, then builds and runs a fragment transaction on this view's
     * hosted fragment.
     */
    override fun resetTranslateY() {
        currTranslateY = 0f
        val ft = baseActivity.supportFragmentManager.beginTransaction()
        ft.remove(fragment)
        ft.commitNowAllowingStateLoss()
    }

    override fun setupContentView() {
        // The container needs an id so the transaction below can place the fragment into it; a new
        // random id is drawn on each call.
        contentBinding.container.id = Random.nextInt()
        val ft = baseActivity.supportFragmentManager.beginTransaction()
        ft.add(
            contentBinding.container.id,
            fragment,
            Random.nextInt().toString()
        )
        ft.commit()
        // Decides who owns a drag. True means the sheet takes over and sets hookScroll. False
        // means the scroll view keeps the gesture. Null means no decision. For example, with
        // interceptStartY 300, rawY 340 (finger below the start, so moving down) and scrollY 0,
        // the sheet takes over and the start point is reset; the same drag with scrollY 120
        // returns false so the content scrolls first.
        innerViewTouchCheckSlideFunction = { event: MotionEvent ->
            var result: Boolean? = null
            if (interceptStartY < event.rawY) {
                if (interceptStartY < event.rawY) {
                    if (fragment.binding.scrollView.scrollY == 0) {
                        interceptStartY = event.y
                        result = true
                        hookScroll = true
                    } else {
                        result = false
                    }
                } else {
                    val canScroll = fragment.binding.scrollView.canScroll()
                    if (canScroll)
                        result = false
                }
            }
            result
        }
        // Both animation builders read this value, giving 500 ms slides.
        slideDuration = 500
    }

    override fun getViewBinding(): RichTextSlideViewBinding = RichTextSlideViewBinding.inflate(
        LayoutInflater.from(context)
    )

    override fun hideAnimation(): AnimatorSet {
        // Slides from the resting position down by the content height plus topMargin, already in
        // pixels.
        val yAnimator = ObjectAnimator.ofFloat(this, "translationY", 0f, contentViewHeight + topMargin)
        val bgAnimator = ObjectAnimator.ofArgb(
            maskView,
            "backgroundColor",
            getColorRes(R.color.black_75percent),
            getColorRes(R.color.transparent)
        )
        val animatorSet = AnimatorSet()
        animatorSet.duration = slideDuration
        animatorSet.interpolator = DecelerateInterpolator(1.5f)
        // Without a mask, only the slide plays and maskView's colour is not animated.
        if (mask) {
            animatorSet.playTogether(bgAnimator, yAnimator)
        } else {
            animatorSet.play(yAnimator)
        }
        return animatorSet
    }

    override fun onShown() {
        // The close view is nullable in the fragment's binding; when it is present, tapping it
        // runs the hide animation.
        fragment.binding.closeView?.setOnClickListener {
            hide()
        }
    }

    override fun showAnimation(): AnimatorSet {
        // Starts one content height below the rest position and rises to 0, mirroring
        // hideAnimation.
        val yAnimator = ObjectAnimator.ofFloat(
            this,
            "translationY",
            contentViewHeight.toFloat(),
            0f
        )
        val bgAnimator = ObjectAnimator.ofArgb(
            maskView,
            "backgroundColor",
            getColorRes(R.color.transparent),
            getColorRes(R.color.black_75percent)
        )
        val animatorSet = AnimatorSet()
        animatorSet.duration = slideDuration
        animatorSet.interpolator = DecelerateInterpolator(1.5f)
        if (mask) {
            animatorSet.playTogether(bgAnimator, yAnimator)
        } else {
            animatorSet.play(yAnimator)
        }
        return animatorSet
    }

    companion object {
        fun showNewInstance(
            baseActivity: BaseActivity<*>,
            targetConfig: String = "",
            richTitle: String = "",
            richSubtitle: String = "",
            richContent: String = "",
            mask: Boolean = false,
            window: Window? = null,
            needRich: Boolean = true,
            padDrawerView: Boolean = false
        ) {
            val resultFragment = RichTextFragment.newInstance(
                targetConfig = targetConfig,
                richTitle = richTitle,
                richSubtitle = richSubtitle,
                richContent = richContent,
                needRich = needRich,
            )
            // Tablets show the fragment through the activity's padJump with padDrawerView passed
            // through; phones build a sheet and display it at once.
            if (isTablet()){
                baseActivity.padJump(resultFragment,padDrawerView)
            }else{
                RichTextSlideView(
                    baseActivity, resultFragment, mask, window = window
                ).apply { display() }
            }

        }
    }

}
