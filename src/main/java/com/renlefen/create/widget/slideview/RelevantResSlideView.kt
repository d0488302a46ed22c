/*
 * Shows a RelevantResFragment either through padJump on tablets or inside this BaseSlideView
 * sheet. Setup gives the inflated container a random view id and adds the fragment into it. It
 * also installs a touch check that lets a downward drag move the sheet only while the fragment's
 * list is at its top, and sets slideDuration. The show and hide animators are rebuilt on each call
 * from slideDuration, contentViewHeight and topMargin. When mask is true, they also fade
 * maskView's background between transparent and black_75percent. The same mask flag goes to the
 * base constructor.
 */
package com.renlefen.create.widget.slideview

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import com.renlefen.create.R
import com.renlefen.create.databinding.RichTextSlideViewBinding
import com.renlefen.create.net.data.ExperienceAndInspirationBean
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.fragment.RelevantResFragment
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.isTablet
import kotlin.random.Random

class RelevantResSlideView(
    val baseActivity: BaseActivity<*>,
    var fragment: RelevantResFragment,
    private val mask: Boolean = false
) : BaseSlideView<RichTextSlideViewBinding>(baseActivity, ViewGroup.LayoutParams.MATCH_PARENT, false, mask) {

    companion object {

        /**
         * On a tablet, the fragment goes to padJump and no slide view is created. Otherwise, the
         * fragment is wrapped in a new sheet with the given mask flag and displayed at once.
         */
        fun showNewInstance(baseActivity: BaseActivity<*>, list: ArrayList<ExperienceAndInspirationBean.Mold>, mask: Boolean) {
            val fragment = RelevantResFragment.newInstance(list)
            if (isTablet()) {
                baseActivity.padJump(fragment)
            } else {
                RelevantResSlideView(baseActivity, fragment, mask).display()
            }
        }
    }

    override var topMargin: Float = 40.dpToPx().toFloat()

    override fun getViewBinding(): RichTextSlideViewBinding = RichTextSlideViewBinding.inflate(LayoutInflater.from(context))

    override fun resetTranslateY() {
        currTranslateY = 0f
        baseActivity.supportFragmentManager.beginTransaction().apply {
            remove(fragment)
            commitNowAllowingStateLoss()
        }
    }

    override fun setupContentView() {
        contentBinding.container.id = Random.nextInt()
        baseActivity.supportFragmentManager.beginTransaction().apply {
            add(contentBinding.container.id, fragment,  Random.nextInt().toString())
            commit()
        }

        innerViewTouchCheckSlideFunction = setInnerViewTouchCheckSlideFunction@{
            // This returns true, with hookScroll set, only for a downward drag (rawY below
            // interceptStartY) while the list's vertical scroll offset is zero. Otherwise it
            // returns null.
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
        // Both animators read slideDuration when they are built, so they run for 500 ms once this
        // method has set it.
        slideDuration = 500L
    }

    /**
     * Slides from 0 down to contentViewHeight plus topMargin, which is already in pixels.
     * The show animation starts from contentViewHeight alone.
     */
    override fun hideAnimation(): AnimatorSet {
        //退出动画
        val slideY = ObjectAnimator.ofFloat(
            this,
            "translationY",
            0f, contentViewHeight + topMargin
        )
        // maskColor is always built but only played when mask is true. Without the mask,
        // maskView's color is left untouched.
        val maskColor = ObjectAnimator.ofArgb(
            maskView,
            "backgroundColor", getColorRes(R.color.black_75percent), getColorRes(R.color.transparent)
        )
        return AnimatorSet().apply {
            duration = slideDuration
            // A DecelerateInterpolator factor of 1.5 eases out more strongly than the default
            // factor of 1.
            interpolator = DecelerateInterpolator(1.5f)
            if (mask) {
                playTogether(maskColor, slideY)
            } else {
                play(slideY)
            }
        }
    }


    override fun showAnimation(): AnimatorSet {
        //进入动画
        val inSlideY = ObjectAnimator.ofFloat(
            this,
            "translationY",
            contentViewHeight.toFloat(), 0f
        )
        val maskColor = ObjectAnimator.ofArgb(
            maskView,
            "backgroundColor", getColorRes(R.color.transparent), getColorRes(R.color.black_75percent)
        )
        return AnimatorSet().apply {
            duration = slideDuration
            interpolator = DecelerateInterpolator(1.5f)
            // Playing the fade together with the slide keeps the dimming in step with the sheet's
            // movement.
            if (mask) {
                playTogether(maskColor, inSlideY)
            } else {
                play(inSlideY)
            }
        }
    }

    override fun onShown() {
        fragment.binding.btnClose?.setOnClickListener {
            dismiss()
        }
    }

}
