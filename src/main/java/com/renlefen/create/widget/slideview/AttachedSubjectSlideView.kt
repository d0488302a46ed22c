/*
 * Hosts an AttachSubjectFragment inside a slide panel that moves in and out by animating its own
 * translationY, optionally fading a mask behind it. A touch hook passes drags to the panel only
 * while the fragment's scrolling view sits at its top. On tablets the companion skips the panel
 * and hands the fragment to padJump.
 */
package com.renlefen.create.widget.slideview

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import com.renlefen.create.R
import com.renlefen.create.databinding.RichTextSlideViewBinding
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.fragment.AttachSubjectFragment
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.isTablet
import kotlin.random.Random

class AttachedSubjectSlideView(
    val baseActivity: BaseActivity<*>,
    val fragment: AttachSubjectFragment,
    private val mask: Boolean = false
) : BaseSlideView<RichTextSlideViewBinding>(baseActivity, ViewGroup.LayoutParams.MATCH_PARENT, false, mask) {
    override var topMargin = 40.dpToPx()

    /**
     * Clears currTranslateY, then runs a transaction on the hosted fragment through the activity's
     * supportFragmentManager.
     */
    override fun resetTranslateY() {
        currTranslateY = 0f
        baseActivity.supportFragmentManager.beginTransaction().apply {
            remove(fragment)
        }.commitNowAllowingStateLoss()
    }

    override fun getViewBinding(): RichTextSlideViewBinding
        = RichTextSlideViewBinding.inflate(LayoutInflater.from(context))

    override fun setupContentView() {
        // The container gets a random id at runtime so the fragment can be added by view id; the
        // fragment tag is a separate random integer string.
        contentBinding.container.id = Random.nextInt()
        baseActivity.supportFragmentManager.beginTransaction().apply {
            add(contentBinding.container.id, fragment, Random.nextInt().toString())
        }.commit()
        // Claims the gesture (sets hookScroll and returns true) only when the touch's rawY is
        // greater than interceptStartY and the fragment's scrollingView reports offset 0;
        // otherwise it returns null.
        innerViewTouchCheckSlideFunction = { event ->
            if (interceptStartY < event.rawY && fragment.binding.scrollingView.computeVerticalScrollOffset() == 0) {
                //内部View未滑动
                hookScroll = true
                true
            } else null
        }
        // Both animations read slideDuration, so this sets show and hide to 500 ms.
        slideDuration = 500L
    }

    override fun onShown() {
        // closeView is nullable; if the layout has none, no close listener is set.
        fragment.binding.closeView?.setOnClickListener({ hide() })
    }

    override fun showAnimation(): AnimatorSet {
        val animator = ObjectAnimator.ofFloat(this, "translationY", contentViewHeight.toFloat(), 0f)
        val animator2 = ObjectAnimator.ofArgb(
            maskView, "backgroundColor",
            getColorRes(R.color.transparent), getColorRes(R.color.black_75percent)
        )
        val result = AnimatorSet()
        result.apply {
            duration = slideDuration
            interpolator = DecelerateInterpolator(1.5f)
            if (mask) {
                playTogether(animator2, animator)
            } else {
                play(animator)
            }
        }
        return result
    }

    override fun hideAnimation(): AnimatorSet {
        // The hide target adds the topMargin term to contentViewHeight, so the panel ends further
        // down than where the show animation starts.
        val animator =
            ObjectAnimator.ofFloat(this, "translationY", 0f, contentViewHeight + topMargin)
        val animator2 = ObjectAnimator.ofArgb(
            maskView, "backgroundColor",
            getColorRes(R.color.black_75percent), getColorRes(R.color.transparent)
        )
        val result = AnimatorSet()
        result.apply {
            duration = slideDuration
            interpolator = DecelerateInterpolator(1.5f)
            if (mask) {
                playTogether(animator2, animator)
            } else {
                play(animator)
            }
        }
        return result
    }

    companion object {
        fun showNewInstance(baseActivity: BaseActivity<*>, moId: String, mask: Boolean) {
            val fragment = AttachSubjectFragment.newInstance(moId)
            if (isTablet()) baseActivity.padJump(fragment)
            else AttachedSubjectSlideView(baseActivity, fragment, mask).display()
        }
    }
}
