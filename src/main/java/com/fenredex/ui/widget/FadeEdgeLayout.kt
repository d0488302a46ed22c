/*
 * Frame layout that fades its children out towards its edges. Each edge has its own gradient size
 * in pixels (0 means no fade on that edge); dispatchDraw draws the children into a layer and then
 * erases them along each faded edge with a linear gradient from transparent to opaque, so the
 * content at the very edge is fully faded. setFadeSizes and setFadeEdges change the sizes at once;
 * onFadeAnimationUpdate moves them one animation frame towards a target.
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

    /**
     * Shared by the size animations, which step each edge from its current size to the target.
     */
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
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    }

    /**
     * Takes the four sizes from rect (left, top, right, bottom) and redraws.
     */
    fun setFadeSizes(rect: Rect) {
        gradientSizeLeft = rect.left
        gradientSizeTop = rect.top
        gradientSizeRight = rect.right
        gradientSizeBottom = rect.bottom
        invalidate()
    }

    /**
     * Sets the four fade sizes at once, in top, right, bottom, left order (unlike Rect's).
     */
    fun setFadeEdges(top: Int, right: Int, bottom: Int, left: Int) {
        setFadeSizes(Rect(left, top, right, bottom))
    }

    override fun dispatchDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        if (gradientSizeTop <= 0 && gradientSizeRight <= 0 && gradientSizeBottom <= 0 && gradientSizeLeft <= 0 || w <= 0f || h <= 0f) {
            super.dispatchDraw(canvas)
            return
        }
        val count = canvas.saveLayer(0f, 0f, w, h, null)
        super.dispatchDraw(canvas)
        if (gradientSizeTop > 0) {
            val s = gradientSizeTop.toFloat()
            fadePaint.shader = LinearGradient(0f, 0f, 0f, s, Color.BLACK, Color.TRANSPARENT, Shader.TileMode.CLAMP)
            canvas.drawRect(0f, 0f, w, s, fadePaint)
        }
        if (gradientSizeBottom > 0) {
            val s = gradientSizeBottom.toFloat()
            fadePaint.shader = LinearGradient(0f, h, 0f, h - s, Color.BLACK, Color.TRANSPARENT, Shader.TileMode.CLAMP)
            canvas.drawRect(0f, h - s, w, h, fadePaint)
        }
        if (gradientSizeLeft > 0) {
            val s = gradientSizeLeft.toFloat()
            fadePaint.shader = LinearGradient(0f, 0f, s, 0f, Color.BLACK, Color.TRANSPARENT, Shader.TileMode.CLAMP)
            canvas.drawRect(0f, 0f, s, h, fadePaint)
        }
        if (gradientSizeRight > 0) {
            val s = gradientSizeRight.toFloat()
            fadePaint.shader = LinearGradient(w, 0f, w - s, 0f, Color.BLACK, Color.TRANSPARENT, Shader.TileMode.CLAMP)
            canvas.drawRect(w - s, 0f, w, h, fadePaint)
        }
        fadePaint.shader = null
        canvas.restoreToCount(count)
    }

    companion object {
        /**
         * One frame of a size animation: every edge moves from its current size towards the
         * matching side of target by the animated fraction.
         */
        @JvmStatic
        fun onFadeAnimationUpdate(layout: FadeEdgeLayout, target: Rect, animation: ValueAnimator) {
            val fraction = animation.animatedFraction
            val rect = Rect()
            rect.left = layout.intEvaluator.evaluate(fraction, layout.gradientSizeLeft, target.left)
            rect.top = layout.intEvaluator.evaluate(fraction, layout.gradientSizeTop, target.top)
            rect.right = layout.intEvaluator.evaluate(fraction, layout.gradientSizeRight, target.right)
            rect.bottom = layout.intEvaluator.evaluate(fraction, layout.gradientSizeBottom, target.bottom)
            layout.setFadeSizes(rect)
        }

        /**
         * Sets the top, right and bottom fade sizes of layout at once; the left size is kept.
         */
        @JvmStatic
        fun setFadeEdges(layout: FadeEdgeLayout, top: Int, right: Int, bottom: Int) {
            layout.setFadeEdges(top, right, bottom, layout.gradientSizeLeft)
        }
    }
}
