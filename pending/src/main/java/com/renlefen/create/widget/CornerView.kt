/*
 * Fills its bounds with one color, minus a cutout that runs along the top edge and curves down to
 * the bottom, leaving two curved pieces in the bottom corners. The color comes from the CornerView
 * styleable at construction, with black as the default, and is read again on each draw.
 */
package com.renlefen.create.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.renlefen.create.R

class CornerView : View {
    private val mPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }
    }

    /**
     * A plain Java field with no setter, so assigning it does not invalidate; the new color shows
     * on the next redraw.
     */
    @JvmField
    var color: Int = Color.BLACK

    /**
     * Both paths are reused and reset at the start of each onDraw instead of being allocated per
     * frame.
     */
    private val path: Path = Path()
    private val path1: Path = Path()

    constructor(context: Context?) : super(context!!) {
        initAttributes(context, null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr) {
        initAttributes(context, attrs)
    }

    fun initAttributes(context: Context, attrs: AttributeSet?) {
        // In edit mode attributes are not read, so previews draw black.
        if (!isInEditMode) {
            val typedAttrs = context.obtainStyledAttributes(attrs, R.styleable.CornerView)
            color = typedAttrs.getColor(0, Color.BLACK)//颜色
            typedAttrs.recycle()
        }
    }

    // Fills the view except for a cutout with rounded bottom corners
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        path.reset()
        path1.reset()

        path.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        path1.moveTo(0f, 0f)
        // For width 100 and height 20, the cutout curves from (0,0) to (20,20) with control point
        // (0,20), runs straight to (80,20), then curves up to (100,0) with control point (100,20).
        // Closing it along the top edge and subtracting it leaves the two filled bottom corners.
        path1.quadTo(0f, height.toFloat(), height.toFloat(), height.toFloat())
        path1.lineTo(width - height.toFloat(), height.toFloat())
        path1.quadTo(width.toFloat(), height.toFloat(), width.toFloat(), 0f)
        path1.close()
        path.op(path1, Path.Op.DIFFERENCE)

        mPaint.color = color
        canvas.drawPath(path, mPaint)
    }
}
