/*
 * Snaps a RecyclerView so the chosen child's leading edge lands on the line startAfterPadding plus leftMargin,
 * and acts only while the layout manager's canScrollHorizontally() is true. findSnapView picks the child nearest that
 * line, and calculateDistanceToFinalSnap turns it into a scroll delta. findTargetSnapPosition
 * turns a fling into a jump of whole items. One orientationHelper is created lazily and shared by
 * all three methods. createScroller needs attachToRecyclerView to have stored the RecyclerView
 * first.
 */
package com.renlefen.create.adapter.common

import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost

/**
 * 描述：自定义SnapHelper，子项左侧对齐到 起始位置 + leftMargin
 *
 * useage:  LeftLinearSnapHelper() // 左对齐显示
 */
class LeftLinearSnapHelper(val leftMargin: Int = 0) : SnapHelper() {

    /**
     * Built on first use from whichever layout manager is passed in, and never rebuilt afterwards.
     */
    private var orientationHelper: OrientationHelper? = null
    /**
     * Set by attachToRecyclerView; createScroller returns null and onTargetFound returns early
     * while it is null.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Fallback per-item length for findTargetSnapPosition when no span can be measured, so the
     * fling distance then counts one item per unit.
     */
    val defaultRatio = 1.0f


    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray? {
        // Only out[0] is ever written, so the vertical delta is always 0, and when canScrollHorizontally() is false
        // the result is a zero pair; example: startAfterPadding = 0, leftMargin = 16 and getDecoratedStart(targetView) = 120
        // give out[0] = 104.
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            if (orientationHelper == null) {
                orientationHelper = OrientationHelper.createHorizontalHelper(layoutManager)
            }
            //对齐位置 = 起始位置 + leftMargin
            val start = orientationHelper!!.startAfterPadding + leftMargin
            val after: Int = orientationHelper!!.getDecoratedStart(targetView) //targetView 起始位置
            out[0] = (after - start)
        } else {
            out[0] = 0
        }
        return out
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        var closestChild: View? = null
        if (layoutManager.canScrollHorizontally()) {
            if (orientationHelper == null) {
                orientationHelper =
                    OrientationHelper.createHorizontalHelper(layoutManager)
            }
            val orientationHelper = orientationHelper
            val childCount = layoutManager.childCount
            if (childCount != 0 && orientationHelper != null) {
                //对齐位置 = 起始位置 + leftMargin
                val start = orientationHelper.startAfterPadding + leftMargin
                // The strict < below keeps the first of several equally near children; with no
                // children, or when canScrollHorizontally() is false, null is returned.
                var absClosest = Int.MAX_VALUE
                for (i in 0 until childCount) {
                    val child = layoutManager.getChildAt(i)
                    val childStart: Int = orientationHelper.getDecoratedStart(child) //child 起始位置
                    val absDistance = abs(childStart - start)
                    // 离对齐位置更近的child记为最近的
                    if (absDistance < absClosest) {
                        absClosest = absDistance
                        closestChild = child
                    }
                }
            }
        }
        return closestChild
    }

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        // Each early return gives NO_POSITION: a layout manager without scroll vectors, no items,
        // no snap view, a snap view whose getPosition value is NO_POSITION, or a null vector for the last
        // item.
        if (layoutManager !is RecyclerView.SmoothScroller.ScrollVectorProvider) return RecyclerView.NO_POSITION
        val itemCount = layoutManager.itemCount
        if (itemCount == 0) return RecyclerView.NO_POSITION
        val currentView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        val currentPosition = layoutManager.getPosition(currentView)
        if (currentPosition == RecyclerView.NO_POSITION) return RecyclerView.NO_POSITION

        val vectorForEnd = layoutManager.computeScrollVectorForPosition(itemCount - 1) ?: return RecyclerView.NO_POSITION

        var deltaJumps = 0
        if (layoutManager.canScrollHorizontally()) {
            if (orientationHelper == null) orientationHelper =
                OrientationHelper.createHorizontalHelper(layoutManager)
            val orientationHelper = orientationHelper!!
            //按横向速度计算惯性滑动距离
            // Only velocityX is fed to the fling, with 0 as vertical velocity; dis takes whichever
            // of finalX and finalY has the larger magnitude.
            val distance = calculateScrollDistance(velocityX, 0)
            val dis = (if (Math.abs(distance[0]) > Math.abs(distance[1])) distance[0] else distance[1])

            //每项的平均长度
            val distanceRatio: Float = run {
                // Average length per adapter position among attached children: the span from the
                // smaller getDecoratedStart() of the lowest- and highest-position views to the larger getDecoratedEnd(), divided
                // by maxPos - minPos + 1; e.g. positions 3 to 6 spanning 0 to 800 give 200.
                val childCount = layoutManager.childCount
                if (childCount == 0) return@run defaultRatio
                var minPos = Int.MAX_VALUE
                var maxPos = Int.MIN_VALUE
                var minView: View? = null
                var maxView: View? = null
                for (i in 0 until childCount) {
                    val child: View = layoutManager.getChildAt(i)!!
                    val pos: Int = layoutManager.getPosition(child)
                    // Children whose getPosition value is NO_POSITION are left out of the span.
                    if (pos != RecyclerView.NO_POSITION) {
                        if (pos < minPos) {
                            minPos = pos
                            minView = child
                        }
                        if (pos > maxPos) {
                            maxPos = pos
                            maxView = child
                        }
                    }
                }
                if (minView == null || maxView == null) return@run defaultRatio
                val start: Int = orientationHelper.getDecoratedStart(minView).coerceAtMost(orientationHelper.getDecoratedStart(maxView))
                val end: Int = orientationHelper.getDecoratedEnd(minView).coerceAtLeast(orientationHelper.getDecoratedEnd(maxView))
                val length = end - start
                if (length == 0) defaultRatio else length * 1.0f / (maxPos - minPos + 1)
            }
            // A non-positive ratio gives no jump; with the example ratio, dis = 650 gives 3.25,
            // rounded to 3. The sign flips when the last item's vector has negative x.
            deltaJumps = if (distanceRatio <= 0) 0 else (dis / distanceRatio).roundToInt()
            if (vectorForEnd.x < 0) deltaJumps = -deltaJumps
        }

        // Zero jumps, which includes every case where canScrollHorizontally() is false, return NO_POSITION; otherwise
        // the target is clamped to 0..itemCount - 1, so position 8 plus 3 jumps with 10 items
        // gives 9.
        if (deltaJumps == 0) return RecyclerView.NO_POSITION
        val target = (currentPosition + deltaJumps).coerceAtLeast(0)
        return target.coerceAtMost(itemCount - 1)
    }

    @Throws(IllegalStateException::class)
    override fun attachToRecyclerView(rcy: RecyclerView?) {
        // super runs first, so if it throws IllegalStateException the reference is not stored.
        super.attachToRecyclerView(rcy)
        recyclerView = rcy
    }

    //自定义滑动速度的Scroller
    override fun createScroller(layoutManager: RecyclerView.LayoutManager): RecyclerView.SmoothScroller? {
        // A scroller is built only when the layout manager provides scroll vectors and a
        // RecyclerView has been attached; otherwise null is returned.
        if (layoutManager is RecyclerView.SmoothScroller.ScrollVectorProvider) {
            if (recyclerView != null) {
                return object : LinearSmoothScroller(recyclerView!!.context) {
                    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                        // Milliseconds per pixel fall as density rises; at 480 dpi this gives
                        // 0.125.
                        return 60f / displayMetrics!!.densityDpi
                    }

                    override fun onTargetFound(
                        targetView: View,
                        state: RecyclerView.State,
                        action: Action
                    ) {
                        if (recyclerView == null) {
                            return
                        }
                        // The snap delta is recomputed from the attached RecyclerView's layout
                        // manager, not from the one passed to createScroller.
                        val snapDistances: IntArray =
                            this@LeftLinearSnapHelper.calculateDistanceToFinalSnap(
                                recyclerView!!.layoutManager!!, targetView
                            )!!

                        val dx = snapDistances[0]
                        val dy = snapDistances[1]
                        // The larger absolute delta is passed to calculateTimeForDeceleration, and the action is updated only
                        // when the resulting dt is positive.
                        val dt = calculateTimeForDeceleration((abs(dx)).coerceAtLeast(abs(dy)))
                        if (dt > 0) {
                            action.update(dx, dy, dt, mDecelerateInterpolator)
                        }
                    }
                }
            }
        }
        return null
    }
}
