/*
 * Lays out a collapsible header above scrolling content: the layout is measured headerHeight
 * taller than offered, and its own scrollY, kept within 0..headerHeight, hides or reveals the
 * header. Nested scrolls from a child RecyclerView arrive in onNestedPreScroll, which takes
 * vertical deltas until the header is fully hidden or, once the list is at its top, fully shown.
 * Direct touches go through onTouchEvent, which drags through scrollContentBy and starts a
 * Scroller fling whose overshoot computeScroll pins to the same range. scrollingUp, set from
 * touch-type pre-scrolls, decides whether onStartNestedScroll accepts a new nested scroll, and
 * most steps report scrollY <= 5 to a refresh-layout parent.
 */
package com.renlefen.create.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.Scroller
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.NestedScrollingParent2
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.renlefen.create.R
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.loggerE
import kotlin.math.abs

class StickHeaderConstraintLayout : ConstraintLayout, NestedScrollingParent2 {
    companion object {
        /**
         * scrollState becomes SCROLL_STATE_DRAGGING once a move passes touchSlop, and goes back to
         * SCROLL_STATE_IDLE on up or cancel.
         */
        const val SCROLL_STATE_IDLE = 0
        const val SCROLL_STATE_DRAGGING = 1
        private const val INVALID_POINTER = -1
    }


    /**
     * Filled from ViewConfiguration in initAttrs; in edit mode it stays 0.
     */
    var touchSlop: Int = 0
    var scrollState = 0
    var maxFlingVelocity: Int = 0
    /**
     * True after a touch-type pre-scroll with dy < 0, and while true onStartNestedScroll refuses
     * new nested scrolls; cleared on ACTION_DOWN and ACTION_UP.
     */
    var scrollingUp: Boolean = false

    private var recyclerView: RecyclerView? = null

    var lastTouchY = -1f
    /**
     * Pixels the content can scroll; the 172dp default is replaced by the styled attribute in
     * initAttrs, and edit mode keeps -1.
     */
    var headerHeight = if (isInEditMode) -1 else 172f.dpToPx().toInt()

    /**
     * 目标高度
     */
    var targetHeight = -1

    /**
     * The pointer we are tracking.
     */
    @JvmField
    var activePointerId = INVALID_POINTER
    /**
     * Runs flings started on ACTION_UP; computeScroll reads it each frame, and a new touch or
     * nested scroll aborts it.
     */
    private val mScroller = Scroller(context)
    /**
     * Obtained on the first touch event, then recycled and nulled on up or cancel so the next
     * gesture starts empty.
     */
    private var mVelocityTracker: VelocityTracker? = null
    /**
     * When false, pre-scroll consumption, drag scrolling and fling pinning are skipped, and
     * onTouchEvent returns false.
     */
    var canScroll = true

    constructor(context: Context) : super(context) {
        initAttrs(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs, defStyleAttr
    ) {
        initAttrs(context, attrs)
    }

    /**
     * 同步父布局是否允许刷新
     */
    fun syncParentRefreshEnabled() {
        // Writes true only when scrollY <= 5, i.e. the header is shown or within 5px of it; a
        // parent of any other type is left alone.
        if (parent is PofiSmartRefreshLayout) {
            (parent as PofiSmartRefreshLayout).setEnableRefresh(scrollY <= 5)
        }
    }

    /**
     * Moves the header before the RecyclerView scrolls: a downward delta (dy > 0) is taken while
     * scrollY is in 0..headerHeight, an upward one only when the list cannot scroll further up and
     * scrollY is in 5..headerHeight, so the list reaches its top before the header reopens.
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        "onNestedPreScroll $type $dy $targetHeight $height $scrollY ${!target.canScrollVertically(-1)}".loggerE()
        if (target is RecyclerView && canScroll) {
            val canScrollUp = target.canScrollVertically(-1)
            val atTop = !canScrollUp
            if ((dy < 0 && atTop && this.scrollY in 5..headerHeight) || (dy > 0 && this.scrollY in 0..headerHeight)) {
                if (dy > 0) {
                    // Stops at headerHeight: with headerHeight 500, scrollY 480 and dy 40, the
                    // layout scrolls only 20.
                    if (scrollY + dy > headerHeight) {
                        consumed[1] = headerHeight - scrollY
                        scrollBy(0, headerHeight - scrollY)
                    } else {
                        scrollBy(0, dy)
                        consumed[1] = dy
                    }
                } else if (dy < 0) {
                    // Stops at 0: with scrollY 10 and dy -25 the layout scrolls back 10, then the
                    // target's stopScroll is called.
                    if (scrollY + dy < 0) {
                        consumed[1] = -scrollY
                        scrollBy(0, -scrollY)
                        target.stopScroll()
                    } else {
                        scrollBy(0, dy)
                        consumed[1] = dy
                    }
                }
            }
        }
        // Runs on every pre-scroll, even when nothing was consumed, so the parent sees the current
        // scrollY.
        syncParentRefreshEnabled()
        // 对于fast flings保持追踪方向
        if (type == ViewCompat.TYPE_TOUCH) {
            // Only touch-driven pre-scrolls change scrollingUp; fling callbacks keep the last
            // finger direction.
            if (dy < 0) {
                scrollingUp = true
            } else {
                scrollingUp = false
            }
        }
    }

    /**
     * Leftover movement after the child scrolls is not used; the header only moves in
     * onNestedPreScroll.
     */
    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int
    ) {

    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
    }

    override fun onStopNestedScroll(target: View, type: Int) {
    }

    /**
     * Accepts vertical nested scrolls only while scrollingUp is false; aborting mScroller first
     * keeps a running fling from moving the layout under the new scroll.
     */
    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        // If there is a fling stop it.
        mScroller.abortAnimation()
        val isStartVertical = (axes and ViewCompat.SCROLL_AXIS_VERTICAL) != 0
        syncParentRefreshEnabled()
        return isStartVertical && !scrollingUp
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain()
        }
        mVelocityTracker?.addMovement(ev)
        val action = ev.actionMasked
        val index: Int
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                // ACTION_DOWN and ACTION_POINTER_DOWN make the newest pointer active and reset
                // lastTouchY to it, so a second finger does not cause a jump.
                activePointerId = ev.getPointerId(0)
                lastTouchY = ev.getY(ev.actionIndex)
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                activePointerId = ev.getPointerId(ev.actionIndex)
                lastTouchY = ev.getY(ev.actionIndex)
            }
            MotionEvent.ACTION_POINTER_UP -> {
                if (ev.getPointerId(ev.actionIndex) == activePointerId) {
                    val newIndex = if (ev.actionIndex == 0) 1 else 0
                    activePointerId = ev.getPointerId(newIndex)
                    lastTouchY = ev.getY(newIndex)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                index = ev.findPointerIndex(activePointerId)
                val y = ev.getY(index)
                // Positive when the finger moves down; scrollContentBy gets -dy, so a downward
                // drag lowers scrollY and reveals the header.
                val dy = y - lastTouchY
                if (scrollState != SCROLL_STATE_DRAGGING) {
                    // Time to start dragging.  Check if we're being dragged
                    // far enough to ignore touch slop.
                    if (abs(dy) > touchSlop) {
                        // lastTouchY is reset to the current finger position, so later moves are
                        // measured from here.
                        lastTouchY = ev.getY(ev.findPointerIndex(activePointerId))
                        scrollContentBy(-dy.toInt())
                        scrollState = SCROLL_STATE_DRAGGING
                    } else if (scrollY < 5 && dy > 0) {
                        // Below the slop, a small downward move with scrollY under 5 snaps the
                        // header fully open.
                        setScrollY(0)
                    }
                }
                // Each drag move applies the distance since the previous move and advances
                // lastTouchY.
                else if (scrollState == SCROLL_STATE_DRAGGING) {
                    lastTouchY = ev.getY(ev.findPointerIndex(activePointerId))
                    scrollContentBy(-dy.toInt())
                }
            }
            MotionEvent.ACTION_UP -> {
                scrollState = SCROLL_STATE_IDLE
                mVelocityTracker?.apply {
                    // Velocity in pixels per second capped at maxFlingVelocity; it is negated
                    // because a downward finger fling must lower scrollY, and the fling bounds are
                    // open because computeScroll pins them.
                    computeCurrentVelocity(1000, maxFlingVelocity.toFloat())
                    val velocityY = getYVelocity(activePointerId)
                    mScroller.fling(
                        scrollX, scrollY, 0, -getYVelocity(activePointerId).toInt(), Int.MIN_VALUE,
                        Int.MAX_VALUE, Int.MIN_VALUE, Int.MAX_VALUE
                    )
                }
                // invalidate leads to computeScroll, which advances the fling.
                invalidate()
                mVelocityTracker?.recycle()
                mVelocityTracker = null
                syncParentRefreshEnabled()
                scrollingUp = false
            }
            MotionEvent.ACTION_CANCEL -> {
                scrollState = SCROLL_STATE_IDLE
                mVelocityTracker?.recycle()
                mVelocityTracker = null
            }
        }
        // Returning canScroll claims the gesture when scrolling is allowed, so later move and up
        // events keep arriving.
        return canScroll
    }

    override fun computeScroll() {
        // When the fling position passes either end, the layout is pinned to that end and the
        // fling stops; invalidate keeps frames coming while the fling runs.
        if (mScroller.computeScrollOffset() && canScroll) {
            var currY = mScroller.currY
            if (currY < 0) {
                scrollTo(mScroller.currX, 0)
                mScroller.abortAnimation()
                currY = 0
            }
            if (currY > headerHeight) {
                scrollTo(mScroller.currX, headerHeight)
                mScroller.abortAnimation()
            }
            if (currY in 0..headerHeight) {
                scrollTo(mScroller.currX, currY)
            }
            invalidate()
        }
        super.computeScroll()
    }


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        "dispatchTouchEvent ${ev.action} $scrollY".loggerE()
        // A new touch stops any fling, clears scrollingUp so the next nested scroll is accepted,
        // and refreshes the parent flag before children get the event.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            scrollingUp = false
            mScroller.abortAnimation()
            syncParentRefreshEnabled()
        }
        return super.dispatchTouchEvent(ev)
    }

    fun initAttrs(context: Context, attrs: AttributeSet?) {
        // The layout editor skips system config and attributes, leaving touchSlop and
        // maxFlingVelocity at 0.
        if (isInEditMode) return
        val configuration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledTouchSlop
        maxFlingVelocity = configuration.scaledMaximumFlingVelocity
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.StickHeaderConstraintLayout)
        headerHeight = typedArray.getDimensionPixelSize(0, 172f.dpToPx().toInt())
        typedArray.recycle()
    }

    /**
     * 正常滚动
     *
     * @param deltaY
     */
    fun scrollContentBy(deltaY: Int) {
        // Applies deltaY only if the result stays within 0..headerHeight, and a step that would
        // overshoot is dropped rather than shortened: scrollY 495, headerHeight 500, deltaY 10
        // does nothing.
        if (canScroll && scrollY in 0..headerHeight) {
            scrollBy(0, if (scrollY + deltaY in 0..headerHeight) deltaY else 0)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        if (!isInEditMode) {
            if (targetHeight != MeasureSpec.getSize(heightMeasureSpec)) {
                // Measures headerHeight taller than offered so the content still fills the view
                // once the header is scrolled away: 1800px offered and a 500px header give an
                // exact 2300px.
                targetHeight = MeasureSpec.getSize(heightMeasureSpec) + headerHeight
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(targetHeight, MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

}
