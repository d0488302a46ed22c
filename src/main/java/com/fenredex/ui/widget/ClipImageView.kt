/*
 * Image view that clips its drawn image to a rounded rectangle whose four corners can have
 * different radii. Each corner property writes both slots of its corner in the eight-value radii
 * array and reassigns the array. The slots hold x/y pairs in Path.addRoundRect order: top-left,
 * top-right, bottom-right, bottom-left. The radii setter rebuilds path and redraws, onSizeChanged
 * rebuilds path for new bounds, and onDraw clips the canvas to it around the normal image drawing.
 */
package com.fenredex.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView
import com.fenredex.common.utils.max
import com.renlefen.create.R

class ClipImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {
    /**
     * Reading radii returns the stored array, so the slots change in place; assigning it back only
     * triggers the setter's path rebuild.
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
     * Bottom-right is slots 4 and 5, which come before bottom-left at 6 and 7 in the clockwise
     * corner order.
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
     * Empty until the first onSizeChanged, so any path built earlier, including during init,
     * covers nothing.
     */
    private var rectF = RectF()
    private val path = Path()
    /**
     * Every assignment rebuilds the path for the current rectF; invalidate is skipped while
     * initialized is still false during construction.
     */
    private var radii: FloatArray = FloatArray(8)
        set(value) {
            field = value
            path.reset()
            path.addRoundRect(rectF, radii, Path.Direction.CW)
            path.close()
            if (initialized) {
                invalidate()
            }
        }

    private var initialized = false

    init {

        val typedA = context.obtainStyledAttributes(attrs, R.styleable.ClipImageView)
        // A nonzero radiusDefault gives one radius for all corners. Otherwise each corner reads its
        // own attribute.
        var radiusDefault = typedA.getDimensionPixelSize(R.styleable.ClipImageView_clipImageView_02_radiusDefault, 0).toFloat()
        if (radiusDefault != 0f) {
            leftTopRadius = radiusDefault
            leftBottomRadius = radiusDefault
            rightTopRadius = radiusDefault
            rightBottomRadius = radiusDefault
        } else {
            leftTopRadius =
                typedA.getDimensionPixelSize(R.styleable.ClipImageView_clipImageView_01_leftTopRadius, 0).toFloat()
            leftBottomRadius =
                typedA.getDimensionPixelSize(R.styleable.ClipImageView_clipImageView_00_leftBottomRadius, 0).toFloat()
            rightTopRadius =
                typedA.getDimensionPixelSize(R.styleable.ClipImageView_clipImageView_04_rightTopRadius, 0).toFloat()
            rightBottomRadius =
                typedA.getDimensionPixelSize(R.styleable.ClipImageView_clipImageView_03_rightBottomRadius, 0).toFloat()
        }
        typedA.recycle()
        // Set only after the attribute-driven setters, so that they don't invalidate a view still
        // under construction.
        initialized = true
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        rectF = RectF(0f, 0f, w.toFloat(), h.toFloat())
        path.reset()
        path.addRoundRect(rectF, radii, Path.Direction.CW)
        path.close()
    }

    override fun onDraw(canvas: Canvas) {
        // Restoring to the saved count confines the clip to this view's image drawing.
        val count = canvas.save()
        canvas.clipPath(path)
        super.onDraw(canvas)
        canvas.restoreToCount(count)
    }

    fun setRadiiArray(array: FloatArray) {
        // The array is copied, so later changes to the caller's array can't alter radii without a
        // path rebuild. The four corner properties keep their previous values.
        this.radii = array.copyOf()
    }

    fun setRadius(radius: Float) {
        // Puts the same value in all eight slots, giving every corner the same circular radius;
        // the corner properties are not updated.
        this.radii = FloatArray(radii.size) {
            radius
        }
    }
}
