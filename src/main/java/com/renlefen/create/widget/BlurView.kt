/*
 * A view that shows a blurred slice of a source bitmap, used under the texts of course and
 * experience cards so they sit on a soft copy of the cover. The part of the bitmap below startRatio
 * of its height is scaled down, box-blurred and drawn stretched over the whole view, with a black
 * veil of maskAlpha on top. Nothing is drawn until a source bitmap is set.
 */
package com.renlefen.create.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.View
import kotlin.math.max
import kotlin.math.min

class BlurView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defaultStyle: Int = 0
) : View(context, attributeSet, defaultStyle) {

    private val paint = Paint(Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG)
    private val dstRect = Rect()
    private var blurBitmap: Bitmap? = null
    private var maskColor = Color.TRANSPARENT

    /**
     * Blurs the slice of bitmap from startRatio of its height (0 = the whole bitmap, 0.7 = its
     * lowest 30 %) down to its bottom edge. The source bitmap is only read, never kept or recycled.
     */
    @JvmOverloads
    fun setSourceBitmap(bitmap: Bitmap, startRatio: Float = 0f, maskAlpha: Float = 0f, radius: Int = 22) {
        if (bitmap.isRecycled || bitmap.width <= 0 || bitmap.height <= 0) return
        // Hardware bitmaps (Glide's default on newer systems) cannot be drawn into a software canvas.
        val source = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && bitmap.config == Bitmap.Config.HARDWARE) {
            bitmap.copy(Bitmap.Config.ARGB_8888, false)
        } else bitmap
        val top = min((source.height * startRatio.coerceIn(0f, 1f)).toInt(), source.height - 1)
        // Working on a quarter-size copy keeps the blur cheap and widens it at the same time.
        val width = max(1, source.width / SCALE)
        val height = max(1, (source.height - top) / SCALE)
        val small = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        Canvas(small).drawBitmap(source, Rect(0, top, source.width, source.height), Rect(0, 0, width, height), paint)
        boxBlur(small, max(1, radius / SCALE))
        blurBitmap = small
        maskColor = Color.argb((maskAlpha.coerceIn(0f, 1f) * 255).toInt(), 0, 0, 0)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bitmap = blurBitmap ?: return
        dstRect.set(0, 0, width, height)
        canvas.drawBitmap(bitmap, null, dstRect, paint)
        if (Color.alpha(maskColor) > 0) canvas.drawColor(maskColor)
    }

    companion object {
        private const val SCALE = 4
        private const val PASSES = 3

        /**
         * Three passes of a horizontal and a vertical box blur, close to a gaussian blur of the
         * same radius. The bitmap's pixels are replaced in place.
         */
        private fun boxBlur(bitmap: Bitmap, radius: Int) {
            val w = bitmap.width
            val h = bitmap.height
            val pixels = IntArray(w * h)
            val buffer = IntArray(w * h)
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
            repeat(PASSES) {
                blurLine(pixels, buffer, w, h, radius, 1, w)
                blurLine(buffer, pixels, h, w, radius, w, 1)
            }
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
        }

        /**
         * Averages each pixel with its neighbours within radius along one direction: [count]
         * pixels per line, [lines] lines, [step] between neighbours and [lineStep] between lines.
         * Edge pixels are repeated past the border.
         */
        private fun blurLine(src: IntArray, dst: IntArray, count: Int, lines: Int, radius: Int, step: Int, lineStep: Int) {
            val window = radius * 2 + 1
            for (line in 0 until lines) {
                val start = line * lineStep
                var a = 0; var r = 0; var g = 0; var b = 0
                for (i in -radius..radius) {
                    val c = src[start + i.coerceIn(0, count - 1) * step]
                    a += c ushr 24; r += (c shr 16) and 0xFF; g += (c shr 8) and 0xFF; b += c and 0xFF
                }
                for (i in 0 until count) {
                    dst[start + i * step] = ((a / window) shl 24) or ((r / window) shl 16) or ((g / window) shl 8) or (b / window)
                    val out = src[start + (i - radius).coerceIn(0, count - 1) * step]
                    val into = src[start + (i + radius + 1).coerceIn(0, count - 1) * step]
                    a += (into ushr 24) - (out ushr 24)
                    r += ((into shr 16) and 0xFF) - ((out shr 16) and 0xFF)
                    g += ((into shr 8) and 0xFF) - ((out shr 8) and 0xFF)
                    b += (into and 0xFF) - (out and 0xFF)
                }
            }
        }
    }
}
