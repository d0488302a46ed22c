/*
 * Animates the search screen's tab area from an Int height supplied by the animator. Each frame
 * applies that height to tabFrame and to categoryTabLayout, shifts the tab layout by the same
 * amount and fades the frame.
 */
package app.listeners

import android.animation.ValueAnimator
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.renlefen.create.databinding.FragmentSearchIndexBinding
import com.renlefen.create.ui.SearchIndexActivity

class SearchIndexTabAnimator(
    val activity: SearchIndexActivity,
    val visible: Boolean
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        (activity.binding as FragmentSearchIndexBinding).tabFrame.run {
            // The layout params are reassigned, not just edited in place, so the view requests a
            // new layout. The cast needs tabFrame to sit in a ConstraintLayout and
            // categoryTabLayout to sit in a FrameLayout.
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                height = animation.animatedValue as Int
            }
        }
        (activity.binding as FragmentSearchIndexBinding).categoryTabLayout.run {
            layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
                height = animation.animatedValue as Int
            }
        }
        (activity.binding as FragmentSearchIndexBinding).categoryTabLayout.translationY =
            -activity.collapsedHeight.toFloat() + (animation.animatedValue as Int)
        (activity.binding as FragmentSearchIndexBinding).tabFrame.alpha =
            if (visible) (1f - animation.animatedFraction)
            else (animation.animatedFraction)
    }
}
