/*
 * Rounds the corners of a FrameLayout by installing a background Drawable whose outline is a
 * rounded rectangle and turning on clipToOutline, so the view and its children are clipped to that
 * shape. The radius is read from the RadiusFrameLayout styleable during construction and used
 * again whenever the drawable draws or reports its outline. The drawable paints transparent, so
 * only its outline has a visible effect.
 */
package com.renlefen.create.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout

import com.renlefen.create.R

class RadiusFrameLayout : FrameLayout {
    var cornerRadius = 0f

    constructor(context: Context?) : super(context!!) {
        loadAttributes(context, null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        loadAttributes(context, attrs)
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context!!, attrs, defStyleAttr) {
        loadAttributes(context, attrs)
    }

    @SuppressLint("Recycle")
    fun loadAttributes(context: Context?, attrs: AttributeSet?) {
        // In the layout editor no attributes are read, so the preview keeps a zero radius, its
        // normal background and no clipping.
        if (isInEditMode) {
            return
        }
        context!!.obtainStyledAttributes(attrs, R.styleable.RadiusFrameLayout).run {
            // Index 0 is the first attribute in the styleable array; if it is absent the radius
            // stays 0 and the corners stay square.
            cornerRadius = getDimension(0, 0f)
            recycle()
        }

        background = TestOutlineRoundDrawable()
        clipToOutline = true
    }

    inner class TestOutlineRoundDrawable : Drawable() {
        private val paint: Paint
        private val mBoundsF: RectF
        private val mBoundsI: Rect

        override fun draw(canvas: Canvas) {
            canvas.drawRoundRect(mBoundsF, cornerRadius, cornerRadius, paint)
        }

        override fun getOutline(outline: Outline) {
            outline.setRoundRect(mBoundsI, cornerRadius)
        }

        override fun setAlpha(alpha: Int) {
            paint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.setColorFilter(colorFilter)
        }


        override fun getOpacity(): Int {
            return PixelFormat.TRANSLUCENT
        }

        /**
         * Shrinks the bounds by the host view's padding before storing them, so the outline sits
         * inside the padding; e.g. a 200 by 100 view with 10 px padding on every side gets the
         * rounded rectangle (10,10) to (190,90).
         */
        override fun onBoundsChange(bounds: Rect) {
            val paddingStart: Int = paddingStart

            val paddingEnd: Int = paddingEnd

            val paddingTop: Int = paddingTop
            val paddingBottom: Int = paddingBottom
            bounds.left += paddingStart
            bounds.right -= paddingEnd
            bounds.top += paddingTop
            bounds.bottom -= paddingBottom
            mBoundsF.set(bounds)
            mBoundsI.set(bounds)
        }

        init {

            paint = Paint(Paint.ANTI_ALIAS_FLAG)
            mBoundsF = RectF()
            mBoundsI = Rect()
            paint.color = Color.TRANSPARENT
        }
    }
}
