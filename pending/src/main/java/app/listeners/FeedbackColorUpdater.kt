package app.listeners

import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import app.binding.FeedbackBinding
import com.renlefen.create.ui.FeedbackActivity

class FeedbackColorUpdater(
    val activity: FeedbackActivity,
    val drawable: GradientDrawable
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        (activity.binding as FeedbackBinding).loginButton.run {
            // The animator must produce Int values. The same drawable is recolored and assigned
            // again on each frame.
            drawable.setColor(animation.animatedValue as Int)
            background = drawable
        }
    }
}
