/*
 * Each frame sets entry 1 of the LoadingView's Y array from the animated Float and then redraws
 * the view. type has no effect, because the when has only an else branch.
 */
package app.listeners

import android.animation.ValueAnimator
import com.renlefen.create.ui.ImagePreviewActivity
import com.renlefen.create.ui.ResourceDetailActivity
import com.renlefen.create.widget.LoadingView

/**
 * Every type expects a LoadingView. A mismatched target throws ClassCastException.
 */
class SwitchAnimatorUpdater(private val target: Any, private val type: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(it: ValueAnimator) {
        when(type) {
            else -> {
                with(target as LoadingView) {
                    // For example, with height 100, startY 10 and dotRadius 5, a value of 0 gives
                    // 50 and a value of 1 gives 50 - 35/2 = 32.5.
                    LoadingView.getYArrayOf(this)[1] =
                        height / 2f - (height / 2 - startY - dotRadius) * (it.animatedValue as Float) / 2
                    invalidate()
                }
            }
        }
    }
}
