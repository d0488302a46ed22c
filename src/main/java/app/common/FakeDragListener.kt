/*
 * Turns a ValueAnimator's integer values into ViewPager2 fake drags, dragging by the negated
 * change since the value kept in the shared IntRef. The drag only has an effect between
 * beginFakeDrag and endFakeDrag, and the IntRef must start at the animator's first value.
 */
package app.common

import android.animation.ValueAnimator
import android.os.SystemClock
import android.view.MotionEvent
import androidx.viewpager2.widget.ViewPager2
import kotlin.jvm.internal.Ref

/**
 * 按动画值的增量模拟拖动 ViewPager2
 */
class FakeDragListener(
    private val previousValue: Ref.IntRef,
    private val viewPager: ViewPager2
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val currentValue = animator.animatedValue as Int
        // Example: going from 0 to 30 drags by -30 px, which moves the pager toward the next page.
        val offset = -(currentValue - previousValue.element).toFloat()
        viewPager.fakeDragBy(offset)
        previousValue.element = currentValue
    }
}
