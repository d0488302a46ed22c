/*
 * Shows a ResourceInnerFragment in a BaseSlideView sheet whose content is the fragment's scroll
 * view. Setup gives the inflated container a random view id, adds the fragment there, and sets
 * slideDuration for both animations. It also installs a touch check: a downward drag takes the
 * sheet only when the scroll view's scrollY is 0, and then the drag's start point is moved to the
 * current event. Show and hide slide the view along translationY. When mask is true, they also
 * fade maskView between transparent and black_75percent. onShown binds the fragment's close button
 * to dismiss.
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
import com.renlefen.create.ui.fragment.ResourceInnerFragment
import com.renlefen.create.utils.canScroll
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getColorRes
import kotlin.random.Random

class ResourceInnerSlideView(
    val baseActivity: BaseActivity<*>,
    val fragment: ResourceInnerFragment,
    private val mask: Boolean = false
) : BaseSlideView<RichTextSlideViewBinding>(baseActivity, ViewGroup.LayoutParams.MATCH_PARENT, false, mask) {

    override fun getViewBinding(): RichTextSlideViewBinding = RichTextSlideViewBinding.inflate(LayoutInflater.from(context))

    override var topMargin: Float = 40.dpToPx().toFloat()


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
            // Only a finger below its starting point (rawY greater than interceptStartY) enters
            // this branch. Any other movement returns null.
            return@setInnerViewTouchCheckSlideFunction if (interceptStartY < it.rawY) {

                // 手势向下滑动

                var result: Boolean? = null

                val scrollView = fragment.binding.scrollView

                if (interceptStartY < it.rawY) {
                    // 向下滑动并且已经在顶部
                    if (scrollView.scrollY == 0) {
                        // Moving interceptStartY to this event's y makes later movement count from
                        // here. hookScroll marks the gesture as taken by the sheet.
                        interceptStartY = it.y
                        result = true
                        hookScroll = true
                    } else {
                        // The scroll view still has offset above zero, so the check answers false
                        // instead of null.
                        result = false
                    }
                } else {
                    // 手势向上滑动
                    val canScroll = scrollView.canScroll()
                    if (canScroll) {
                        // 当前页面可以滚动，联动滚动布局滑动
                        result = false // 不需要父控件拦截
                    }
                }
                return@setInnerViewTouchCheckSlideFunction result
            } else {
                null
            }
        }
        // Both animations read slideDuration when built, so they run for 500 ms after this setup.
        slideDuration = 500L
    }

    override fun hideAnimation(): AnimatorSet {
        // isLink captures the constructor flag before the local animator named mask shadows the
        // field for the rest of this method.
        val isLink = mask
        //退出动画
        val slideY = ObjectAnimator.ofFloat(
            this,
            "translationY",
            0f, contentViewHeight + topMargin
        )
        val mask = ObjectAnimator.ofArgb(
            maskView,
            "backgroundColor", getColorRes(R.color.black_75percent), getColorRes(R.color.transparent)
        )
        return AnimatorSet().apply {
            duration = slideDuration
            interpolator = DecelerateInterpolator(1.5f)
            // With isLink false, only the slide plays and maskView's background is left unchanged.
            if (isLink) {
                playTogether(mask, slideY)
            } else {
                play(slideY)
            }
        }
    }

    /**
     * The safe call skips the listener when the binding has no btnClose.
     */
    override fun onShown() {
        fragment.binding.btnClose?.setOnClickListener {
            dismiss()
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
            // No local shadows the field in this method, so mask here is the constructor flag.
            if (mask) {
                playTogether(maskColor, inSlideY)
            } else {
                play(inSlideY)
            }
        }
    }
}
