/*
 * Recolors the feedback screen's login button while a color animation runs, writing each frame's
 * Int value into one shared GradientDrawable and setting it again as that button's background.
 */
package app.listeners

import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import com.renlefen.create.databinding.ActivityFeedbackBinding
import com.renlefen.create.ui.FeedbackActivity

class FeedbackColorUpdater(
    val activity: FeedbackActivity,
    val drawable: GradientDrawable
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        (activity.binding as ActivityFeedbackBinding).loginButton.run {
            drawable.setColor(animation.animatedValue as Int)
            background = drawable
        }
    }
}
