/*
 * Animator update listener that writes each frame's float value either into DefaultTimeBar's K
 * field, followed by an invalidate of a, or into the view's alpha.
 */
package ui.timebar

import android.animation.ValueAnimator
import android.view.View
import com.google.android.exoplayer2.ui.DefaultTimeBar

class ViewAlphaListener(
    private val view: View,
    private val kind: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when(kind){
            0-> {
                // Kind 0 requires the view to be a DefaultTimeBar. The cast throws
                // ClassCastException otherwise, and it smart-casts view for the next two lines.
                view as DefaultTimeBar
                view.K = animation.animatedValue as Float
                view.invalidate(view.a)
            }
            else->{
                val alpha = animation.animatedValue as Float
                view.setAlpha(alpha)
            }
        }
    }
}
