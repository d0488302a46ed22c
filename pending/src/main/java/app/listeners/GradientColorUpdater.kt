/*
 * Applies each animation frame's ARGB value to a GradientDrawable and reassigns it as a button
 * background. Type 0 drives ChangeGenderActivity's toolbar tvRight, and any other type drives
 * ProfileSetFragment's signButton.
 */
package app.listeners

import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import com.renlefen.create.ui.ChangeGenderActivity
import app.ui2.ProfileSetFragment

/**
 * target must be the class that type selects, or the cast throws ClassCastException.
 */
class GradientColorUpdater(
    private val target: Any,
    private val drawable: GradientDrawable,
    private val type: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(it: ValueAnimator) {
        when(type) {
            0 -> {
                with(target as ChangeGenderActivity) {
                    with(target) {
                        binding.toolbar.tvRight.apply {
                            drawable?.run {
                                // animatedValue is cast to Int, so the animator must produce color
                                // ints, as ValueAnimator.ofArgb does.
                                setColor(it.animatedValue as Int)

                                background = this
                            }
                        }
                    }
                }
            }
            else -> {
                with(target as ProfileSetFragment) {
                    with(target) {
                        binding.signButton.apply {
                            drawable?.run {
                                setColor(it.animatedValue as Int)

                                background = this
                            }
                        }
                    }
                }
            }
        }
    }
}
