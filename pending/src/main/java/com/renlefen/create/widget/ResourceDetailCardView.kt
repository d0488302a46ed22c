/*
 * A card that the user drags vertically between three resting offsets, minTopEdge, centerEdge and
 * minBottomEdge, and that snaps to one of them with an overshoot animation on release. The card
 * never sets its own translation. It reports each new offset through dispatchTranslation to the
 * listener from setUpdateChange, and reads translationY back to decide whether to keep taking
 * touches. onInterceptTouchEvent records the down point and takes over a gesture past the touch
 * slop, or at the top when nested ResourceDetailScrollerHost children report that they can't
 * scroll. onTouchEvent then clamps the drag and picks the snap target.
 */
package com.renlefen.create.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.cardview.widget.CardView
import androidx.core.view.children
import com.renlefen.create.utils.loggerE
import kotlin.math.abs
import kotlin.math.min

class ResourceDetailCardView : CardView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defaultStyle: Int) : super(
        context,
        attributeSet,
        defaultStyle
    )

    // Receives the translation the card should move to while it is dragged or animated
    interface OnTranslateUpdate {
        fun onTranslateUpdate(translationY: Float)
    }

    /**
     * Recorded at ACTION_DOWN in onInterceptTouchEvent and compared on release to detect a quick
     * tap.
     */
    var touchDownTime = 0L

    var downRawY = 0f

    var downRawX = 0f

    /**
     * The card's translation at ACTION_DOWN; drag positions are this value plus the raw finger
     * movement.
     */
    var startTranslationY = 0f

    /**
     * All three edges default to 0 and must be set by the owner. The drag check uses
     * minTopEdge..minBottomEdge as a closed range, so the top edge must not exceed the bottom
     * edge.
     */
    var minTopEdge = 0f

    var minBottomEdge = 0f

    var centerEdge = 0f

    private var listener: OnTranslateUpdate? = null

    private val mInterpolator = OvershootInterpolator(1.1f)

    /**
     * A release that has moved at least this many raw pixels snaps to the edge nearest the current
     * position. At the default of 0, every release takes that path.
     */
    var threshold = 0f

    /**
     * Recomputed in every dispatchTranslation. It is true while the card sits below minTopEdge,
     * where drags move the card; at the top, children keep the touches unless they report that
     * they can't scroll.
     */
    var interceptTouchEvent = true

    private val touchSlop: Int get() = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * Walks visible descendants depth-first. A ResourceDetailScrollerHost answers for itself and
     * other ViewGroups recurse. A host's answer overwrites cantScroll, a group's can only turn it
     * true, and plain views leave it unchanged.
     */
    private fun Sequence<View>.checkChildrenCantScroll(ev: MotionEvent): Boolean {
        var cantScroll = false
        forEach {
            if (it.visibility != View.VISIBLE) {
                return@forEach
            }
            when (it) {
                is ResourceDetailScrollerHost -> {
                    cantScroll = it.checkChildCantScroll(ev)
                }
                is ViewGroup -> {
                    cantScroll = it.children.checkChildrenCantScroll(ev) || cantScroll
                }
            }
        }
        return cantScroll
    }


    fun dispatchTranslation(translationY: Float) {
        // Reads this.translationY before the listener runs, so the flag reflects the offset
        // already applied, not the value being sent.
        interceptTouchEvent = this.translationY > minTopEdge
        listener?.onTranslateUpdate(translationY)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // The log message itself calls checkChildrenCantScroll, so every event queries the hosts
        // once more.
        "onInterceptTouchEvent ${ev.action} $interceptTouchEvent  ${children.checkChildrenCantScroll(ev)}".loggerE()
        when (ev.actionMasked) {
            // Every gesture's baseline is taken here, which onTouchEvent relies on because it
            // never sees the ACTION_DOWN the card didn't intercept.
            MotionEvent.ACTION_DOWN -> {
                touchDownTime = System.currentTimeMillis()
                downRawY = ev.rawY
                downRawX = ev.rawX
                startTranslationY = translationY
            }
        }
        if (interceptTouchEvent) {
            if (ev.actionMasked == MotionEvent.ACTION_MOVE) {
                val dY = ev.rawY - downRawY
                val dX = abs(ev.rawX - downRawX)
                // Horizontal movement counts at half weight. With a slop of 8, a move steals the
                // gesture at dY over 8 or dX over 16.
                if (dX * 0.5f > touchSlop || abs(dY) * 1f > touchSlop) {
                    return true
                }
            }
        } else if (children.checkChildrenCantScroll(ev)) {
            // At the top edge, the gesture is taken only when the nested scrollers report that
            // they can't scroll.
            return true
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Matches on event.action, not actionMasked.
        return when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                // Example: a start of 100 and a move of +50 gives 150. Within edges of 0..600,
                // that offset is dispatched unchanged.
                if (startTranslationY + event.rawY - downRawY in minTopEdge..minBottomEdge) {
                    dispatchTranslation(startTranslationY + event.rawY - downRawY)
                } else {
                    if (startTranslationY + event.rawY - downRawY < minTopEdge) {
                        // Past the top, the card is pinned at minTopEdge and false is returned.
                        dispatchTranslation(minTopEdge)
                        return false
                    }
                    if (startTranslationY + event.rawY - downRawY > minBottomEdge) {
                        dispatchTranslation(minBottomEdge)
                    }
                }
                true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val translationAnimator: ValueAnimator
                val updateListener: ValueAnimator.AnimatorUpdateListener
                // Example: with edges 0, 300 and 600 and the card at 150, the distances are 150,
                // 150 and 450. The tie goes to the later edge, so the card snaps to centerEdge.
                if (abs(downRawY - event.rawY) >= threshold) {
                    translationAnimator = ValueAnimator.ofFloat(
                        translationY,
                        floatArrayOf(
                            abs(minTopEdge - translationY),
                            abs(centerEdge - translationY),
                            abs(minBottomEdge - translationY)
                        ).let { distances ->
                            // Nearest edge; on a tie the later edge wins
                            var minDistance = distances[0]
                            var nearestIndex = 0
                            for (index in 1..distances.lastIndex) {
                                minDistance = min(minDistance, distances[index])
                                if (distances[index] == minDistance) {
                                    nearestIndex = index
                                }
                            }
                            when (nearestIndex) {
                                0 -> minTopEdge
                                1 -> centerEdge
                                else -> minBottomEdge
                            }
                        }
                    )
                    updateListener = ValueAnimator.AnimatorUpdateListener {
                        dispatchTranslation(it.animatedValue as Float)
                    }
                } else if (abs(downRawY - event.rawY) >= ((centerEdge - minTopEdge) / 20)) {
                    // A shorter drag of at least one twentieth of the top-to-center distance moves
                    // one step in the drag direction. With top 0 and center 300, that is 15 px.
                    // Dragging up from 400 lands on center; dragging up from 200 lands on top.
                    translationAnimator = ValueAnimator.ofFloat(
                        translationY,
                        if (event.rawY - downRawY < 0f) {
                            if (startTranslationY > centerEdge) centerEdge else minTopEdge
                        } else {
                            if (startTranslationY < centerEdge) centerEdge else minBottomEdge
                        }
                    )
                    updateListener = ValueAnimator.AnimatorUpdateListener {
                        dispatchTranslation(it.animatedValue as Float)
                    }
                } else {
                    // A barely moved touch released within 200 ms counts as a click, and no
                    // animation runs.
                    if (event.action == MotionEvent.ACTION_UP && System.currentTimeMillis() - touchDownTime < 200) {
                        performClick()
                        return true
                    }
                    // A slow small drag returns to the edge nearest where the drag started, not
                    // where it ended.
                    translationAnimator = ValueAnimator.ofFloat(
                        translationY,
                        floatArrayOf(
                            abs(minTopEdge - startTranslationY),
                            abs(centerEdge - startTranslationY),
                            abs(minBottomEdge - startTranslationY)
                        ).let { distances ->
                            // Nearest edge to where the drag started; on a tie the later edge wins
                            var minDistance = distances[0]
                            var nearestIndex = 0
                            for (index in 1..distances.lastIndex) {
                                minDistance = min(minDistance, distances[index])
                                if (distances[index] == minDistance) {
                                    nearestIndex = index
                                }
                            }
                            when (nearestIndex) {
                                0 -> minTopEdge
                                1 -> centerEdge
                                else -> minBottomEdge
                            }
                        }
                    )
                    updateListener = ValueAnimator.AnimatorUpdateListener {
                        dispatchTranslation(it.animatedValue as Float)
                    }
                }
                // All three paths share a 200 ms duration and the overshoot interpolator, so the
                // card passes the target slightly before settling.
                translationAnimator.addUpdateListener(updateListener)
                translationAnimator.duration = 200
                translationAnimator.interpolator = mInterpolator
                translationAnimator.start()
                true
            }
            else -> true
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setUpdateChange(u: OnTranslateUpdate) {
        this.listener = u
    }

}
