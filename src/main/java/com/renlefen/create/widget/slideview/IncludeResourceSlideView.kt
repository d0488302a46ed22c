/*
 * Shows an IncludeResourceFragment as a sliding panel on phones, or passes it to the activity's
 * padJump on tablets. The fragment is added into this view's container during setupContentView and
 * removed again in resetTranslateY. A touch check lets a downward pull take over the drag only
 * while the fragment's list is at its top. Show and hide animate translationY over slideDuration.
 */
package com.renlefen.create.widget.slideview

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import app.slide.listeners.SlideViewClickListener
import com.renlefen.create.databinding.RichTextSlideViewBinding
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.fragment.IncludeResourceFragment
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.isTablet
import kotlin.random.Random

class IncludeResourceSlideView(val baseActivity: BaseActivity<*>, val fragment: IncludeResourceFragment): BaseSlideView<RichTextSlideViewBinding>(baseActivity, ViewGroup.LayoutParams.MATCH_PARENT, false) {

    companion object {
        fun showNewInstance(baseActivity: BaseActivity<*>, moId:String){
            val fragment = IncludeResourceFragment.newInstance(moId)
            if (isTablet()) {
                baseActivity.padJump(fragment)
            } else {
                IncludeResourceSlideView(baseActivity, fragment).display()
            }
        }
    }

    override fun getViewBinding(): RichTextSlideViewBinding = RichTextSlideViewBinding.inflate(LayoutInflater.from(context))

    override fun resetTranslateY() {
        this.currTranslateY = 0f
        // This removal pairs with the add in setupContentView, so the fragment is detached
        // whenever the translation is reset.
        val ft = baseActivity.supportFragmentManager.beginTransaction()
        ft.remove(fragment)
        ft.commit()
    }

    override fun setupContentView() {
        val ft = baseActivity.supportFragmentManager.beginTransaction()
        // The container gets a random id before the add, giving the transaction a view id to
        // attach the fragment to. The fragment's tag is also random.
        contentBinding.container.id = Random.nextInt()
        ft.add(contentBinding.container.id, fragment, Random.nextInt().toString())
        ft.commit()
        // Take over the drag when pulling down while the list is scrolled to the top
        innerViewTouchCheckSlideFunction = {
            // This claims the gesture and sets hookScroll only when the finger's rawY is below
            // interceptStartY and the list's scroll offset is 0. Otherwise it returns null.
            if (interceptStartY < it.rawY && fragment.binding.recyclerView.computeVerticalScrollOffset() == 0){
                hookScroll = true
                true
            } else {
                null
            }
        }
        slideDuration = 500
    }

    override var topMargin: Float = 40.dpToPx().toFloat()

    override fun onShown() {
        // This reads fragment.binding, so the fragment's view must exist by the time onShown runs.
        fragment.binding.closeButton?.setOnClickListener(SlideViewClickListener(this, 6))
    }


    override fun showAnimation(): AnimatorSet {
        val animator = ObjectAnimator.ofFloat(this, "translationY", contentViewHeight.toFloat(), 0f)
        return AnimatorSet().apply {
            duration = slideDuration; interpolator = DecelerateInterpolator(1.5f); play(animator) }
    }


    override fun hideAnimation(): AnimatorSet {
        // The slide ends at contentViewHeight plus topMargin, in pixels, so the view moves past
        // its own content height.
        val animator = ObjectAnimator.ofFloat(this, "translationY", 0f, contentViewHeight + topMargin)
        return AnimatorSet().apply { duration = slideDuration; interpolator = DecelerateInterpolator(1.5f); play(animator) }
    }

}
