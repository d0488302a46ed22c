/*
 * A vertical RecyclerView that keeps gestures from its parent unless a drag is strongly
 * horizontal. ACTION_DOWN blocks parent interception. Each move, measured from that point,
 * unblocks the parent only if no descendant has asked this view not to intercept. The overridden
 * requestDisallowInterceptTouchEvent tracks that request.
 */
package com.renlefen.create.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.renlefen.create.utils.loggerE
import kotlin.math.abs

//嵌套的RecyclerView
class NestedVRecyclerView : RecyclerView {
    private var touchStartX = 0f
    private var touchStartY = 0f
    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Set whenever something calls requestDisallowInterceptTouchEvent on this view. It is reset at
     * ACTION_UP and ACTION_CANCEL.
     */
    private var interceptDisallowed = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr)

    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
        interceptDisallowed = disallowIntercept
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStartX = ev.x
                touchStartY = ev.y
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(true)
                interceptDisallowed = false
            }
            MotionEvent.ACTION_MOVE -> {
                // True only for vertical Grid, Linear or Staggered layouts. Horizontal or other
                // layout managers skip the check and dispatch normally.
                val direction = when (layoutManager) {
                    is GridLayoutManager -> (layoutManager as GridLayoutManager).orientation == RecyclerView.VERTICAL
                    is LinearLayoutManager -> (layoutManager as LinearLayoutManager).orientation == RecyclerView.VERTICAL
                    is StaggeredGridLayoutManager -> (layoutManager as StaggeredGridLayoutManager).orientation == RecyclerView.VERTICAL
                    else -> return super.dispatchTouchEvent(ev)
                }

                if (!direction) return super.dispatchTouchEvent(ev)


                val dx = ev.x - touchStartX
                val dy = ev.y - touchStartY
                // Horizontal travel is scaled by 0.3, so it must exceed about 3.3 times the
                // vertical travel. With a slop of 16, dx = 30 and dy = 8 give 9 > 8, which
                // releases the parent. dy = 10 does not.
                val scaledDx = abs(dx) * 0.3f
                val scaledDy = abs(dy) * 1f
                "dx $dx dy $dy scaledDx $scaledDx scaledDy $scaledDy".loggerE()

                if (abs(dx) > touchSlop / 4 && scaledDx > scaledDy && !interceptDisallowed)
                    parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(true)
                // Clearing this here stops a descendant's request from carrying into the next
                // gesture.
                interceptDisallowed = false
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
