/*
 * Animation update listener that, for kind 0, interpolates a FadeEdgeLayout's four fade sizes
 * toward the matching sides of a Rect and applies them on each frame.
 */
package app.slide2

import android.animation.ValueAnimator
import android.graphics.Rect
import com.fenredex.ui.widget.FadeEdgeLayout

class FadeAnimationListener(val target:Any, val extra:Any, val kind:Int) : ValueAnimator.AnimatorUpdateListener {


override fun onAnimationUpdate(animation: ValueAnimator) {

    // Kind 0 moves each fade edge toward the padding in extra.
    when(kind){
        0 ->{
            // target must be a FadeEdgeLayout and extra a Rect, or these casts throw
            // ClassCastException; any other kind leaves the layout untouched.
            val fadeEdgeLayout = target as FadeEdgeLayout
            val padding = extra as Rect

            val newPadding = Rect()
            // Each side goes from its current gradient size toward the Rect side by the animated
            // fraction; for example, fraction 0.5 from 10 to 30 gives 20.
            newPadding.top = Integer.valueOf(fadeEdgeLayout.intEvaluator.evaluate(animation.animatedFraction, fadeEdgeLayout.gradientSizeTop, padding.top).toInt())
            newPadding.right = Integer.valueOf(fadeEdgeLayout.intEvaluator.evaluate(animation.animatedFraction, fadeEdgeLayout.gradientSizeRight, padding.right).toInt())
            newPadding.bottom = Integer.valueOf(fadeEdgeLayout.intEvaluator.evaluate(animation.animatedFraction, fadeEdgeLayout.gradientSizeBottom, padding.bottom).toInt())
            newPadding.left = Integer.valueOf(fadeEdgeLayout.intEvaluator.evaluate(animation.animatedFraction, fadeEdgeLayout.gradientSizeLeft, padding.left).toInt())
            // All four sides are set together in a single call, after every side has been
            // computed.
            fadeEdgeLayout.setFadeSizes(newPadding)
        }
    }
}
    }
