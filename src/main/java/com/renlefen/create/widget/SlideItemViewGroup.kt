/*
 * A swipe-to-reveal row. The first child is the content, every later child belongs to a menu
 * hidden beside it, and the menu is shown by scrolling this view horizontally. dispatchTouchEvent
 * follows the finger with scrollBy and clamps the offset to the menu width. On release it chooses
 * expand or close from fling velocity or distance. onInterceptTouchEvent runs inside that dispatch
 * and takes drags and taps on an open row away from the children. The companion state is shared by
 * all instances: viewCache holds the one open row, and isAnySwiping refuses a second simultaneous
 * gesture.
 */
package com.renlefen.create.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import kotlin.math.abs
import app.widget.SlideScrollListener

class SlideItemViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    var swipeThreshold // 滑动判定临界值（菜单宽度的4/10）
            = 0

    var maxChildHeight // 孩子中最高的高度（作为ViewGroup的高度）
            = 0
    private var mContentView // 约定第一个View是内容View
            : View? = null

    var touchSlop // 系统可识别的最小滑动距离
            = 0

    private val mLastP = PointF() // 上一次触摸点的坐标
    private val mFirstP = PointF() // 手指按下时的坐标

    /**
     * Cleared once a move passes the touch slop. A release on an open row is then consumed without
     * closing it.
     */
    var allowClose = true
    /**
     * Set on release when the gesture ended farther than the slop from the down point. The
     * interception that follows then consumes the release, so no child sees a click.
     */
    var hasSwiped = false

    private var mCloseAnim: ValueAnimator? = null
    private var mExpandAnim: ValueAnimator? = null

    var maxFlingVelocity = 0
    private var mVelocityTracker: VelocityTracker? = null
    var activePointerId // 多点触控只接受第一根手指处理（simple）
            = 0

    /**
     * Sum of the measured widths of the visible children after the first. scrollX is clamped to
     * plus or minus this value.
     */
    var menuWidth = 0
    var swipeEnabled = true
    /**
     * True puts the menu to the right of the content, revealed by positive scrollX. False puts it
     * to the left, revealed by negative scrollX.
     */
    private var leftSwipe = false

    companion object {

        /**
         * Static, so it spans every row. Set when a row expands and cleared when it closes, resets
         * or is detached.
         */
        private var viewCache: SlideItemViewGroup? = null
        /**
         * Raised on a down and lowered on up or cancel. While it is raised, downs on every row are
         * refused.
         */
        var isAnySwiping = false

        fun getViewCache(): SlideItemViewGroup? {
            return viewCache
        }
    }

    init {
        if (!isInEditMode) {
            touchSlop = ViewConfiguration.get(context).scaledTouchSlop
            maxFlingVelocity = ViewConfiguration.get(context).scaledMaximumFlingVelocity
            swipeEnabled = true
            leftSwipe = true
        }

    }

    fun setLeftSwipe(leftSwipe: Boolean): SlideItemViewGroup {
        this.leftSwipe = leftSwipe
        return this
    }

    fun setSwipeEnable(swipeEnable: Boolean) {
        this.swipeEnabled = swipeEnable
    }

    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (!isInEditMode) {
            isClickable = true // 令自己可点击，从而获取触摸事件

            menuWidth = 0
            maxChildHeight = 0
            val childCount = childCount
            // Children with a match_parent height are measured a second time once this view's
            // height is known. This happens only when the parent did not fix the height exactly.
            val measureMatchParentChildren =
                MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY
            var hasMatchParentChild = false
            var mContentWidth = 0
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                child.isClickable = true // 令所有子View可点击，从而获取触摸事件，
                if (child.visibility != GONE) {
                    // measure getChildAt
                    measureChild(child, widthMeasureSpec, heightMeasureSpec)
                    val lp = child.layoutParams as MarginLayoutParams
                    maxChildHeight = Math.max(maxChildHeight, child.measuredHeight)
                    if (measureMatchParentChildren && lp.height == LayoutParams.MATCH_PARENT) {
                        hasMatchParentChild = true
                    }
                    if (i > 0) menuWidth += child.measuredWidth // 菜单宽度
                    else {
                        mContentView = child
                        mContentWidth = child.measuredWidth // 内容宽度
                    }
                }
            }

            // The width covers only the content child, so menu children lie outside the bounds
            // until scrolled in. The height is that of the tallest child.
            setMeasuredDimension(
                paddingLeft + paddingRight + mContentWidth,
                paddingTop + maxChildHeight + paddingBottom
            )

            // Example: two menu buttons of 100 px give a menuWidth of 200 and a threshold of 80
            // px.
            swipeThreshold = menuWidth * 4 / 10

            if (hasMatchParentChild) {
                val widthSpec = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)
                for (i in 0 until childCount) {
                    val child = getChildAt(i)
                    if (child.visibility != GONE) {
                        val lp = child.layoutParams as MarginLayoutParams
                        // The width is pinned to the first measured width and restored afterwards,
                        // so only the height changes, to exactly measuredHeight.
                        if (lp.height == LayoutParams.MATCH_PARENT) {
                            val oldWidth = lp.width
                            lp.width = child.measuredWidth
                            measureChildWithMargins(child, widthMeasureSpec, 0, widthSpec, 0)
                            lp.width = oldWidth
                        }
                    }
                }
            }
        }

    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (!isInEditMode) {
            val childCount = childCount
            val mLeft = paddingLeft
            var left = mLeft
            var right = mLeft
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child.visibility != GONE) {
                    // Example with leftSwipe, content 300 and buttons 100 and 80: they occupy
                    // 0-300, 300-400 and 400-480, plus padding. Without leftSwipe the buttons
                    // stack leftward from paddingLeft, at -100 to 0 and then -180 to -100.
                    if (i == 0 || leftSwipe) {
                        child.layout(
                            left, paddingTop, left + child.measuredWidth,
                            paddingTop + child.measuredHeight
                        )
                        left += child.measuredWidth
                    } else {
                        child.layout(right - child.measuredWidth, paddingTop, right, paddingTop + child.measuredHeight)
                        right -= child.measuredWidth
                    }
                }
            }
        }
    }

    /**
     * While this one of child view intercept touch event.
     * assign this event to the self.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (swipeEnabled) {
            when (ev.action) {
                MotionEvent.ACTION_MOVE -> {
                    // A horizontal move beyond the slop from the down point takes the gesture from
                    // the children, even when the drag started on a button.
                    if (abs(ev.rawX - mFirstP.x) > touchSlop) return true
                }
                MotionEvent.ACTION_UP -> {
                    if (leftSwipe) {
                        // A release on the still-visible content of an open row closes the row if
                        // allowClose permits. The release is consumed either way, so the content
                        // gets no click.
                        if (scrollX > touchSlop && ev.x < width - scrollX) {
                            if (allowClose) {
                                smoothClose()
                            }
                            return true // 拦截点击事件
                        }
                    } else {
                        if (-scrollX > touchSlop && ev.x > -scrollX) {
                            if (allowClose) {
                                smoothClose()
                            }
                            return true // 拦截点击事件
                        }
                    }

                    // dispatchTouchEvent sets hasSwiped before it calls super, so this check sees
                    // the current gesture.
                    if (hasSwiped) return true // 拦截事件
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun performLongClick(): Boolean {
        return if (abs(scrollX) > touchSlop) false else super.performLongClick()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (swipeEnabled) {
            // 初始化速度追踪器
            if (mVelocityTracker == null) {
                mVelocityTracker = VelocityTracker.obtain()
            }
            mVelocityTracker!!.addMovement(ev)

            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    hasSwiped = false
                    allowClose = true // 默认允许点击事件
                    // Returning false refuses the whole gesture, so none of its later events reach
                    // this row.
                    if (isAnySwiping) {
                        return false
                    }
                    isAnySwiping = true
                    mLastP[ev.rawX] = ev.rawY
                    mFirstP[ev.rawX] = ev.rawY
                    // Touching any row while one is open closes the open row. It also stops the
                    // parent from intercepting this gesture.
                    if (viewCache != null) {
                        if (viewCache != this) {
                            viewCache!!.smoothClose()
                        }
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                    activePointerId = ev.getPointerId(0)
                }
                MotionEvent.ACTION_MOVE -> {
                    // Positive when the finger moves left, which raises scrollX and reveals a
                    // right-side menu.
                    val dx = mLastP.x - ev.rawX // 没有移除多点触控的影响
                    if (abs(dx) > 10 || abs(scrollX) > 10) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                    if (abs(dx) > touchSlop) {
                        allowClose = false
                    }

                    scrollBy(dx.toInt(), 0) // 跟着手指滚动
                    if (leftSwipe) {
                        if (scrollX < 0) {
                            scrollTo(0, 0)
                        }
                        // Example: with menuWidth 200, scrollX 190 and dx 30 give an offset of
                        // 220, which is clamped back to 200.
                        if (scrollX > menuWidth) {
                            scrollTo(menuWidth, 0)
                        }
                    } else {
                        if (scrollX < -menuWidth) {
                            scrollTo(-menuWidth, 0)
                        }
                        if (scrollX > 0) {
                            scrollTo(0, 0)
                        }
                    }

                    mLastP[ev.rawX] = ev.rawY
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (abs(ev.rawX - mFirstP.x) > touchSlop) {
                        hasSwiped = true
                    }
                    // 当手指抬起时，根据当前的滑动偏移量确定是关闭还是展开
                    mVelocityTracker!!.computeCurrentVelocity(1000, maxFlingVelocity.toFloat())
                    val xVelocity = mVelocityTracker!!.getXVelocity(activePointerId)
                    //是否应该展开
                    val expand = if (abs(xVelocity) > 1000) { //滑动速度达到一个标准值
                        if (xVelocity < -1000) {
                            leftSwipe
                        } else {
                            !leftSwipe
                        }
                    } else {
                        abs(scrollX) > swipeThreshold
                    }
                    if (expand) {
                        smoothExpand()
                    } else {
                        smoothClose()
                    }

                    //释放
                    if (mVelocityTracker != null) {
                        mVelocityTracker!!.clear()
                        mVelocityTracker!!.recycle()
                        mVelocityTracker = null
                    }

                    isAnySwiping = false
                }
            }
        }

        return super.dispatchTouchEvent(ev)
    }

    fun smoothExpand() {
        // Records this as the open row first, so that a touch on another row closes it.
        viewCache = this
        mContentView?.isLongClickable = false
        cancelAnimations()
        // Any running open or close animation has just been cancelled, so the two never compete.
        // Values run from the current scrollX to the full open offset over 300 ms and are passed
        // to SlideScrollListener with flag 1.
        mExpandAnim = ValueAnimator.ofInt(scrollX, if (leftSwipe) menuWidth else -menuWidth)
        mExpandAnim!!.addUpdateListener(SlideScrollListener(this, 1))
        mExpandAnim!!.interpolator = DecelerateInterpolator()
        mExpandAnim!!.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
            }
        })
        mExpandAnim!!.setDuration(300).start()
    }

    fun smoothClose() {
        viewCache = null
        mContentView?.isLongClickable = true
        cancelAnimations()
        mCloseAnim = ValueAnimator.ofInt(scrollX, 0)
        mCloseAnim!!.addUpdateListener(SlideScrollListener(this, 0))
        mCloseAnim!!.interpolator = DecelerateInterpolator()
        mCloseAnim!!.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
            }
        })
        mCloseAnim!!.setDuration(300).start()
    }

    fun cancelAnimations() {
        if (mCloseAnim != null && mCloseAnim!!.isRunning) {
            mCloseAnim!!.cancel()
        }
        if (mExpandAnim != null && mExpandAnim!!.isRunning) {
            mExpandAnim!!.cancel()
        }
    }

    fun resetCachedView() {
        // Acts only on the open row: it drops any animation and jumps straight to closed, with no
        // animation.
        if (this == viewCache) {
            cancelAnimations()
            viewCache!!.scrollTo(0, 0)
            viewCache = null
        }
    }

    override fun onDetachedFromWindow() {
        // Clears the static reference, so a detached row is not kept as the open row.
        if (this == viewCache) {
            viewCache!!.smoothClose()
            viewCache = null
        }
        super.onDetachedFromWindow()
    }
}
