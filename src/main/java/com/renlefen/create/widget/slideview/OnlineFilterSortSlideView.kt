/*
 * Hosts OnlineFilterSortFragment inside a full-height panel that slides up from below and slides
 * back down when hidden. setupContentView attaches the fragment to the binding's container under a
 * random view id. It also installs a touch check that claims a downward drag only while the
 * fragment's scroll view is at its top. onShown wires the fragment's reset, cancel and complete
 * buttons, and the last two end filtering and hide the panel.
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
import com.renlefen.create.ui.fragment.OnlineFilterSortFragment
import com.renlefen.create.utils.LoadingDialogUtil
import com.renlefen.create.utils.canScroll
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.widget.setDefaultElasticityEffect
import kotlin.random.Random

/**
 * 在线筛选排序面板
 */
class OnlineFilterSortSlideView(val baseActivity: BaseActivity<*>, private val fragment: OnlineFilterSortFragment) : BaseSlideView<RichTextSlideViewBinding>(baseActivity, ViewGroup.LayoutParams.MATCH_PARENT, false) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    var library = -1

    /**
     * Besides zeroing the drag offset, this reset hook passes the hosted fragment to remove on the
     * object returned by beginTransaction(), then calls commitNowAllowingStateLoss(), so the fragment is involved every time the base
     * class resets.
     */
    override fun resetTranslateY() {
        currTranslateY = 0f
        with(baseActivity.supportFragmentManager.beginTransaction()) {
            remove(fragment)
            commitNowAllowingStateLoss()
        }
    }

    val load by lazy {
        LoadingDialogUtil(context)
    }

    override fun getViewBinding(): RichTextSlideViewBinding {
        return RichTextSlideViewBinding.inflate(LayoutInflater.from(context))
    }

    override fun setupContentView() {
        // The id is chosen at run time and must be set before the add call below, which looks the
        // container up by this id.
        contentBinding.container.id = Random.nextInt()
        with(baseActivity.supportFragmentManager.beginTransaction()) {
            // The tag is also random, so each panel instance adds its fragment under its own tag.
            add(contentBinding.container.id, fragment, Random.nextInt().toString())
            commit()
        }
        // Returns true, false or null for each touch event. It returns true only when the pointer
        // is below interceptStartY and the scroll view sits at scrollY 0; in that case
        // interceptStartY moves to the event position and hookScroll is set.
        innerViewTouchCheckSlideFunction = {
            val result = if (interceptStartY < it.rawY) {
                if (interceptStartY < it.rawY) {
                    // Example: the finger moves from rawY 300 to 320 with the list at scrollY 0,
                    // so true is returned; with the list at scrollY 40, false is returned.
                    if (fragment.binding.scrollView?.scrollY == 0) {
                        // Stores the view-local y, not rawY, as the new start point.
                        interceptStartY = it.y
                        hookScroll = true
                        true
                    } else {
                        false
                    }
                } else {
                    if (fragment.binding.scrollView?.canScroll() == true) false else null
                }
            } else {
                // Pointer at or above the start point gives null.
                null
            }

            result
        }
        // Both the show and hide animations read this 500 ms duration.
        slideDuration = 500
    }

    override fun showAnimation(): AnimatorSet {
        // Starts one content height below its resting place and ends at 0, so the panel rises into
        // view.
        val translateY = ObjectAnimator.ofFloat(this, "translationY", contentViewHeight.toFloat(), 0f)
        return AnimatorSet().apply {
            duration = slideDuration
            interpolator = DecelerateInterpolator(1.5f)
            play(translateY)
        }
    }

    override fun onShown() {
        with(fragment.binding) {
            // The buttons are nullable in the binding, so a missing button is simply left without
            // a listener.
            reset?.setOnClickListener {
                context.vibrateClick()
                fragment.reset()
            }
            cancel?.apply {
                setDefaultElasticityEffect()
                setOnClickListener {
                    // The label is needed because inside apply `this` is the button; the context
                    // is taken from the panel.
                    this@OnlineFilterSortSlideView.context.vibrateClick()
                    // Cancel and complete run the same steps, so both end filtering before the
                    // panel hides.
                    fragment.finishFilter()
                    hide()
                }
            }
            complete?.apply {
                setDefaultElasticityEffect()
                setOnClickListener {
                    this@OnlineFilterSortSlideView.context.vibrateClick()
                    fragment.finishFilter()
                    hide()
                }
            }
        }
    }

    override fun hideAnimation(): AnimatorSet {
        // Moves from 0 to below the content height plus the top margin, so the panel fully leaves
        // the bottom edge.
        val translateY = ObjectAnimator.ofFloat(this, "translationY", 0f, contentViewHeight + topMargin)
        return AnimatorSet().apply {
            duration = slideDuration
            interpolator = DecelerateInterpolator(1.5f)
            play(translateY)
        }
    }

    /**
     * The panel keeps a 40 dp gap at the top.
     */
    override var topMargin = 40.dpToPx()
}
