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

        // Zero scales v vertically; any other value moves the slide panel and requires v to be an
        // ExchangeCodeScanSlideView.
        when (closeSelf) {
            0 -> {
                value = e.animatedValue as Float
                v.scaleY = value
            }
            else -> {
                run {
                    val slideView = v as ExchangeCodeScanSlideView
                    val bind = slideView.contentBinding as ExchangeCodeScanSlideViewBinding
                    val slidePanel = bind.slidePanel
                    lp = slidePanel.layoutParams as ConstraintLayout.LayoutParams
                    value = e.animatedValue as Float

                    // Bottom margin is the animated value times slideDistance, e.g. 0.5 × 400 =
                    // 200; other margins stay.
                    lp.setMargins(lp.leftMargin, lp.topMargin, lp.rightMargin, (value * slideView.slideDistance).toInt())
                    slidePanel.layoutParams = lp
                }
            }
        }
    }
}
