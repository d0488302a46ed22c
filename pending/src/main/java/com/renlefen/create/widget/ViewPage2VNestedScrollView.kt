/*
 * A vertical NestedScrollView meant to sit inside a horizontally paging parent. On every
 * touch-down it asks the parent not to intercept and resets its per-gesture state. On the first
 * move of a gesture, onTouchEvent checks whether it can still scroll in the finger's direction. It
 * hands interception back to the parent only when it cannot.
 */
package com.renlefen.create.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

/**
 * 嵌套在ViewPager2中时，自身无法继续竖向滑动才交还父控件拦截事件
 */
class ViewPage2VNestedScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private var lastTouchY = -1f
    /**
     * Set once a move finds room to scroll, so later moves in the same gesture skip the direction
     * check. It stays false when dy is 0, so the check runs again on the next move.
     */
    private var isChildScrolling = false

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            parent?.requestDisallowInterceptTouchEvent(true)
            lastTouchY = ev.rawY
            isChildScrolling = false
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_MOVE && !isChildScrolling) {
            // lastTouchY is only set on ACTION_DOWN, so dy is measured from the touch-down point,
            // not from the previous move.
            val dy = ev.rawY - lastTouchY
            if (dy > 0F) {
                if (canScrollVertically(-1)) {
                    isChildScrolling = true
                } else {
                    isChildScrolling = false
                    parent?.requestDisallowInterceptTouchEvent(false)
                }
            } else if (dy < 0F) {
                if (canScrollVertically(1)) {
                    isChildScrolling = true
                } else {
                    isChildScrolling = false
                    parent?.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return super.onTouchEvent(ev)
    }
}
