/*
 * Shows a CachingFragment in a slide-up panel on phones, or passes it to the activity's padJump on
 * tablets. setupContentView gives the panel's container a random id and hands the fragment over
 * against that id. It then installs a touch check that lets a downward drag move the panel only
 * while the fragment's list is at its top. onShown wires the close button to hide(), and both
 * animations move the whole view along translationY over slideDuration.
 */
package com.renlefen.create.widget.slideview

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import com.renlefen.create.databinding.RichTextSlideViewBinding
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.fragment.CachingFragment
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.isTablet
import kotlin.random.Random

class CachingSlideView(
    val baseActivity: BaseActivity<*>, private val fragment: CachingFragment
) : BaseSlideView<RichTextSlideViewBinding>(baseActivity, ViewGroup.LayoutParams.MATCH_PARENT, false) {

    override var topMargin = 40.dpToPx().toFloat()

    override fun getViewBinding(): RichTextSlideViewBinding {
        return RichTextSlideViewBinding.inflate(LayoutInflater.from(context))
    }

    override fun setupContentView() {
        // A new random id is assigned on every setup so the fragment can be placed by container
        // id. The next call reads this same id, so the assignment must come first.
        contentBinding.container.id = Random.nextInt()
        baseActivity.supportFragmentManager.beginTransaction().apply {
            // 将 fragment 添加到容器中
            add(contentBinding.container.id, fragment, Random.nextInt().toString())
        }.commit()
        // Returns true and sets hookScroll only when the pointer is below interceptStartY (a
        // downward drag) and the RecyclerView's vertical scroll offset is 0. A scrolled list, or a
        // move upward, yields null.
        innerViewTouchCheckSlideFunction = { event ->
            if (interceptStartY < event.rawY) {
                if (fragment.binding.recyclerView.computeVerticalScrollOffset() != 0) null
                else {
                    hookScroll = true
                    // 当前列表已经处于顶端
                    true
                }
            } else null
        }
        // Milliseconds, as AnimatorSet durations are. Both animations read it when they are built.
        slideDuration = 500
    }

    override fun onShown() {
        fragment.binding.closeButton?.let {
            it.setOnClickListener { hide() }
        }
    }

    override fun resetTranslateY() {
        currTranslateY = 0f
        baseActivity.supportFragmentManager.beginTransaction().apply {
            remove(fragment)
        }.commitNowAllowingStateLoss()
    }

    override fun hideAnimation(): AnimatorSet {
        val animation = ObjectAnimator.ofFloat(
            this, "translationY", 0f, contentViewHeight + topMargin
        )
        return AnimatorSet().apply {
            duration = slideDuration
            interpolator = DecelerateInterpolator(1.5f)
            play(animation)
        }
    }

    override fun showAnimation(): AnimatorSet {
        // Starts one full content height below rest and ends at 0. For a 900 px panel,
        // translationY runs from 900 to 0, fast at first and easing out.
        val animation = ObjectAnimator.ofFloat(
            this, "translationY", contentViewHeight.toFloat(), 0F
        )
        return AnimatorSet().apply {
            duration = slideDuration
            interpolator = DecelerateInterpolator(1.5f)
            play(animation)
        }
    }

    companion object {

        fun showNewInstance(baseActivity: BaseActivity<*>) {
            val fragment = CachingFragment()
            if (isTablet()) {
                baseActivity.padJump(fragment)
            } else {
                CachingSlideView(baseActivity, fragment).display()
            }
        }
    }
}
