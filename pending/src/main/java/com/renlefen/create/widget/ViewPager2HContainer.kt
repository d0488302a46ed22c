/*
 * A FrameLayout wrapper that keeps its parent from intercepting drags inside it. On touch-down it
 * blocks parent interception. Once a move passes the touch slop and is more vertical than
 * horizontal, it lifts that block so the parent can take the gesture.
 */
package com.renlefen.create.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

class ViewPager2HContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    private var lastTouchX = 0F
    private var lastTouchY = 0F

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = ev.x
                lastTouchY = ev.y
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // Offsets are measured from the touch-down point, since lastTouchX and lastTouchY
                // are only set on ACTION_DOWN. For example, with a slop of 8, a move of dx 3 and
                // dy 20 releases the parent.
                val dx = ev.x - lastTouchX
                val dy = ev.y - lastTouchY
                if (abs(dx) > touchSlop || abs(dy) > touchSlop) {
                    // 竖向滑动为主时，交还父控件拦截
                    if (abs(dx) < abs(dy)) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
