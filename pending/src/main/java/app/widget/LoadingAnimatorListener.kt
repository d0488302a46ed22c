/*
 * Moves the three dot y positions stored in LoadingView's array from animator values. Mode 0
 * mirrors dots 0 and 2 around the vertical center. The other mode moves dot 1 by half that travel
 * and is the only branch that calls invalidate.
 */
package app.widget

import android.animation.ValueAnimator
import com.renlefen.create.widget.LoadingView

class LoadingAnimatorListener(private val loadingView: LoadingView, private val mode: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            // With height 100, topOffset 10 and dotRadius 5, the travel is 50 - 10 - 5 = 35, so a
            // value of 1 puts dot 0 at 85 and dot 2 at 15. For odd heights the center uses height
            // / 2f but the travel uses integer height / 2.
            0 -> {
                // Outer dots move in opposite directions from the vertical center
                LoadingView.getYArrayOf(loadingView)[0] =
                    loadingView.height / 2f + (loadingView.height / 2 - loadingView.topOffset - loadingView.dotRadius).toFloat() * (animation.animatedValue as Float)
                LoadingView.getYArrayOf(loadingView)[2] =
                    loadingView.height / 2f - (loadingView.height / 2 - loadingView.topOffset - loadingView.dotRadius).toFloat() * (animation.animatedValue as Float)
            }
            else -> {
                // With the same numbers and a value of 1, dot 1 sits at 50 - 35 / 2 = 32.5.
                LoadingView.getYArrayOf(loadingView)[1] =
                    loadingView.height / 2f - (loadingView.height / 2 - loadingView.topOffset - loadingView.dotRadius).toFloat() * (animation.animatedValue as Float) / 2
                loadingView.invalidate()
            }
        }
    }
}
