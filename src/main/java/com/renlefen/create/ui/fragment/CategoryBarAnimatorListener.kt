/*
 * Ends a category bar animation by hiding the bar when it was animating out, then writing the
 * final state back to the fragment's flags.
 */
package com.renlefen.create.ui.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

import com.fenredex.common.utils.gone

/**
 * 类别顶部栏动画结束监听
 */
class CategoryBarAnimatorListener(
    private val creatorFragment: CreatorFragment,
    private val hidden: Boolean
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        if (hidden) creatorFragment.binding.categoryBar.gone()
        creatorFragment.categoryBarHidden = hidden
        // Cleared last, after the hidden state is recorded.
        creatorFragment.categoryBarAnimating = false
    }
}
