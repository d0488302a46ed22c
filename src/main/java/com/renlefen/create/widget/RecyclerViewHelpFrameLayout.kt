/*
 * On tablets, moves a header by taking part of a child's vertical nested scroll before the child
 * scrolls. onNestedPreScroll keeps currentHeaderTranslationY between minus headerHeight and 0. It
 * reports the distance used in consumed[1] and posts each new value as an UpdateTranslationYEvent
 * on the default EventBus. After each posted change, the next pre-scroll call is skipped.
 */
package com.renlefen.create.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.NestedScrollingParent2
import androidx.core.view.ViewCompat

import com.renlefen.create.event.UpdateTranslationYEvent
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.loggerE

import org.greenrobot.eventbus.EventBus

import kotlin.math.abs

/**
 * @description: 平板上根据嵌套滑动平移头部
 */
class RecyclerViewHelpFrameLayout : FrameLayout, NestedScrollingParent2 {
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context!!, attrs, defStyleAttr)

    private val headerHeight: Int = 55f.dpToPx().toInt()
    var currentHeaderTranslationY = 0
    /**
     * Set by postTranslationYEvent and cleared by the next onNestedPreScroll, which then moves and
     * consumes nothing, so every other callback passes straight to the child while the header
     * moves.
     */
    private var ignoreNextScroll = false
    var onHeaderTranslationYListener: ((Float) -> Unit)? = null

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        // Only vertical nested scrolls are joined, so horizontal ones never reach
        // onNestedPreScroll.
        return axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) { }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        "onNestedPreScroll start $type dy:$dy currentHeightTranslationY:$currentHeaderTranslationY ${headerHeight}".loggerE()
        // On phones the header never moves and nothing is consumed; type is not checked, so touch
        // and fling steps are handled alike.
        if (isTablet().not()) {
            return
        }
        if (ignoreNextScroll) {
            ignoreNextScroll = false
        } else if (dy < 0) {
            val absDy = Math.abs(dy)
            if (currentHeaderTranslationY < 0) {// 只有可以往下走才给 yes 其余的没有关系
                if (abs(currentHeaderTranslationY) >= absDy) {
                    currentHeaderTranslationY += absDy
                    consumed[1] = dy
                } else {
                    val newTranslation = 0
                    consumed[1] = currentHeaderTranslationY - newTranslation
                    currentHeaderTranslationY = newTranslation
                }
                postTranslationYEvent()
            }
        } else {
            // dy of 0 or more pushes the header up; with a 150 px header at -20, dy 50 gives -70
            // and consumes 50, and dy 200 from -70 stops at -150 with consumed[1] set to 80.
            if (currentHeaderTranslationY > -headerHeight) {
                if (headerHeight - abs(currentHeaderTranslationY) >= dy) {
                    currentHeaderTranslationY -= dy
                    consumed[1] = dy
                } else {
                    val newTranslation = -headerHeight
                    consumed[1] = currentHeaderTranslationY - newTranslation
                    currentHeaderTranslationY = newTranslation
                }
                postTranslationYEvent()
            }
        }
        "onNestedPreScroll end $type $dy $currentHeaderTranslationY $headerHeight".loggerE()
    }

    fun postTranslationYEvent() {
        ignoreNextScroll = true
        EventBus.getDefault().post(UpdateTranslationYEvent(currentHeaderTranslationY.toFloat()))
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int
    ) { }

    override fun onStopNestedScroll(target: View, type: Int) {
    }
}
