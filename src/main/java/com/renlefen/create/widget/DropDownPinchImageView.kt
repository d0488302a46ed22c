/*
 * Lets a pinch-zoom image be dragged downward to dismiss while it is not zoomed. A downward move
 * past the touch slop shifts the view, shrinks it and reports the shrink factor. On release it
 * either fires the dismiss callback or animates back. Drag state is captured on ACTION_DOWN and
 * read by later events of the same gesture, and PinchImageView still receives every event.
 */
package com.renlefen.create.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.renlefen.create.utils.loggerE
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class DropDownPinchImageView : PinchImageView {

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

    var downY = 0f
    var deltaY = 0f
    var startTranslationY = 0f
    var canDropDown = false

    // 是否可以下拉，默认可以
    var dropDownEnable = true

    var onDropDownListener: ((Float) -> Unit)? = null

    // 下拉退出回调
    var onDismissListener: (() -> Unit)? = null

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.rawY
                startTranslationY = translationY
                // Dragging is allowed only when the first value getMatrixScale gives for
                // outerMatrix is exactly 1f, so a zoomed image pans instead of dropping down.
                canDropDown = PinchImageView.MathUtils.getMatrixScale(outerMatrix)[0] == 1f
            }
            MotionEvent.ACTION_MOVE -> {
                deltaY = ev.rawY - downY
                if (dropDownEnable && deltaY > touchSlop && canDropDown) {
                    parent.requestDisallowInterceptTouchEvent(true)
                    translationY = startTranslationY + deltaY
                    // deltaY / height is clamped and capped at 0.4, so the scale stays within
                    // 0.6..1; with height 1000, deltaY 200 gives 0.8 and deltaY 600 gives 0.6.
                    val fakeScale = 1 - min(0.4f, abs(max(-1.0f, min(1.0f, deltaY / height))))
                    "fakeScale $fakeScale".loggerE()
                    scaleX = fakeScale
                    scaleY = fakeScale
                    onDropDownListener?.invoke(fakeScale)
                }
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                // A second finger turns dragging off for the rest of the gesture, so pinching does
                // not also move the view.
                canDropDown = false
            }
            MotionEvent.ACTION_UP -> {
                if (dropDownEnable) {
                    val relativeDis = translationY - startTranslationY
                    // The dismiss threshold is 12% of the height, e.g. 120 px for a 1000 px view;
                    // shorter drags spring back to translation 0 and scale 1 over 200 ms.
                    if (relativeDis > height * 0.12f) {
                        onDismissListener?.invoke()
                    } else {
                        animate().translationY(0f).scaleX(1f).scaleY(1f).setUpdateListener {
                            onDropDownListener?.invoke(scaleX)
                        }.setDuration(200).start()
                    }
                }
            }
            else -> {
            }
        }
        super.onTouchEvent(ev)
        // Returning true keeps this view receiving the rest of the gesture.
        return true
    }
}
