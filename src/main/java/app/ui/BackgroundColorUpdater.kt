/*
 * Applies each animated ARGB value as the fill color of a GradientDrawable and reassigns it as the
 * view's background, so the animator must produce Int values.
 */
package app.ui

import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import android.view.View

class BackgroundColorUpdater(private val bgView: View, private val drawable: GradientDrawable) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animatedVal = animation.animatedValue as Int
        drawable.setColor(animatedVal)
        bgView.background = drawable
    }

}
