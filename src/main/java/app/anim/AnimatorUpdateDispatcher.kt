/*
 * Routes every frame of a ValueAnimator to one of several UI effects, chosen by the integer kind,
 * and casts target and extra back to the types that effect needs. Kinds 1 and 2 swap a hint text
 * or drawable partway through a fade, and kind 4 turns an animated integer into step-by-step
 * ViewPager2 drags. The other kinds forward the animator to static helpers. If a kind is paired
 * with the wrong object types, the casts throw ClassCastException on the first frame, not at
 * construction.
 */
package app.anim

import android.animation.ValueAnimator
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.core.view.ViewPropertyAnimatorUpdateListener
import androidx.viewpager2.widget.ViewPager2
import com.fenredex.ui.widget.FadeEdgeLayout
import app.ui.anim.ProgressWidthListener
import com.renlefen.create.widget.ProgressIndicator
import kotlin.jvm.internal.Ref

// Shared update listener; kind selects which animation callback runs.
class AnimatorUpdateDispatcher : ValueAnimator.AnimatorUpdateListener {
    /**
     * Selects the branch in onAnimationUpdate; any value of 5 or above reaches the
     * ProgressIndicator branch.
     */
    val kind: Int
    val target: Any
    val extra: Any

    constructor(kind: Int, target: Any, extra: Any) {
        this.kind = kind
        this.target = target
        this.extra = extra
    }

    /**
     * Fixes kind to 5 and stores the indicator as target and the view as extra, which is the
     * reverse of how the parameters are listed.
     */
    constructor(view: View, indicator: ProgressIndicator) {
        kind = 5
        target = indicator
        extra = view
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> (target as ViewPropertyAnimatorUpdateListener).onAnimationUpdate(extra as View)
            1 -> {
                val findViewById = target as EditText
                val str = extra as String
                findViewById.setHintTextColor(animation.animatedValue as Int)
                // Swap the hint text once the fade is past its first 100 ms
                if (animation.currentPlayTime <= 100 || findViewById.hint.toString() == str) return
                findViewById.hint = str
            }
            2 -> {
                val findViewById = target as ImageView
                val skeletonDrawable = extra as Drawable
                // The drawable is replaced only from 100 ms onward and only if it is not already
                // set, so setImageDrawable normally runs once per animation.
                if (animation.currentPlayTime < 100 || findViewById.drawable == skeletonDrawable) return
                findViewById.setImageDrawable(skeletonDrawable)
            }
            3 -> FadeEdgeLayout.onFadeAnimationUpdate(target as FadeEdgeLayout, extra as Rect, animation)
            4 -> {
                val prevX = target as Ref.IntRef
                val pager = extra as ViewPager2
                val currX = animation.animatedValue as Int
                // Drag by the delta since the previous frame
                pager.fakeDragBy(-(currX - prevX.element).toFloat())
                // Saving the current value makes the next frame drag only the new distance; for
                // example, frames of 30 then 50 from a start of 0 give fakeDragBy(-30) then
                // fakeDragBy(-20). The caller must have begun a fake drag on the pager first.
                prevX.element = currX
            }
            else -> ProgressWidthListener(
                extra as View,
                target as ProgressIndicator
            ).onAnimationUpdate(animation)
        }
    }
}
