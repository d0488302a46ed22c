package app.ui2

import android.animation.ValueAnimator
import com.renlefen.create.databinding.FragmentSelfStudyBinding

/**
 * Drives one slide of the category bar from a Float animator: the animated value is the bar's
 * translationY, and hidden picks the direction of the fade (1 to 0 when hiding, 0 to 1 when
 * showing).
 */
internal class CategoryBarUpdateListener(
    private val owner: SelfStudyFragment,
    private val hidden: Boolean
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        (owner.binding as FragmentSelfStudyBinding).categoryBar.let { view ->
            view.translationY = animation.animatedValue as Float
            view.alpha = owner.floatEvaluator.evaluate(
                animation.animatedFraction,
                if (hidden) 1f else 0f, if (hidden) 0f else 1f
            )
        }
    }
}
