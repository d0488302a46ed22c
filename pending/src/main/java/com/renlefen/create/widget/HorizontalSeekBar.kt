/*
 * Draws a horizontal bar: a rounded-corner clipped background, a filled section whose width
 * follows a 0–100 progress value, and an optional thumb centred on that progress point with an
 * optional outline. initAttributes fills the colour, size and shape fields from XML once, at
 * construction. onDraw reads those fields on every frame. setProgress is the only runtime input;
 * it stores the value and triggers a redraw.
 */
package com.renlefen.create.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewConfiguration
import com.renlefen.create.R

class HorizontalSeekBar
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {
    /** 画笔 */
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    private var cornerRadius = 0f
    // Holds eight copies of cornerRadius, one x/y pair per corner, as Path.addRoundRect requires.
    // It is only set when not in edit mode, which is why onDraw also returns early in edit mode.
    private lateinit var radiusArray: FloatArray

    private val rectF = RectF()
    private var path = Path()
    private var backgroundColor = Color.WHITE
    private var progressColor = Color.WHITE
    private var thumbColor: Int = Color.WHITE
    // Read as a percentage of the full view width with no clamping. For example, 25 on a 400 px
    // wide view puts the progress edge at 100 px.
    private var progress = 0f
    private var strokeWidth = 0f
    private var thumbWidth = 0f
    private var thumbHeight = 0f
    private var strokeColor = Color.WHITE
    private var rounded = false
    private lateinit var mOnSeekBarChangeListener: OnSeekBarChangeListener

    init{
        initAttributes(context, attrs)
    }

    fun initAttributes(context: Context, attrs: AttributeSet?){
        if (isInEditMode){
            return
        }
        val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

        // Attributes are read by their index in this styleable array, and each one falls back to
        // its default when absent.
        val array = context.obtainStyledAttributes(attrs, R.styleable.HorizontalSeekBar)
        cornerRadius = array.getDimension(9, 0f)
        progress = array.getFloat(7, 0f)
        backgroundColor = array.getColor(0, Color.WHITE)
        progressColor = array.getColor(8, Color.BLACK)
        thumbColor = array.getColor(3, Color.BLACK)
        strokeColor = array.getColor(1, Color.YELLOW)
        thumbWidth = array.getDimension(6, 0F)
        thumbHeight = array.getDimension(4, 0F)
        strokeWidth = array.getDimension(2, 0F)
        rounded = array.getBoolean(5, false)

        radiusArray = floatArrayOf(cornerRadius,cornerRadius,cornerRadius,cornerRadius,cornerRadius,cornerRadius,cornerRadius,cornerRadius)

        array.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (isInEditMode){
            return
        }

        rectF.set(
            paddingStart.toFloat(),
            paddingTop.toFloat(),
            width - paddingEnd.toFloat(),
            height - paddingBottom.toFloat()
        )

        // The path is reused every frame, so it is reset first. The clip is taken before rectF is
        // overwritten for the progress and thumb rectangles.
        path.reset()
        path.addRoundRect(rectF, radiusArray, Path.Direction.CW)
        canvas.clipPath(path)

        //绘制背景
        mPaint.color = backgroundColor
        // The style is restored to FILL because the thumb-outline pass at the end of the previous
        // frame left the shared paint set to STROKE.
        mPaint.style = Paint.Style.FILL
        canvas.drawRect(rectF, mPaint)

        //绘制前进效果
        mPaint.color = progressColor
        rectF.set(
            paddingStart.toFloat(),
            paddingTop.toFloat(),
            progress / 100 * width - paddingEnd.toFloat(),
            height - paddingBottom.toFloat()
        )
        if (rounded) {
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, mPaint)
        } else {
            canvas.drawRect(rectF, mPaint)
        }

        //绘制滑块
        if (thumbWidth == 0f || thumbHeight == 0f)
            return

        // The thumb is centred on the progress x and centred vertically. With progress 50, width
        // 400, a 40×20 thumb and height 60, it spans x 180–220 and y 20–40.
        rectF.set(
            progress / 100 * width - thumbWidth / 2,
            (height - thumbHeight) / 2,
            progress / 100 * width + thumbWidth / 2,
            (height - thumbHeight) / 2 + thumbHeight
        )
        mPaint.color = thumbColor
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, mPaint)
        if (strokeWidth == 0f)
            return

        mPaint.color = strokeColor
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = strokeWidth
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, mPaint)
    }

    fun setOnSeekBarChangeListener(listener: OnSeekBarChangeListener?) {
    }

    // Any float is accepted and the view redraws immediately; values outside 0–100 place the edge
    // and thumb outside the bar.
    fun setProgress(value: Float) {
        progress = value
        invalidate()
    }

    interface OnSeekBarChangeListener
}
