/*
 * Drives the view's scaleY from a Float animator, but only for the closeSelf mode matched below;
 * every other mode makes each frame a no-op.
 */
package app.ui.anim

import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.renlefen.create.widget.slideview.ExchangeCodeScanSlideView
import com.renlefen.create.databinding.ExchangeCodeScanSlideViewBinding

class SlideAnimListener(
    private val v: View,
    private val closeSelf: Int
): AnimatorUpdateListener {

    override fun onAnimationUpdate(e: ValueAnimator) {
        var value: Float
        val lp: ConstraintLayout.LayoutParams

        // Zero scales v vertically.
        when (closeSelf) {
            0 -> {
                // The animator must emit Float values, or this cast throws.
                value = e.animatedValue as Float
                v.scaleY = value
            }
        }
    }
}
