/*
 * Shows a member-benefit detail screen, either as a panel that slides up from the bottom of the
 * activity or, on tablets, through the activity's padJump. The companion builds the fragment and
 * picks the route. On the phone route the slide view adds the fragment to its own container and
 * moves itself in and out along translationY. For each touch it also decides whether a drag moves
 * the panel or the fragment's scroll view. resetTranslateY zeroes the stored offset and then runs
 * a transaction on the same fragment.
 */
package com.renlefen.create.widget.slideview

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import com.renlefen.create.databinding.RichTextSlideViewBinding
import com.renlefen.create.net.data.BenefitBean
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.fragment.MemberBenefitsDetailFragment
import com.renlefen.create.utils.canScroll
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.isTablet
import app.slide.listeners.SlideViewClickListener
import kotlin.random.Random

class MemberBenefitsDetailSlideView(
    val baseActivity: BaseActivity<*>,
    val fragment: MemberBenefitsDetailFragment
) : BaseSlideView<RichTextSlideViewBinding>(baseActivity, -1, false, false) {

    companion object {
        /**
         * Both routes get the same fragment, built from functions, benefits and position. On
         * tablets no slide view is created at all.
         */
        fun showNewInstance(
            baseActivity: BaseActivity<*>,
            functions: ArrayList<BenefitBean.BenefitFunctionTypeBean>,
            benefits: ArrayList<BenefitBean.MemberBenefitsData>,
            position: Int) {
            val fragment = MemberBenefitsDetailFragment.newInstance(functions, benefits, position)
            if (isTablet()) {
                baseActivity.padJump(fragment)
            } else {
                MemberBenefitsDetailSlideView(baseActivity, fragment).display()
            }
        }
    }

    override fun setupContentView() {
        // The container needs an id before a transaction can add a fragment into it, so a random
        // id is set first; the tag passed to add is a separate random number.
        contentBinding.container.id = Random.nextInt()
        baseActivity.supportFragmentManager.beginTransaction()
            .add(contentBinding.container.id, fragment, Random.nextInt().toString())
            .commit()
        // A downward drag is taken over by the slide view only while the scroll view is at its top
        innerViewTouchCheckSlideFunction = { event ->
            if (interceptStartY < event.rawY) {
                if (interceptStartY < event.rawY) {
                    // At scrollY 0 the start point moves to event.y and hookScroll is set before
                    // the lambda returns true. At any other scroll offset it returns false and
                    // leaves both fields unchanged.
                    if (fragment.binding.scrollView.scrollY == 0) {
                        interceptStartY = event.y
                        hookScroll = true
                        true
                    } else {
                        false
                    }
                } else {
                    if (fragment.binding.scrollView.canScroll()) {
                        false
                    } else {
                        null
                    }
                }
            } else {
                // A touch whose rawY is not greater than interceptStartY, meaning a drag that is
                // not downward, yields null.
                null
            }
        }
    }
    override fun showAnimation(): AnimatorSet {
        // The panel starts one full content height below its resting place and ends at 0. With a
        // contentViewHeight of 1200 px it rises 1200 px over 500 ms and slows toward the end with
        // factor 1.5.
        val animator = ObjectAnimator.ofFloat(this, "translationY", contentViewHeight.toFloat(), 0f)
        return AnimatorSet().setDuration(500L).apply {
            interpolator = DecelerateInterpolator(1.5f)
            playTogether(animator)
        }
    }

    override fun hideAnimation(): AnimatorSet {
        // The exit goes further than the entry's start by topMargin. With 1200 px of content and
        // 40 dp at density 2, the panel moves from 0 to 1280 px.
        val animator = ObjectAnimator.ofFloat(this, "translationY", 0f, contentViewHeight.toFloat() + topMargin)
        return AnimatorSet().setDuration(500L).apply {
            interpolator = DecelerateInterpolator(1.5f)
            playTogether(animator)
        }
    }

    /**
     * 40 dp is rounded to whole pixels before it becomes a Float. hideAnimation adds it to the
     * exit distance.
     */
    override var topMargin: Float = 40.dpToPx().toFloat()

    override fun resetTranslateY() {
        // The stored offset is cleared before the fragment transaction runs.
        currTranslateY = 0f
        baseActivity.supportFragmentManager.beginTransaction()
            .remove(fragment)
            .commitNowAllowingStateLoss()
    }

    override fun getViewBinding(): RichTextSlideViewBinding {
        return RichTextSlideViewBinding.inflate(LayoutInflater.from(context))
    }

    override fun onShown() {
        // closeView may be absent from the fragment's binding, and then no close handler is set.
        // Both this line and the touch check read fragment.binding, so the fragment's view must
        // already exist.
        fragment.binding.closeView?.setOnClickListener(SlideViewClickListener(this, 7))
    }
}
