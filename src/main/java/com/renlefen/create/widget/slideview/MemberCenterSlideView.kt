/*
 * Hosts the member center fragment in a panel that slides up from the bottom of the activity. The
 * caller supplies the fragment, which is added to a container with a random id when the content
 * view is set up. Entry and exit animations move the panel along translationY by its content
 * height. A touch check decides whether a downward drag goes to the panel or to the fragment's
 * scroll view. resetTranslateY clears the stored offset and then runs a transaction on the same
 * fragment.
 */
package com.renlefen.create.widget.slideview

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import com.renlefen.create.databinding.RichTextSlideViewBinding
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.fragment.MemberCenterFragment
import com.renlefen.create.utils.canScroll
import com.renlefen.create.utils.dpToPx
import app.slide.listeners.SlideViewClickListener
import kotlin.random.Random

class MemberCenterSlideView(
    private val activity: BaseActivity<*>,
    private val fragment: MemberCenterFragment
) : BaseSlideView<RichTextSlideViewBinding>(activity, -1, false, false) {
    override fun setupContentView() {
        // An id must be on the container before the transaction can add the fragment into it. The
        // tag is a separate random number.
        contentBinding.container.id = Random.nextInt()
        activity.supportFragmentManager.beginTransaction()
            .add(contentBinding.container.id, fragment, Random.nextInt().toString())
            .commit()
        // A downward drag is taken over by the slide view only while the scroll view is at its top
        innerViewTouchCheckSlideFunction = { event ->
            if (interceptStartY < event.rawY) {
                if (interceptStartY < event.rawY) {
                    // This reads the fragment's binding on every touch, so the fragment's view
                    // must exist by then. At scrollY 0 the start point moves to event.y,
                    // hookScroll is set and the lambda returns true.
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
                null
            }
        }
    }
    override fun showAnimation(): AnimatorSet {
        // With 1000 px of content the panel starts 1000 px down and reaches 0 in 500 ms,
        // decelerating with factor 1.5.
        val animator = ObjectAnimator.ofFloat(this, "translationY", contentViewHeight.toFloat(), 0f)
        return AnimatorSet().setDuration(500L).apply {
            interpolator = DecelerateInterpolator(1.5f)
            playTogether(animator)
        }
    }

    override fun hideAnimation(): AnimatorSet {
        // The end point adds topMargin to the content height. For example, 1000 px plus 40 dp at
        // density 3 (120 px) gives 1120 px.
        val animator = ObjectAnimator.ofFloat(this, "translationY", 0f, contentViewHeight.toFloat() + topMargin)
        return AnimatorSet().setDuration(500L).apply {
            interpolator = DecelerateInterpolator(1.5f)
            playTogether(animator)
        }
    }

    override var topMargin: Float = 40.dpToPx().toFloat()

    override fun resetTranslateY() {
        // The offset is zeroed first, then the fragment transaction runs.
        currTranslateY = 0f
        activity.supportFragmentManager.beginTransaction()
            .remove(fragment)
            .commitNowAllowingStateLoss()
    }

    override fun getViewBinding(): RichTextSlideViewBinding {
        return RichTextSlideViewBinding.inflate(LayoutInflater.from(context))
    }

    override fun onShown() {
        // No handler is set when the binding has no closeView.
        fragment.binding.closeView?.setOnClickListener(SlideViewClickListener(this, 9))
    }
}
