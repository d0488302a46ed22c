/*
 * An image view that takes the width it is given and derives its height from the drawable's aspect
 * ratio. It falls back to normal measuring when there is no drawable or no intrinsic width. Calls
 * to setScaleType only log a warning and never change the scale type.
 */
package com.renlefen.create.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.ImageView
import kotlin.math.ceil

class WidthFixImageView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defaultStyle: Int = 0
) : LoadingImageView(context, attributeSet, defaultStyle) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val drawable = this.drawable
        // 无固有宽度（如纯色占位图）时无法按比例计算高度
        if (drawable != null && drawable.intrinsicWidth > 0) {
            val width =
                View.MeasureSpec.getSize(widthMeasureSpec)
            // For example, width 1080 with a 400×300 drawable gives ceil(810.0) = 810. Rounding up
            // means a fractional height is never truncated.
            val height = ceil(width.toFloat() * drawable.intrinsicHeight / drawable.intrinsicWidth)
            setMeasuredDimension(width, height.toInt())
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun setScaleType(scaleType: ImageView.ScaleType?) {
        Log.w("WidthFixImageView", "WARN: Width fix is default scale type, you can replace view to system default ImageView!")
    }
}
