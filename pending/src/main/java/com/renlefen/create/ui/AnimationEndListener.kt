/*
 * An animator listener that, once the animation ends, hides the activity's category bar when
 * showCategoryBar is true, then stores that flag in categoryBarShown and clears isTopAnimating.
 */
package com.renlefen.create.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.fenredex.common.utils.gone
import app.binding.HomeScreenBinding

class AnimationEndListener(val showCategoryBar: Boolean, val activity: ResourceDetailActivity) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        if (showCategoryBar) {
            // The cast throws if the activity's binding is not a HomeScreenBinding.
            val categoryBar = (activity.binding as HomeScreenBinding).categoryBar
            categoryBar.gone()
        }
        activity.categoryBarShown = showCategoryBar
        activity.isTopAnimating = false
    }
}
