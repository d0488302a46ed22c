/*
 * Adds View and ViewPager2 helpers: an animated page change built from fake drags, a click
 * listener that drops repeat taps, and a listener that tells single taps from double taps.
 */
@file:JvmName("ViewUtilKt")

package com.renlefen.create.utils

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import androidx.viewpager2.widget.ViewPager2

/**
 * @param item 滚动到的项
 * @param duration  动画时间
 * @param pagePxWidth 每页滚动的像素距离
 */
fun ViewPager2.setCurrentItemByFakeDrag(
    item: Int,
    duration: Long = 500,
    interpolator: TimeInterpolator = DecelerateInterpolator(1.2f),
    pagePxWidth: Int = width
) {
    // The distance covers every page between the current item and the target. For example, width
    // 1080 moving from item 0 to 2 gives 2160; a target equal to currentItem gives 0, so the drag
    // begins and ends without moving.
    val pxToDrag: Int = pagePxWidth * (item - currentItem)
    val animator = ValueAnimator.ofInt(0, pxToDrag)
    var previousValue = 0
    animator.addUpdateListener { valueAnimator ->
        //按动画增量进行假拖动
        val currentValue = valueAnimator.animatedValue as Int
        // Only the change since the last frame is dragged, so values 0, 300 and 700 produce drags
        // of 300 then 400 pixels, summing to pxToDrag; the sign is negated before the value
        // reaches fakeDragBy.
        fakeDragBy(-(currentValue - previousValue).toFloat())
        previousValue = currentValue
    }
    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            endFakeDrag()
        }

        override fun onAnimationCancel(animation: Animator) { /*Ignored*/
        }

        override fun onAnimationStart(animation: Animator) {
            beginFakeDrag()
        }
    })
    animator.interpolator = interpolator
    animator.duration = duration
    animator.start()
}

fun View.setOnAvoidShakeClickListener(clickEvent: ((View) -> Unit)?) {
    clickEvent?.run {
        setOnClickListener {
            //点击处理完之前忽略重复点击
            val view = this@setOnAvoidShakeClickListener
            // Clicks that arrive before the posted message runs are ignored; clickable is restored
            // only after this handler returns and the queue reaches the post.
            view.isClickable = false
            this(it)
            view.post { view.isClickable = true }
        }
    } ?: setOnClickListener(null)
}

fun View.setOnDoubleClickListener(doubleClickEvent: ((View)-> Unit)?, clickEvent: ((View) -> Unit)?) {
    if(doubleClickEvent == null) {
        setOnClickListener(if(clickEvent == null) null else View.OnClickListener { clickEvent(it) })
    } else {
        var clickCount = 0
        setOnClickListener {
            //双击超时内再次点击视为双击，否则视为单击
            clickCount++
            if (clickCount == 1) {
                postDelayed({
                    // The count is read one double-tap timeout after the first tap. Any count
                    // above one is a single double click, and the view from the first tap is the
                    // one passed.
                    if (clickCount > 1) doubleClickEvent(it) else clickEvent?.invoke(it)
                    clickCount = 0
                }, ViewConfiguration.getDoubleTapTimeout().toLong())
            }
        }
    }
}
