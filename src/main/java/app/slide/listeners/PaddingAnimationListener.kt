/*
 * Drives the bottom padding of the scan view's content layout from an animator. On each frame it
 * scales 94dp by the animator's value.
 */
package app.slide.listeners

import android.animation.ValueAnimator
import com.renlefen.create.databinding.ExchangeCodeScanSlideViewBinding
import app.common.dpToPx
import com.renlefen.create.utils.loggerE
import com.renlefen.create.widget.slideview.ExchangeCodeScanSlideView

class PaddingAnimationListener(
    private val slideView: ExchangeCodeScanSlideView
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Logs the same padding value that is computed below.
        loggerE("test ${(dpToPx(94f) * (animation.animatedValue as Float)).toInt()}")
        (slideView.contentBinding as ExchangeCodeScanSlideViewBinding).layoutContent?.apply {
            // animatedValue must be a Float, as an ofFloat animator gives, or the cast throws. At
            // a value of 0.5 the padding is half of dpToPx(94f), truncated by toInt. Left, top and
            // right keep their current values, and nothing is set when layoutContent is null.
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                (dpToPx(94f) * (animation.animatedValue as Float)).toInt()
            )
        }
    }
}
