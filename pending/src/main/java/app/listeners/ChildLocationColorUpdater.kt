/*
 * Recolors the title bar's right-hand view while a color animation runs, writing each frame's Int
 * value into one shared GradientDrawable and setting it again as that view's background.
 */
package app.listeners

import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import app.binding.ChildLocationBinding
import com.renlefen.create.ui.ChildLocationActivity

class ChildLocationColorUpdater(
    val activity: ChildLocationActivity,
    val drawable: GradientDrawable
) : ValueAnimator.AnimatorUpdateListener {
    /**
     * Each frame mutates the same drawable rather than building a new one, so whatever else uses
     * this drawable also changes color.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        (activity.binding as ChildLocationBinding).titleBar.tvRight.run {
            drawable.setColor(animation.animatedValue as Int)
            background = drawable
        }
    }
}
