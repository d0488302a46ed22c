/*
 * Glide bitmap transformation that copies the source into a same-size bitmap, cuts rounded corners
 * and strokes a border along the outline. transform chooses the rounded corners from cornerType
 * and fills that shape with a shader of the source. It then strokes a path from buildCornerPath
 * using the lazily built stroke paint. transform first stores the bitmap size in width and height,
 * which buildCornerPath reads back, so the path must be built after they are set. Equality and
 * the disk cache key depend on radius, diameter, corner type, border color and width; hashing on
 * the first three.
 */
package com.renlefen.create.transformation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import jp.wasabeef.glide.transformations.BitmapTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import java.security.MessageDigest

/**
 * radius is in pixels and also sets diameter. With the defaults, border width 0 gives a hairline
 * stroke, which the transparent default color hides.
 */
class RoundedCornersWithBorderTransformation @JvmOverloads constructor(
    val radius: Int,
    private val cornerType: RoundedCornersTransformation.CornerType = RoundedCornersTransformation.CornerType.ALL,
    val borderColor: Int = Color.TRANSPARENT,
    val borderWidth: Float = 0f
) : BitmapTransformation() {

    /**
     * Built on the first getStrokePaint call from borderColor and borderWidth; these are vals, so
     * the paint never goes stale. The width is doubled because a stroke is centred on its path.
     * With borderWidth 4 the stroke is 8 wide, and on the ALL outline inset by 2 it reaches 2 past
     * the edge (clipped) and 6 inward.
     */
    private val strokePaintDelegate = lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = borderColor
            strokeWidth = borderWidth * 2
        }
    }

    /**
     * Each transform call sets this to the last source width, and buildCornerPath reads it.
     */
    var width = 0f

    var height = 0f

    /**
     * Fixed at construction as twice radius. The corner round rects below are diameter-sized
     * squares, so their curve has exactly radius.
     */
    val diameter = radius * 2

    /**
     * outWidth and outHeight are not used: the result always has the size of the source.
     */
    @Synchronized
    override fun transform(context: Context, pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        width = toTransform.width.toFloat()
        height = toTransform.height.toFloat()
        // BitmapPool.get returns a cleared bitmap, so any area the fills below leave undrawn stays
        // transparent, and that is what forms the cut corners.
        val bitmap = pool.get(width.toInt(), height.toInt(), Bitmap.Config.ARGB_8888)
        bitmap.setHasAlpha(true)
        bitmap.density = toTransform.density
        val canvas = Canvas(bitmap)
        val paint = Paint()
        paint.isAntiAlias = true
        // The shader samples the source at the same coordinates as the canvas, so each shape drawn
        // with paint shows the matching part of the image. CLAMP only matters beyond the source
        // edges.
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        when (cornerType) {
            RoundedCornersTransformation.CornerType.ALL -> {
                // Fill and border share radius. The border rect is inset by half of borderWidth so
                // the stroke's centre line sits inside the bitmap.
                canvas.drawRoundRect(RectF(0f, 0f, width, height), radius.toFloat(), radius.toFloat(), paint)
                canvas.drawRoundRect(RectF(borderWidth / 2, borderWidth / 2, width - borderWidth / 2, height - borderWidth / 2), radius.toFloat(), radius.toFloat(), getStrokePaint())
            }
            RoundedCornersTransformation.CornerType.TOP_LEFT -> {
                // Single-corner cases combine a diameter-sized round rect at the rounded corner
                // with plain rects covering everything else. For example, with width 100, height
                // 60 and radius 10, the round rect spans 0..20, the strip spans 0..10 by 10..60
                // and the body spans 10..100 by 0..60. Only the area outside the arc stays empty.
                canvas.drawRoundRect(RectF(0f, 0f, diameter.toFloat(), diameter.toFloat()), radius.toFloat(), radius.toFloat(), paint)
                canvas.drawRect(RectF(0f, radius.toFloat(), radius.toFloat(), height), paint)
                canvas.drawRect(RectF(radius.toFloat(), 0f, width, height), paint)
                // Corner arguments run top-left, top-right, bottom-right, bottom-left, and a
                // nonzero value marks that corner as rounded.
                canvas.drawPath(buildCornerPath(this, radius.toFloat(), 0f, 0f, 0f), getStrokePaint())
            }
            RoundedCornersTransformation.CornerType.TOP_RIGHT -> {
                canvas.drawRoundRect(RectF(width - diameter, 0f, width, diameter.toFloat()), radius.toFloat(), radius.toFloat(), paint)
                canvas.drawRect(RectF(0f, 0f, width - radius, height), paint)
                canvas.drawRect(RectF(width - radius, radius.toFloat(), width, height), paint)
                canvas.drawPath(buildCornerPath(this, 0f, radius.toFloat(), 0f, 0f), getStrokePaint())
            }
            RoundedCornersTransformation.CornerType.BOTTOM_LEFT -> {
                canvas.drawRoundRect(RectF(0f, height - diameter, diameter.toFloat(), height), radius.toFloat(), radius.toFloat(), paint)
                canvas.drawRect(RectF(0f, 0f, diameter.toFloat(), height - radius), paint)
                canvas.drawRect(RectF(radius.toFloat(), 0f, width, height), paint)
                canvas.drawPath(buildCornerPath(this, 0f, 0f, 0f, radius.toFloat()), getStrokePaint())
            }
            RoundedCornersTransformation.CornerType.BOTTOM_RIGHT -> {
                canvas.drawRoundRect(RectF(width - diameter, height - diameter, width, height), radius.toFloat(), radius.toFloat(), paint)
                canvas.drawRect(RectF(0f, 0f, width - radius, height), paint)
                canvas.drawRect(RectF(width - radius, 0f, width, height - radius), paint)
                canvas.drawPath(buildCornerPath(this, 0f, 0f, radius.toFloat(), 0f), getStrokePaint())
            }
            RoundedCornersTransformation.CornerType.TOP -> {
                // Two-corner cases use one round rect spanning the whole rounded side, diameter
                // deep. A rect then covers the rest from radius inward.
                canvas.drawRoundRect(RectF(0f, 0f, width, diameter.toFloat()), radius.toFloat(), radius.toFloat(), paint)
                canvas.drawRect(RectF(0f, radius.toFloat(), width, height), paint)
                canvas.drawPath(buildCornerPath(this, radius.toFloat(), radius.toFloat(), 0f, 0f), getStrokePaint())
            }
            RoundedCornersTransformation.CornerType.BOTTOM -> {
                canvas.drawRoundRect(RectF(0f, height - diameter, width, height), radius.toFloat(), radius.toFloat(), paint)
                canvas.drawRect(RectF(0f, 0f, width, height - radius), paint)
                canvas.drawPath(buildCornerPath(this, 0f, 0f, radius.toFloat(), radius.toFloat()), getStrokePaint())
            }
            RoundedCornersTransformation.CornerType.LEFT -> {
                canvas.drawRoundRect(RectF(0f, 0f, diameter.toFloat(), height), radius.toFloat(), radius.toFloat(), paint)
                canvas.drawRect(RectF(radius.toFloat(), 0f, width, height), paint)
                canvas.drawPath(buildCornerPath(this, radius.toFloat(), 0f, 0f, radius.toFloat()), getStrokePaint())
            }
            RoundedCornersTransformation.CornerType.RIGHT -> {
                canvas.drawRoundRect(RectF(width - diameter, 0f, width, height), radius.toFloat(), radius.toFloat(), paint)
                canvas.drawRect(RectF(0f, 0f, width - radius, height), paint)
                canvas.drawPath(buildCornerPath(this, 0f, radius.toFloat(), radius.toFloat(), 0f), getStrokePaint())
            }
            RoundedCornersTransformation.CornerType.OTHER_TOP_LEFT -> {
                // The OTHER cases round three corners. Two full-length round rects along the
                // rounded sides overlap at their shared corner, and a rect fills the square corner
                // up to radius from those sides.
                canvas.drawRoundRect(RectF(0f, height - diameter, width, height), radius.toFloat(), radius.toFloat(), paint)
                canvas.drawRoundRect(RectF(width - diameter, 0f, width, height), radius.toFloat(), radius.toFloat(), paint)
                canvas.drawRect(RectF(0f, 0f, width - radius, height - radius), paint)
                canvas.drawPath(buildCornerPath(this, 0f, radius.toFloat(), radius.toFloat(), radius.toFloat()), getStrokePaint())
            }
            RoundedCornersTransformation.CornerType.OTHER_TOP_RIGHT -> {
                canvas.drawRoundRect(RectF(0f, 0f, diameter.toFloat(), height), radius.toFloat(), radius.toFloat(), paint)
                canvas.drawRoundRect(RectF(0f, height - diameter, width, height), radius.toFloat(), radius.toFloat(), paint)
                canvas.drawRect(RectF(radius.toFloat(), 0f, width, height - radius), paint)
                canvas.drawPath(buildCornerPath(this, radius.toFloat(), 0f, radius.toFloat(), radius.toFloat()), getStrokePaint())
            }
            RoundedCornersTransformation.CornerType.OTHER_BOTTOM_LEFT -> {
                canvas.drawRoundRect(RectF(0f, 0f, width, diameter.toFloat()), radius.toFloat(), radius.toFloat(), paint)
                canvas.drawRoundRect(RectF(width - diameter, 0f, width, height), radius.toFloat(), radius.toFloat(), paint)
                canvas.drawRect(RectF(0f, radius.toFloat(), width - radius, height), paint)
                canvas.drawPath(buildCornerPath(this, radius.toFloat(), radius.toFloat(), radius.toFloat(), 0f), getStrokePaint())
            }
            RoundedCornersTransformation.CornerType.OTHER_BOTTOM_RIGHT -> {
                canvas.drawRoundRect(RectF(0f, 0f, width, diameter.toFloat()), radius.toFloat(), radius.toFloat(), paint)
                canvas.drawRoundRect(RectF(0f, 0f, diameter.toFloat(), height), radius.toFloat(), radius.toFloat(), paint)
                canvas.drawRect(RectF(radius.toFloat(), radius.toFloat(), width, height), paint)
                canvas.drawPath(buildCornerPath(this, radius.toFloat(), radius.toFloat(), 0f, radius.toFloat()), getStrokePaint())
            }
            RoundedCornersTransformation.CornerType.DIAGONAL_FROM_TOP_LEFT -> {
                // Diagonal cases round two opposite corners with diameter-sized round rects. Two
                // overlapping rects fill the cross between them, each stopping radius short of one
                // rounded corner.
                canvas.drawRoundRect(RectF(0f, 0f, diameter.toFloat(), diameter.toFloat()), radius.toFloat(), radius.toFloat(), paint)
                canvas.drawRoundRect(RectF(width - diameter, height - diameter, width, height), radius.toFloat(), radius.toFloat(), paint)
                canvas.drawRect(RectF(0f, radius.toFloat(), width - radius, height), paint)
                canvas.drawRect(RectF(radius.toFloat(), 0f, width, height - radius), paint)
                canvas.drawPath(buildCornerPath(this, radius.toFloat(), 0f, radius.toFloat(), 0f), getStrokePaint())
            }
            RoundedCornersTransformation.CornerType.DIAGONAL_FROM_TOP_RIGHT -> {
                canvas.drawRoundRect(RectF(width - diameter, 0f, width, diameter.toFloat()), radius.toFloat(), radius.toFloat(), paint)
                canvas.drawRoundRect(RectF(0f, height - diameter, diameter.toFloat(), height), radius.toFloat(), radius.toFloat(), paint)
                canvas.drawRect(RectF(0f, 0f, width - radius, height - radius), paint)
                canvas.drawRect(RectF(radius.toFloat(), radius.toFloat(), width, height), paint)
                canvas.drawPath(buildCornerPath(this, 0f, radius.toFloat(), 0f, radius.toFloat()), getStrokePaint())
            }
            else -> {
                // Fallback: every corner is rounded and no border stroke is drawn.
                canvas.drawRoundRect(RectF(0f, 0f, width, height), radius.toFloat(), radius.toFloat(), paint)

            }
        }
        return bitmap
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other is RoundedCornersWithBorderTransformation) return other.radius == radius && other.diameter == diameter && other.cornerType == cornerType && other.borderColor == borderColor && other.borderWidth == borderWidth
        return false
    }

    override fun hashCode(): Int {
        // Leaves out the border. Radius 8 and diameter 16 give 1901663324 + 80000 + 16000
        // = 1901759324, plus ten times the corner type's ordinal. Int arithmetic wraps silently
        // for very large radii.
        return 1901663324 + radius * 10000 + diameter * 1000 + cornerType.ordinal * 10
    }

    override fun toString(): String {
        return "RoundedTransformation(radius=$radius, diameter=$diameter, cornerType=${cornerType.name})"
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Concatenates ID, radius, diameter, corner type, border color and border width into one
        // string encoded with Glide's key charset. Changing ID invalidates previously cached results.
        messageDigest.update((ID + radius + diameter + cornerType + borderColor + "," + borderWidth).toByteArray(Key.CHARSET))
    }

    /**
     * The first call builds the Paint, and later calls reuse that same instance.
     */
    fun getStrokePaint(): Paint = strokePaintDelegate.value

    companion object {
        private const val ID = "com.renlefen.create.transformation.RoundedCornersWithBorderTransformation.1"

        /**
         * Build a path whose corners can have different configuration.
         * @param transformation will used to read the transformation properties.
         * @param topLeft the radius of the top-left corner of the rounded rectangle.
         * @param topRight the radius of the top-right corner of the rounded rectangle.
         * @param bottomRight the radius of the bottom-right corner of the rounded rectangle.
         * @param bottomLeft the radius of the bottom-left corner of the rounded rectangle.
         * @return a Path object.
         */
        fun buildCornerPath(transformation: RoundedCornersWithBorderTransformation, topLeft: Float,
                            topRight: Float, bottomRight: Float, bottomLeft: Float): Path {
            val path = Path()
            // Corner arguments act only as zero/nonzero flags, and every rounded corner uses the
            // transformation's own radius.
            val radius = transformation.radius.toFloat()
            // Half the border width becomes the inset on every side. A 100×60 bitmap with
            // borderWidth 4 gives an outline from (2,2) to (98,58).
            val borderWidth = transformation.borderWidth / 2
            val width = transformation.width - borderWidth
            val height = transformation.height - borderWidth

            // Borders moved inside width/2
            if (topLeft == 0f) {
                path.moveTo(borderWidth, borderWidth)
            } else {
                path.moveTo(borderWidth, borderWidth + radius)
                // A quadratic curve with the square corner as its control point approximates the
                // arc. With radius 10 and inset 2 it runs from (2,12) to (12,2).
                path.quadTo(borderWidth, borderWidth, borderWidth + radius, borderWidth)
            }
            if (topRight == 0f) {
                path.lineTo(width, borderWidth)
            } else {
                path.lineTo(width - radius, borderWidth)
                path.quadTo(width, borderWidth, width, borderWidth + radius)
            }
            if (bottomRight == 0f) {
                path.lineTo(width, height)
            } else {
                path.lineTo(width, height - radius)
                path.quadTo(width, height, width - radius, height)
            }
            if (bottomLeft == 0f) {
                path.lineTo(borderWidth, height)
            } else {
                path.lineTo(borderWidth + radius, height)
                path.quadTo(borderWidth, height, borderWidth, height - radius)
            }
            // close joins the bottom-left end back to the start, so the stroke has no gap at the
            // top-left.
            path.close()
            return path
        }
    }
}
