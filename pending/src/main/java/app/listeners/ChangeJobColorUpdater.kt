/*
 * Recolors the title bar's right-hand view while a color animation runs, writing each frame's Int
 * value into one shared GradientDrawable and setting it again as that view's background.
 */
package app.listeners

import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import app.binding.ChangeJobBinding
import com.renlefen.create.ui.ChangeJobActivity

class ChangeJobColorUpdater(
    val activity: ChangeJobActivity,
    val drawable: GradientDrawable
) : ValueAnimator.AnimatorUpdateListener {
    /**
     * The animator must produce Int values, as ofArgb does, and the activity's binding must be a
     * ChangeJobBinding, or the casts throw ClassCastException.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        (activity.binding as ChangeJobBinding).titleBar.tvRight.run {
            drawable.setColor(animation.animatedValue as Int)
            background = drawable
        }
    }
}
