/*
 * Updates the activity's category-bar state when an animation ends.
 */
package com.renlefen.create.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.fenredex.common.utils.gone

class CategoryBarAnimatorListener(
    private val activity: ResourceDetailActivity,
    private val show: Boolean,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        activity.run {
            if (show) {
                binding.categoryBar.gone()
            }
            // categoryBarHidden takes the value of show, so it is true exactly when the bar was
            // hidden just above. Clearing categoryBarAnimating last marks the animation as
            // finished.
            categoryBarHidden = show
            categoryBarAnimating = false
        }
    }
}
