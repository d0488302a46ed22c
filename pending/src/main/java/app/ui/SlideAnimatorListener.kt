/*
 * Feeds animation frames into a BaseSlideView. Kinds 0 and 1 both store the animated Float as
 * currTranslateY, kind 2 forwards the animator to onTranslateYUpdate, and all other kinds go to
 * updateMaskColor.
 */
package app.ui

import android.animation.ValueAnimator
import com.fenredex.ui.widget.BaseSlideView

class SlideAnimatorListener(val slide: BaseSlideView, val kind: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(it: ValueAnimator) {
        when (kind) {
            0 -> slide.currTranslateY = it.animatedValue as Float
            1 -> slide.currTranslateY = it.animatedValue as Float
            2 -> BaseSlideView.onTranslateYUpdate(slide, it)
            else -> BaseSlideView.updateMaskColor(slide, it)
        }
    }
}
