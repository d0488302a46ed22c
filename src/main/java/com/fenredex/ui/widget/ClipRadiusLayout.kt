/*
 * Frame layout that clips its children to a rounded rectangle with per-corner radii, using the
 * same eight-slot radii layout and attribute indices as ClipImageView. The corner setters,
 * setRadius and direct assignment to radii all go through its setter, which rebuilds path and
 * redraws once construction has finished. onSizeChanged rebuilds path for the new bounds.
 * dispatchDraw applies the clip only when at least one radius is nonzero, so a layout whose radii
 * are all zero draws without clipping.
 */
package com.fenredex.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.fenredex.common.utils.max
import com.renlefen.create.R

class ClipRadiusLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Writes slots 0 and 1 of the stored array in place, then reassigns the array so the setter
     * rebuilds the path.
     */
    var leftTopRadius: Float = 0f
        set(value) {
            field = max(value, 0f)
            val radii = radii
            radii[0] = field
            radii[1] = field
            this.radii = radii
        }
    var rightTopRadius: Float = 0f
        set(value) {
            field = max(value, 0f)
            val radii = radii
            radii[2] = field
            radii[3] = field
            this.radii = radii
        }

    var leftBottomRadius: Float = 0f
        set(value) {
            field = max(value, 0f)
            val radii = radii
            radii[6] = field
            radii[7] = field
            this.radii = radii
        }

    /**
     * Bottom-right uses slots 4 and 5, and bottom-left uses slots 6 and 7.
     */
    var rightBottomRadius: Float = 0f
        set(value) {
            field = max(value, 0f)
            val radii = radii
            radii[4] = field
            radii[5] = field
            this.radii = radii
        }

    /**
     * Empty until onSizeChanged replaces it, so a path built in init covers nothing.
     */
    private var rectF = RectF()

    private val path = Path()

    /**
     * Public here. An assigned array is stored by reference, so changing it afterwards alters the
     * radii without rebuilding path.
     */
    var radii: FloatArray = FloatArray(8)
        set(value) {
            field = value
            path.reset()
            path.addRoundRect(rectF, radii, Path.Direction.CW)
            path.close()
            if (initialized)
                invalidate()
        }

    private var initialized = false

    init {
        val typedA = context.obtainStyledAttributes(attrs, R.styleable.ClipRadiusLayout)

        // A nonzero radiusDefault sets all four corners. Otherwise each corner reads its own
        // attribute, and absent attributes give 0.
        val radiusDefault = typedA.getDimensionPixelSize(R.styleable.ClipRadiusLayout_clipRadiusLayout_02_radiusDefault, 0).toFloat()
        if (radiusDefault != 0f) {
            leftTopRadius = radiusDefault
            leftBottomRadius = radiusDefault
            rightTopRadius = radiusDefault
            rightBottomRadius = radiusDefault
        } else {
            leftTopRadius =
                typedA.getDimensionPixelSize(R.styleable.ClipRadiusLayout_clipRadiusLayout_01_leftTopRadius, 0).toFloat()
            leftBottomRadius =
                typedA.getDimensionPixelSize(R.styleable.ClipRadiusLayout_clipRadiusLayout_00_leftBottomRadius, 0).toFloat()
            rightTopRadius =
                typedA.getDimensionPixelSize(R.styleable.ClipRadiusLayout_clipRadiusLayout_04_rightTopRadius, 0).toFloat()
            rightBottomRadius =
                typedA.getDimensionPixelSize(R.styleable.ClipRadiusLayout_clipRadiusLayout_03_rightBottomRadius, 0).toFloat()
        }
        typedA.recycle()
        // Set after the corner setters, so none of them call invalidate during construction.
        initialized = true
        // Both flags are forced on only when some corner is rounded; otherwise the values from the
        // layout attributes stay as they were.
        if (radii.count { it != 0f } > 0) {
            clipChildren = true
            clipToPadding = true
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        rectF = RectF(0f, 0f, w.toFloat(), h.toFloat())
        path.reset()
        path.addRoundRect(rectF, radii, Path.Direction.CW)
        path.close()
    }

    /**
     * The clip wraps only child drawing. This layout's own background is drawn before dispatchDraw
     * and so is not rounded.
     */
    override fun dispatchDraw(canvas: Canvas) {
        val count = canvas.save()
        if (radii.count { it != 0f } > 0)
            canvas.clipPath(path)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(count)
    }

    /**
     * Writes the same value into all eight slots, so every corner gets an equal circular radius;
     * the corner properties are not updated.
     */
    fun setRadius(radius: Float) {
        this.radii = FloatArray(radii.size) {
            radius
        }
    }
}
