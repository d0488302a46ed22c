/*
 * Each frame, moves entries 0 and 2 of the y array from getYArrayOf in opposite directions away
 * from the view's vertical centre, scaled by the animated Float.
 */
package app.ui.anim

import android.animation.ValueAnimator
import com.renlefen.create.widget.LoadingView

class LoadingViewListener(
    private val loadingView: LoadingView
): ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // For example, height 100, startY 10, dotRadius 5 and value 1 give 85 here and 15 below.
        LoadingView.getYArrayOf(loadingView)[0] = loadingView.height / 2f +
                (animation.animatedValue as Float) *
                (loadingView.height / 2 - loadingView.startY - loadingView.dotRadius)

        LoadingView.getYArrayOf(loadingView)[2] = loadingView.height / 2f -
                (animation.animatedValue as Float) *
                (loadingView.height / 2 - loadingView.startY - loadingView.dotRadius)
    }
}
