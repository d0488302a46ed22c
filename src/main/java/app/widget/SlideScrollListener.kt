/*
 * Scrolls the group horizontally to each Int value from the animator and keeps the vertical scroll
 * at 0; both modes take the same path.
 */
package app.widget

import android.animation.ValueAnimator
import com.renlefen.create.widget.SlideItemViewGroup

class SlideScrollListener(private val slideGroup: SlideItemViewGroup, private val mode: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                slideGroup.scrollTo(animation.animatedValue as Int, 0)
            }
            else -> {
                slideGroup.scrollTo(animation.animatedValue as Int, 0)
            }
        }
    }
}
