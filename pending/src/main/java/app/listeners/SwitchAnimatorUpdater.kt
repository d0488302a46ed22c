package app.listeners

import android.animation.ValueAnimator
import com.renlefen.create.ui.ImagePreviewActivity
import com.renlefen.create.ui.ResourceDetailActivity
import com.renlefen.create.widget.LoadingView

/**
 * type picks the cast. 0 expects an ImagePreviewActivity and 1 a ResourceDetailActivity; any other
 * value expects a LoadingView. A mismatched target throws ClassCastException.
 */
class SwitchAnimatorUpdater(private val target: Any, private val type: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(it: ValueAnimator) {
        when(type) {
            0 -> {
                with(target as ImagePreviewActivity) {
                    with(target) {
                        binding.overlayView.apply {
                            // animatedValue is cast to Float, so this animator must be built with
                            // ofFloat.
                            alpha = it.animatedValue as Float
                        }
                    }
                }
            }
            1 -> {
                with(target as ResourceDetailActivity) {
                    with(target) {
                        binding.detailCard.dispatchDragUpdate((it.animatedValue as Float))
                    }
                }
            }
            else -> {
                with(target as LoadingView) {
                    peekYArray[1] =
                        height / 2f - (height / 2 - startY - dotRadius) * (it.animatedValue as Float) / 2
                    invalidate()
                }
            }
        }
    }
}
