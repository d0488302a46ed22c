/*
 * Applies the animator's current color to toolbar.tvRight each frame through one shared
 * GradientDrawable, using the nickname screen's ActivityChangeNickNameBinding.
 */
package com.renlefen.create.ui

import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import com.renlefen.create.databinding.ActivityChangeNickNameBinding

class NickNameColorListener(private val activity: ChangeNickNameActivity, private val drawable:
GradientDrawable) :  ValueAnimator.AnimatorUpdateListener{
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // This cast throws unless the activity's binding is an ActivityChangeNickNameBinding.
        val target = (activity.binding as ActivityChangeNickNameBinding).toolbar.tvRight
        val color = animation.animatedValue as Int
        drawable.setColor(color)
        target.background = drawable
    }
}
