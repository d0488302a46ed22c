/*
 * Frame layout that fades its children out toward its edges. Each edge has its own gradient size
 * in pixels (gradientSizeTop/Right/Bottom/Left); an edge whose size is zero is drawn hard.
 * setFadeSizes changes all four at once and redraws. The companion helpers set the sizes from a
 * caller or step them toward a target Rect while a ValueAnimator runs.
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

    /** Shared by the animation helpers to step each size toward its target. */
    @JvmField
    val intEvaluator = IntEvaluator()

    @JvmField
    var gradientSizeTop = 0

    @JvmField
    var gradientSizeRight = 0

    @JvmField
    var gradientSizeBottom = 0

    @JvmField
    var gradientSizeLeft = 0

    private val fadePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    }

    /** Takes the four gradient sizes from rect (left, top, right, bottom) and redraws. */
    fun setFadeSizes(rect: Rect) {
        gradientSizeTop = rect.top
        gradientSizeRight = rect.right
        gradientSizeBottom = rect.bottom
        gradientSizeLeft = rect.left
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        if (w <= 0f || h <= 0f ||
            (gradientSizeTop == 0 && gradientSizeRight == 0 && gradientSizeBottom == 0 && gradientSizeLeft == 0)
        ) {
            super.dispatchDraw(canvas)
            return
        }
        val layer = canvas.saveLayer(0f, 0f, w, h, null)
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
        canvas.restoreToCount(layer)
    }

    /** Masks the area (l, t, r, b) with a gradient from transparent at (x0, y0) to opaque at (x1, y1). */
    private fun drawFade(
        canvas: Canvas, x0: Float, y0: Float, x1: Float, y1: Float,
        l: Float, t: Float, r: Float, b: Float
    ) {
        fadePaint.shader = LinearGradient(x0, y0, x1, y1, Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP)
        canvas.drawRect(l, t, r, b, fadePaint)
    }

    companion object {
        /** Sets the top, right and bottom sizes at once; the left size is kept. */
        @JvmStatic
        fun setFadeEdges(layout: FadeEdgeLayout, top: Int, right: Int, bottom: Int) {
            layout.setFadeSizes(Rect(layout.gradientSizeLeft, top, right, bottom))
        }

        /** Same as setFadeEdges, for callers that apply a stored fade Rect without animating. */
        @JvmStatic
        fun applyFadeEdges(layout: FadeEdgeLayout, top: Int, right: Int, bottom: Int) {
            setFadeEdges(layout, top, right, bottom)
        }

        /** One animation frame: moves every size from its current value toward target. */
        @JvmStatic
        fun onFadeAnimationUpdate(layout: FadeEdgeLayout, target: Rect, animation: ValueAnimator) {
            val fraction = animation.animatedFraction
            val sizes = Rect()
            sizes.top = layout.intEvaluator.evaluate(fraction, layout.gradientSizeTop, target.top)
            sizes.right = layout.intEvaluator.evaluate(fraction, layout.gradientSizeRight, target.right)
            sizes.bottom = layout.intEvaluator.evaluate(fraction, layout.gradientSizeBottom, target.bottom)
            sizes.left = layout.intEvaluator.evaluate(fraction, layout.gradientSizeLeft, target.left)
            layout.setFadeSizes(sizes)
        }
    }
}
