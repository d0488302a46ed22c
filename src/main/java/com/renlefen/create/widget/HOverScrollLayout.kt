/*
 * Wraps a horizontal RecyclerView held as its first child and lets the user drag past either end
 * of the list. While dragging, the layout shifts its own scrollX by a quarter of the finger
 * distance. On release it reports the offset if that reached 30 dp, then snaps back. Decisions are
 * made in dispatchTouchEvent before children see events, and ancestor interception is toggled
 * through the parent. disallowIntercept mirrors the last request made on this layout, so a child's
 * request is honoured.
 */
package com.renlefen.create.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPixels
import com.renlefen.create.utils.loggerE
import kotlin.math.abs

class HOverScrollLayout : FrameLayout {

    constructor(context: Context) : super(context) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }


    var touchSlop: Int

    var onOverScrollListener: ((Int) -> Unit)? = null
    private val dp30 by lazy { 30f.dpToPixels().toInt() }

    private val animator by lazy {
        ValueAnimator().apply {
            duration = 200
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                this@HOverScrollLayout.scrollX = it.animatedValue as Int
            }
        }
    }
    var downX = 0f

    var mDX = 0f

    var downY = 0f
    var mDY = 0f
    var disallowIntercept = false

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                // Claims the gesture at first; it is handed back to ancestors below once a move
                // turns out not to be a horizontal overscroll.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val x = ev.x
                val y = ev.y

                mDX = x - downX
                mDY = y - downY

                // Dividing by 2 means a move must exceed twice the touch slop in either axis
                // before anything is decided.
                if ((abs(mDX) / 2f > touchSlop) || (abs(mDY) / 2f > touchSlop)) {

                    if (abs(mDX) / 2f > touchSlop && abs(mDX) > abs(mDY) && getRcy() != null) {
                        if (mDX > 0 && !getRcy()!!.canScrollHorizontally(-1)) {
                            // A 200 px drag to the right with the list already at its start gives
                            // scrollX -50, showing a gap on the left; the same formula serves the
                            // end of the list.
                            scrollX = -mDX.toInt() / 4
                        } else if (mDX < 0 && !getRcy()!!.canScrollHorizontally(1)) {
                            scrollX = -mDX.toInt() / 4
                        } else {
                            // The gesture is released to ancestors only if no child asked this
                            // layout to keep it.
                            if (!disallowIntercept) {
                                parent.requestDisallowInterceptTouchEvent(false)
                            }
                        }
                    } else {
                        if (!disallowIntercept) {
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }

            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                "${ev.action} mDX = $mDX mDY = $mDY $touchSlop".loggerE()
                disallowIntercept = false
                // The offset is reported only at 30 dp or more, then reset at once without
                // animation.
                if (abs(scrollX) >= dp30) {
                    onOverScrollListener?.invoke(scrollX)
                }
                scrollX = 0
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun getRcy(): RecyclerView? {
        return getChildAt(0) as? RecyclerView
    }

    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
        // Recorded so dispatchTouchEvent knows a descendant asked to keep the gesture; it is
        // cleared at the end of each gesture.
        this.disallowIntercept = disallowIntercept
    }

}
