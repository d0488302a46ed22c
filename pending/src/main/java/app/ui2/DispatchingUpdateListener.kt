/*
 * One update listener serves two animations, chosen by kind: kind 0 sets the width of a
 * LoginPhoneFragment's binding.m view, and any other kind scrolls a SlideItemViewGroup
 * horizontally, both to the animated Int value.
 */
package app.ui2

import android.animation.ValueAnimator
import com.renlefen.create.widget.SlideItemViewGroup

internal class DispatchingUpdateListener(
    private val target: Any,
    private val kind: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The target must match kind, or the cast throws ClassCastException.
        when (kind) {
            0 -> {
                val fragment = target as LoginPhoneFragment
                fragment.binding.m.let { view ->
                    view.layoutParams = view.layoutParams.apply {
                        width = animation.animatedValue as Int
                    }
                }
            }
            else -> {
                val vg = target as SlideItemViewGroup
                vg.scrollTo(animation.animatedValue as Int, 0)
            }
        }
    }
}
