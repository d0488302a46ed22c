/*
 * Presents the member-benefits fragment inside a panel that slides up from the bottom, built like
 * the detail and member-center panels. The fragment is added to a randomly numbered container, and
 * translationY animations move the panel in and out. A touch check chooses between dragging the
 * panel and scrolling the content. This panel keeps its fragment private and does not override
 * resetTranslateY. It also treats the fragment's scroll view as possibly null.
 */
package com.renlefen.create.widget.slideview

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import com.renlefen.create.databinding.RichTextSlideViewBinding
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.fragment.MemberBenefitsSlideFragment
import com.renlefen.create.utils.canScroll
import com.renlefen.create.utils.dpToPx
import app.slide.listeners.SlideViewClickListener
import kotlin.random.Random

class MemberBenefitsSlideView(
    val baseActivity: BaseActivity<*>,
    private val fragment: MemberBenefitsSlideFragment
) : BaseSlideView<RichTextSlideViewBinding>(baseActivity, -1, false, false) {
    override fun setupContentView() {
        // The container gets a random id before the transaction targets it; the fragment's tag is
        // another random number.
        contentBinding.container.id = Random.nextInt()
        baseActivity.supportFragmentManager.beginTransaction()
            .add(contentBinding.container.id, fragment, Random.nextInt().toString())
            .commit()
        // A downward drag is taken over by the slide view only while the scroll view is at its top
        innerViewTouchCheckSlideFunction = { event ->
            if (interceptStartY < event.rawY) {
                if (interceptStartY < event.rawY) {
                    // If there is no scroll view, the safe call gives null, which never equals 0,
                    // so the lambda returns false and hookScroll stays unset. At scrollY 0 the
                    // start point moves to event.y and the panel takes the drag.
                    if (fragment.binding.scrollView?.scrollY == 0) {
                        interceptStartY = event.y
                        hookScroll = true
                        true
                    } else {
                        false
                    }
                } else {
                    if (fragment.binding.scrollView?.canScroll() == true) {
                        false
                    } else {
                        null
                    }
                }
            } else {
                null
            }
        }
    }
    override fun showAnimation(): AnimatorSet {
        // The panel rises from one content height below to 0 over 500 ms. For example, with 900 px
        // of content the whole 900 px is covered, slowing at the end.
        val animator = ObjectAnimator.ofFloat(this, "translationY", contentViewHeight.toFloat(), 0f)
        return AnimatorSet().setDuration(500L).apply {
            interpolator = DecelerateInterpolator(1.5f)
            playTogether(animator)
        }
    }

    override fun hideAnimation(): AnimatorSet {
        // The exit also covers topMargin. With 900 px of content and a margin of 80 px, the panel
        // ends at 980 px.
        val animator = ObjectAnimator.ofFloat(this, "translationY", 0f, contentViewHeight.toFloat() + topMargin)
        return AnimatorSet().setDuration(500L).apply {
            interpolator = DecelerateInterpolator(1.5f)
            playTogether(animator)
        }
    }

    /**
     * 40 dp is converted to whole pixels and then to Float. Only hideAnimation reads it in this
     * class.
     */
    override var topMargin: Float = 40.dpToPx().toFloat()

    override fun getViewBinding(): RichTextSlideViewBinding {
        return RichTextSlideViewBinding.inflate(LayoutInflater.from(context))
    }

    override fun onShown() {
        // The close handler is attached only after the panel is shown, and only when the binding
        // has a closeView.
        fragment.binding.closeView?.setOnClickListener(SlideViewClickListener(this, 8))
    }
}
