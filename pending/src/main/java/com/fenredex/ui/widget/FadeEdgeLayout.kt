/*
 * Frame layout that fades its children out towards its four edges. Each edge has its own fade
 * size in pixels (0 = no fade); dispatchDraw draws the children into a layer and then erases
 * them along each edge with a linear gradient, so the content melts into whatever is behind.
 */
package com.fenredex.ui.widget

import android.animation.IntEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.FrameLayout

class FadeEdgeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @JvmField
    var gradientSizeTop = 0
    @JvmField
    var gradientSizeRight = 0
    @JvmField
    var gradientSizeBottom = 0
    @JvmField
    var gradientSizeLeft = 0

    /** Shared evaluator for animating the fade sizes. */
    @JvmField
    val intEvaluator = IntEvaluator()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    }

    init {
        setWillNotDraw(false)
    }

    /** Sets the four fade sizes (top, right, bottom, left) in pixels and redraws. */
    fun setFadeEdges(top: Int, right: Int, bottom: Int, left: Int) {
        gradientSizeTop = top
        gradientSizeRight = right
        gradientSizeBottom = bottom
        gradientSizeLeft = left
        invalidate()
    }

    /** Takes the fade sizes from a rect used as (left, top, right, bottom). */
    fun setFadeSizes(rect: Rect) {
        setFadeEdges(rect.top, rect.right, rect.bottom, rect.left)
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (gradientSizeTop <= 0 && gradientSizeRight <= 0 && gradientSizeBottom <= 0 && gradientSizeLeft <= 0) {
            super.dispatchDraw(canvas)
            return
        }
        val w = width.toFloat()
        val h = height.toFloat()
        val layer = canvas.saveLayer(0f, 0f, w, h, null)
        super.dispatchDraw(canvas)
        if (gradientSizeTop > 0) {
            paint.shader = LinearGradient(0f, 0f, 0f, gradientSizeTop.toFloat(), Color.BLACK, Color.TRANSPARENT, Shader.TileMode.CLAMP)
            canvas.drawRect(0f, 0f, w, gradientSizeTop.toFloat(), paint)
        }
        if (gradientSizeBottom > 0) {
            paint.shader = LinearGradient(0f, h, 0f, h - gradientSizeBottom, Color.BLACK, Color.TRANSPARENT, Shader.TileMode.CLAMP)
            canvas.drawRect(0f, h - gradientSizeBottom, w, h, paint)
        }
        if (gradientSizeLeft > 0) {
            paint.shader = LinearGradient(0f, 0f, gradientSizeLeft.toFloat(), 0f, Color.BLACK, Color.TRANSPARENT, Shader.TileMode.CLAMP)
            canvas.drawRect(0f, 0f, gradientSizeLeft.toFloat(), h, paint)
        }
        if (gradientSizeRight > 0) {
            paint.shader = LinearGradient(w, 0f, w - gradientSizeRight, 0f, Color.BLACK, Color.TRANSPARENT, Shader.TileMode.CLAMP)
            canvas.drawRect(w - gradientSizeRight, 0f, w, h, paint)
        }
        canvas.restoreToCount(layer)
    }

    companion object {
        /** Sets top, right and bottom fades and clears the left one. */
        @JvmStatic
        fun setFadeEdges(layout: FadeEdgeLayout, top: Int, right: Int, bottom: Int) {
            layout.setFadeEdges(top, right, bottom, 0)
        }

        /** Applies top, right and bottom fades at once, keeping the left one. */
        @JvmStatic
        fun applyFadeEdges(layout: FadeEdgeLayout, top: Int, right: Int, bottom: Int) {
            layout.setFadeEdges(top, right, bottom, layout.gradientSizeLeft)
        }

        /** One animation frame: moves each fade size from its current value towards target. */
        @JvmStatic
        fun onFadeAnimationUpdate(layout: FadeEdgeLayout, target: Rect, animation: ValueAnimator) {
            val f = animation.animatedFraction
            val e = layout.intEvaluator
            layout.setFadeSizes(
                Rect(
                    e.evaluate(f, layout.gradientSizeLeft, target.left),
                    e.evaluate(f, layout.gradientSizeTop, target.top),
                    e.evaluate(f, layout.gradientSizeRight, target.right),
                    e.evaluate(f, layout.gradientSizeBottom, target.bottom)
                )
            )
        }
    }
}
