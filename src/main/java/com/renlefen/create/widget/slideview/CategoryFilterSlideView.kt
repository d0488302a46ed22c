/*
 * Shows a CategoryFilterFragment in a slide-up panel, with the same setup as CachingSlideView: a
 * random container id, a touch check that decides when a drag moves the panel, and translationY
 * animations over slideDuration. What differs is onShown, which also wires the fragment's cancel
 * and complete buttons. Cancel only hides, while complete vibrates, calls finishSelection on the
 * fragment and then hides.
 */
package com.renlefen.create.widget.slideview

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import com.fenredex.common.utils.vibrateClick
import com.renlefen.create.databinding.RichTextSlideViewBinding
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.fragment.CategoryFilterFragment
import com.renlefen.create.utils.canScroll
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.widget.setDefaultElasticityEffect
import kotlin.random.Random

class CategoryFilterSlideView(
    val baseActivity: BaseActivity<*>, private val fragment: CategoryFilterFragment
) : BaseSlideView<RichTextSlideViewBinding>(baseActivity, ViewGroup.LayoutParams.MATCH_PARENT, false) {

    override fun getViewBinding(): RichTextSlideViewBinding {
        return RichTextSlideViewBinding.inflate(LayoutInflater.from(context))
    }

    override var topMargin = 40.dpToPx().toFloat()

    override fun setupContentView() {
        contentBinding.container.id = Random.nextInt()
        baseActivity.supportFragmentManager.beginTransaction().apply {
            // 将 fragment 添加到容器中
            add(contentBinding.container.id, fragment, Random.nextInt().toString())
        }.commit()
        // Returns true only on a downward move (rawY greater than interceptStartY) while the
        // fragment's scroll view is at scrollY 0. In that case it also sets interceptStartY to the
        // event's view-relative y and sets hookScroll. A downward move with the content already
        // scrolled gives false, and an upward move gives null.
        innerViewTouchCheckSlideFunction = { event ->
            if (interceptStartY < event.rawY) {
                if (interceptStartY < event.rawY) {
                    if (fragment.binding.scrollView.scrollY == 0) {
                        interceptStartY = event.y
                        hookScroll = true
                        true
                    } else {
                        false
                    }
                } else {
                    if (fragment.binding.scrollView.canScroll()) false else null
                }
            } else null
        }
        slideDuration = 500
    }

    override fun onShown() {
        val binding = fragment.binding
        binding.closeButton?.let {
            it.setOnClickListener { hide() }
        }
        // Every button in the binding is nullable. A layout without cancel or complete simply gets
        // no effect or listener, and nothing throws.
        binding.cancel?.setDefaultElasticityEffect()
        binding.complete?.setDefaultElasticityEffect()
        binding.cancel?.setOnClickListener { hide() }
        binding.complete?.setOnClickListener {
            context.vibrateClick()
            fragment.onFinish()
            hide()
        }
    }

    override fun resetTranslateY() {
        currTranslateY = 0f
        baseActivity.supportFragmentManager.beginTransaction().apply {
            remove(fragment)
        }.commitNowAllowingStateLoss()
    }

    override fun hideAnimation(): AnimatorSet {
        // Runs from 0 down to contentViewHeight plus topMargin, already in pixels. That is
        // one margin's worth further than where the show animation starts.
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
        val animation = ObjectAnimator.ofFloat(
            this, "translationY", contentViewHeight.toFloat(), 0F
        )
        return AnimatorSet().apply {
            duration = slideDuration
            interpolator = DecelerateInterpolator(1.5f)
            play(animation)
        }
    }
}
