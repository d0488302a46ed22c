/*
 * Draws the drawable clipped to a circle inside a square view. onMeasure squares the view and
 * derives the circle radius, which onDraw then reads. onDraw converts the drawable to a bitmap,
 * scales it through the shared matrix into a clamped bitmap shader on the shared paint, and fills
 * a circle with that paint.
 */
package com.fenredex.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.ImageView

import androidx.core.graphics.drawable.toBitmap

import com.fenredex.common.utils.max

class RoundImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    private var radius = 0
    private val mPaint: Paint = Paint()
    private val mMatrix: Matrix
    private val mRectF: RectF

    init {
        mPaint.isAntiAlias = true
        mMatrix = Matrix()
        mRectF = RectF()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Squares the view to its smaller side, so 120x80 becomes 80x80. The radius becomes 40
        // minus the value max returns for the paddings. onDraw relies on this radius, so measuring
        // must happen first.
        val width = measuredWidth.coerceAtMost(measuredHeight)
        radius = width / 2 - max(paddingLeft, paddingRight, paddingTop, paddingBottom)
        setMeasuredDimension(width, width)
    }

    override fun onDraw(canvas: Canvas) {
        if (drawable == null) {
            return
        }
        drawable?.run {
            // Color and gradient drawables are rendered at their bounds size
            val bitmap: Bitmap = if (this is ColorDrawable || this is GradientDrawable) {
                toBitmap(bounds.width(), bounds.height())
            } else {
                toBitmap()
            }
            val shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            // Scales by the smaller bitmap side so that side spans the circle's diameter, then
            // centres the scaled bitmap on the circle. For example, a 200x100 bitmap with radius
            // 50 gets a scale of 100 / 100 = 1.0.
            val min = bitmap.width.coerceAtMost(bitmap.height)
            val scale: Float = radius * 2.0f / min
            mMatrix.setScale(scale, scale)
            mMatrix.postTranslate(
                measuredHeight / 2f - bitmap.width * scale / 2f,
                measuredHeight / 2f - bitmap.height * scale / 2f
            )
            shader.setLocalMatrix(mMatrix)
            mPaint.shader = shader
            mPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
        }
        // Using measuredHeight for both centre coordinates works because onMeasure made the width
        // equal to the height.
        canvas.drawCircle(measuredHeight / 2f, measuredHeight / 2f, radius.toFloat(), mPaint)
    }

}
