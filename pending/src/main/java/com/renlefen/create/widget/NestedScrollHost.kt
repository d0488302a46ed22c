/*
 * Lets a single child keep horizontal drags inside a ViewPager2 until it can scroll no further.
 * Every gesture starts with ancestors told not to intercept. Each move is measured from the
 * ACTION_DOWN point, and interception is handed back once the pager is vertical, the drag is
 * mostly vertical, or the child cannot scroll toward the finger.
 */
package com.renlefen.create.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.renlefen.create.R
import kotlin.math.abs
import kotlin.math.sign

/**
 * NestedScrollHost解决layout滑动问题
 */
class NestedScrollHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The thresholds below use integer division: with a slop of 16 px, a move counts after 4 px
     * sideways or 8 px vertically.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var touchStartX = 0f
    private var touchStartY = 0f
    /**
     * 是否阻断父容器滑动事件
     */
    var nestedScrollBlockParent = false

    init {
        context.obtainStyledAttributes(attrs, R.styleable.NestedScrollHost, defStyleAttr, 0).also {
            nestedScrollBlockParent = it.getBoolean(0, false)
            it.recycle()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStartX = ev.x
                touchStartY = ev.y
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                parentViewPager?.let {
                    val dx = ev.x - touchStartX
                    val dy = ev.y - touchStartY
                    // Horizontal travel is halved before the comparison. For dx = 20 and dy = 8,
                    // 10 > 8, so the child keeps the drag while it can scroll. With dy = 12 the
                    // drag goes back to the pager.
                    val scaledDx = abs(dx) * 0.5f
                    val scaledDy = abs(dy) * 1f
                    val shouldStopParentIntercept =
                        abs(dx) > touchSlop / 4 || abs(dy) > touchSlop / 2
                    if (shouldStopParentIntercept) {
                        if (parentViewPager!!.orientation != ViewPager2.ORIENTATION_HORIZONTAL
                            || scaledDx <= scaledDy
                            || dx > 0 && !canChildScrollHorizontally(1f)
                            || dx < 0 && !canChildScrollHorizontally(-1f)
                        ) {
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(true)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Walks up the ancestors until it finds a ViewPager2 or a parent that is not a View. It gives
     * null when there is none, and then moves leave the block in place.
     */
    private val parentViewPager: ViewPager2?
        get() {
            var view: View? = parent as? View
            while (view != null && view !is ViewPager2) {
                view = view.parent as? View
            }
            return view as? ViewPager2
        }

    fun canChildScrollHorizontally(value: Float): Boolean {
        // The direction is the opposite sign of the drag, as View.canScrollHorizontally expects.
        // The result is false when there is no child.
        val direction = (-sign(value)).toInt()
        return child?.canScrollHorizontally(direction) ?: false
    }

    private val child: View?
        get() = if (childCount > 0) getChildAt(0) else null
}
