/*
 * On each animation frame, mode 0 writes the animator's Int value straight into an
 * HOverScrollLayout's scrollX. Any other mode passes the whole animation to
 * DropDownPinchImageView's progress handler.
 */
package app.widget

import android.animation.ValueAnimator
import android.view.View
import com.renlefen.create.widget.DropDownPinchImageView
import com.renlefen.create.widget.HOverScrollLayout

class ScrollAnimatorListener(private val view: View, private val mode: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                (view as HOverScrollLayout).scrollX = animation.animatedValue as Int
            }
            else -> {
                DropDownPinchImageView.notifyDropDownProgress(view as DropDownPinchImageView, animation)
            }
        }
    }
}
