/*
 * Watches an animation, logging each frame's fraction. On the last frame it hides the Lottie view
 * if there is one and sets the activity's collection state to the opposite of collected.
 */
package app.ui.listeners

import android.animation.ValueAnimator
import com.airbnb.lottie.LottieAnimationView
import com.fenredex.common.utils.hideWithDuration
import com.renlefen.create.ui.ResourceDetailActivity
import com.renlefen.create.utils.loggerE

class ResourceDetailFractionListener(
    private val animationView:LottieAnimationView?,
    private val activity:ResourceDetailActivity
):ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        with(activity){
            1.0f.also {
                loggerE("addAnimatorUpdateListener ${valueAnimator.animatedFraction}")
                // The exact comparison with 1.0f means only a frame whose fraction is exactly 1
                // triggers the hide and the toggle.
                if(valueAnimator.animatedFraction.compareTo(it) == 0 ) {
                    animationView?.hideWithDuration()
                    updateCollectionState(!collected)
                }
            }
        }
    }
}
