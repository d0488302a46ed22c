/*
 * Decides whether a drag should go to the parent because the single child cannot scroll any
 * further in that direction. checkChildCantScroll is fed each MotionEvent. A down stores the start
 * point in downX and downY. Each later move measures its offset from that point against the touch
 * slop and, along the axis given by orientation, asks canChildScroll whether the child still has
 * room. A down must come before any moves, or the stored start point is stale.
 */
package com.renlefen.create.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.renlefen.create.R
import kotlin.math.abs
import kotlin.math.sign

class ResourceDetailScrollerHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Read from the styled attributes in init. VERTICAL checks vertical scrolling, and any other
     * value checks horizontal scrolling.
     */
    var orientation = LinearLayout.VERTICAL
    var downX = 0f
    var downY = 0f

    init {
        context.obtainStyledAttributes(attrs, R.styleable.ResourceDetailScrollerHost, defStyleAttr, 0).also { ta ->
            orientation = ta.getInt(0, LinearLayout.VERTICAL)
            ta.recycle()
        }
    }

    fun getChild(): View? {
        return getChildAt(0)
    }

    fun getTouchSlop(): Int {
        return ViewConfiguration.get(context).scaledTouchSlop
    }

    /**
     * Example: deltaY 30 (a downward drag) has sign 1, which is negated to -1, so the child is
     * asked whether it can scroll toward its top. A PofiSmartRefreshLayout answers true for
     * direction 1 without asking. For other directions it defers to its own first child.
     */
    fun canChildScroll(value: Float): Boolean {
        // Scroll direction is opposite to the drag; no movement counts as a positive direction
        val direction = sign(value).toInt().let { if (it == 0) -1 else it }
            .let { -it }
        return if (orientation == LinearLayout.VERTICAL) {
            val child = getChild()
            if (child != null && child is PofiSmartRefreshLayout) {
                if (direction != 1) child.getChildAt(0).canScrollVertically(direction) else true
            } else {
                child?.canScrollVertically(direction) ?: false
            }
        } else {
            getChild()?.canScrollHorizontally(direction) ?: false
        }
    }

    fun checkChildCantScroll(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaX = e.x - downX
                val deltaY = e.y - downY
                // The cross axis is halved before comparing, so a vertical host with dx 20 and dy
                // 15 gets 10 against 15 and treats the drag as vertical. A true result needs the
                // slop crossed, the main axis dominant and the child unable to scroll.
                if (orientation == LinearLayout.VERTICAL) {
                    val absDx = 0.5f * abs(deltaX)
                    val absDy = 1.0f * abs(deltaY)
                    val crossedSlop = absDx > getTouchSlop() || absDy > getTouchSlop()
                    if (!crossedSlop) return false
                    return if (absDy > absDx) !canChildScroll(deltaY) else false
                } else {
                    val absDx = 1.0f * abs(deltaX)
                    val absDy = 0.5f * abs(deltaY)
                    val crossedSlop = absDx > getTouchSlop() || absDy > getTouchSlop()
                    if (!crossedSlop) return false
                    return if (absDx > absDy) !canChildScroll(deltaX) else false
                }
            }
        }
        return false
    }

    companion object
}
