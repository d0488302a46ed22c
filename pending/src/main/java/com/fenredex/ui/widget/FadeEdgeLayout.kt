/*
 * Frame layout that fades its children out towards its edges. Each edge has its own gradient
 * size in pixels; 0 switches that edge off. The children are drawn into an offscreen layer and
 * each active edge then erases them with a gradient running from fully erased at the border to
 * untouched at the inner end of the fade.
 */
package com.fenredex.ui.widget

import android.animation.IntEvaluator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.FrameLayout

class FadeEdgeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var gradientSizeTop = 0
    var gradientSizeRight = 0
    var gradientSizeBottom = 0
    var gradientSizeLeft = 0

    /**
     * Shared by the size animations that move the four sizes towards new targets.
     */
    val intEvaluator = IntEvaluator()

    private val fadePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    }

    /**
     * Sizes come in top, right, bottom, left order. The layout redraws only when one of them
     * changes.
     */
    fun setFadeEdges(top: Int, right: Int, bottom: Int, left: Int) {
        if (top == gradientSizeTop && right == gradientSizeRight &&
            bottom == gradientSizeBottom && left == gradientSizeLeft
        ) {
            return
        }
        gradientSizeTop = top
        gradientSizeRight = right
        gradientSizeBottom = bottom
        gradientSizeLeft = left
        invalidate()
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
            drawFade(canvas, 0f, 0f, w, gradientSizeTop.toFloat(), 0f, 0f, 0f, gradientSizeTop.toFloat())
        }
        if (gradientSizeBottom > 0) {
            drawFade(canvas, 0f, h - gradientSizeBottom, w, h, 0f, h, 0f, h - gradientSizeBottom)
        }
        if (gradientSizeLeft > 0) {
            drawFade(canvas, 0f, 0f, gradientSizeLeft.toFloat(), h, 0f, 0f, gradientSizeLeft.toFloat(), 0f)
        }
        if (gradientSizeRight > 0) {
            drawFade(canvas, w - gradientSizeRight, 0f, w, h, w, 0f, w - gradientSizeRight, 0f)
        }
        canvas.restoreToCount(layer)
    }

    /**
     * Erases the rectangle with a gradient from (x0, y0), fully erased, to (x1, y1), untouched.
     */
    private fun drawFade(
        canvas: Canvas, left: Float, top: Float, right: Float, bottom: Float,
        x0: Float, y0: Float, x1: Float, y1: Float
    ) {
        fadePaint.shader = LinearGradient(x0, y0, x1, y1, Color.BLACK, Color.TRANSPARENT, Shader.TileMode.CLAMP)
        canvas.drawRect(left, top, right, bottom, fadePaint)
    }
}
