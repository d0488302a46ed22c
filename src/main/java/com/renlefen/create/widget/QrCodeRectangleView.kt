/*
 * Draws a red outline around a scanned code from the ResultPoint array given to refresh, scaled
 * into view coordinates by the ratio. refresh stores the points and ratio, clears empty and
 * invalidates. onDraw then rebuilds one closed Path from the first three points and a computed
 * fourth corner. Nothing is drawn before the first refresh, in the layout editor, or with fewer
 * than four points.
 */
package com.renlefen.create.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import com.google.zxing.ResultPoint

import com.renlefen.create.utils.dpToPx

class QrCodeRectangleView : View {

    /**
     * Built on first use in onDraw; stroke style draws only the outline, with a width from
     * dpToPx(1f).
     */
    private val mPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = Color.RED
            this.style = Paint.Style.STROKE
            this.strokeWidth = 1f.dpToPx()
        }
    }

    constructor(context: Context?) : super(context!!, null)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr)

    /**
     * Stays true until refresh runs, which keeps onDraw from reading mPoints before this lateinit
     * property is set.
     */
    var empty = true
    lateinit var mPoints: Array<ResultPoint>
    var scale = 1f

    private var path = Path()

    fun refresh(points: Array<ResultPoint>, ratio: Float) {
        empty = false
        mPoints = points
        scale = ratio
        invalidate()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isInEditMode.not() && empty.not()) {
            if (mPoints.size < 4) return
            path.reset()
            // The x gap between points 2 and 3 is an outward margin on every corner; e.g. points
            // (10,100), (10,10), (100,10), (90,90) give 10, and with scale 2 the path runs
            // (0,220), (0,0), (220,0), (220,220).
            val borderSize = mPoints[2].x - mPoints[3].x
            for ((index, resultPoint: ResultPoint) in mPoints.withIndex()) {
                when (index) {
                    0 -> {
                        path.moveTo((resultPoint.x - borderSize) * scale, (resultPoint.y + borderSize) * scale)
                    }
                    1 -> {
                        path.lineTo((resultPoint.x - borderSize) * scale, (resultPoint.y - borderSize) * scale)
                    }
                    2 -> {
                        path.lineTo((resultPoint.x + borderSize) * scale, (resultPoint.y - borderSize) * scale)
                    }
                    else -> {
                        // The last corner takes x from point 2 and y from point 0, not point 3's
                        // own position, and close joins it back to the start.
                        path.lineTo((mPoints[2].x + borderSize) * scale, (mPoints[0].y + borderSize) * scale)
                        path.close()
                    }
                }
            }
            canvas.drawPath(path, mPaint)
        }
    }

}
