/*
 * Frame layout that fades its children out towards its edges. Each edge has its own gradient size
 * in pixels; an edge with size 0 is drawn without fading, and with all four at 0 the children are
 * drawn as a plain FrameLayout would. The sizes change through setFadeEdges (top, left, bottom,
 * right) or setFadeSizes (a Rect), which redraw.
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
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.FrameLayout

class FadeEdgeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Shared by animations that move the gradient sizes from their current values to new ones.
     */
    val intEvaluator = IntEvaluator()

    var gradientSizeTop = 0
        private set
    var gradientSizeRight = 0
        private set
    var gradientSizeBottom = 0
        private set
    var gradientSizeLeft = 0
        private set

    // DST_OUT removes the children's pixels by the paint's alpha: fully at the edge, not at all at
    // the inner end of the gradient.
    private val fadePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    }

    fun setFadeSizes(sizes: Rect) {
        setFadeEdges(sizes.top, sizes.left, sizes.bottom, sizes.right)
    }

    /**
     * Sets the four gradient sizes in pixels, in the order top, left, bottom, right, and redraws.
     */
    fun setFadeEdges(top: Int, left: Int, bottom: Int, right: Int) {
        gradientSizeTop = top
        gradientSizeLeft = left
        gradientSizeBottom = bottom
        gradientSizeRight = right
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (gradientSizeTop == 0 && gradientSizeRight == 0 && gradientSizeBottom == 0 && gradientSizeLeft == 0) {
            super.dispatchDraw(canvas)
            return
        }
        val w = width.toFloat()
        val h = height.toFloat()
        val saveCount = canvas.saveLayer(0f, 0f, w, h, null)
        super.dispatchDraw(canvas)
        if (gradientSizeTop > 0) {
            drawFade(canvas, 0f, 0f, 0f, gradientSizeTop.toFloat(), 0f, 0f, w, gradientSizeTop.toFloat())
        }
        if (gradientSizeBottom > 0) {
            drawFade(canvas, 0f, h, 0f, h - gradientSizeBottom, 0f, h - gradientSizeBottom, w, h)
        }
        if (gradientSizeLeft > 0) {
            drawFade(canvas, 0f, 0f, gradientSizeLeft.toFloat(), 0f, 0f, 0f, gradientSizeLeft.toFloat(), h)
        }
        if (gradientSizeRight > 0) {
            drawFade(canvas, w, 0f, w - gradientSizeRight, 0f, w - gradientSizeRight, 0f, w, h)
        }
        canvas.restoreToCount(saveCount)
    }

    /**
     * Fills the rectangle (left, top, right, bottom) with a gradient running from opaque at
     * (edgeX, edgeY) to transparent at (innerX, innerY).
     */
    private fun drawFade(
        canvas: Canvas, edgeX: Float, edgeY: Float, innerX: Float, innerY: Float,
        left: Float, top: Float, right: Float, bottom: Float
    ) {
        fadePaint.shader = LinearGradient(edgeX, edgeY, innerX, innerY, Color.BLACK, Color.TRANSPARENT, Shader.TileMode.CLAMP)
        canvas.drawRect(left, top, right, bottom, fadePaint)
    }

    companion object {
        /**
         * Sets the top, right and bottom gradient sizes at once and keeps the left one.
         */
        @JvmStatic
        fun setFadeEdges(layout: FadeEdgeLayout, top: Int, right: Int, bottom: Int) {
            layout.setFadeEdges(top, layout.gradientSizeLeft, bottom, right)
        }
    }
}
