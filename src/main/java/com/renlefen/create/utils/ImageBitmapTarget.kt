/*
 * A Glide target that makes the final inline image for a TextView's LevelListDrawable. A video
 * source first gets a play badge drawn over its poster. The drawable is then sized for the view,
 * and a rounded-corner copy of the bitmap is stored at level 2.
 */
package com.renlefen.create.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.widget.TextView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.fenredex.common.utils.isVideoExt
import com.renlefen.create.R

class ImageBitmapTarget(
    private val source: String,
    private val textView: TextView,
    private val drawable: LevelListDrawable,
    private val radius:Int
) : CustomTarget<Bitmap>() {

    override fun onLoadCleared(placeholder: Drawable?) {
        // Ignored
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Glide's bitmap may be shared through its memory cache, or be an immutable hardware bitmap
        // that a software canvas can neither draw on nor read, so the badge and the rounded copy
        // below work from a mutable copy of it.
        val poster = resource.copy(Bitmap.Config.ARGB_8888, true)
        if (source.isVideoExt(true)) {
            // Draw a play badge in the middle of the video poster
            val scale = resource.width * 1f / textView.measuredWidth
            val c = Canvas(poster)
            val cx = resource.width / 2f
            val cy = resource.height / 2f
            c.drawCircle(cx, cy, 30f.dpToPixels() * scale, Paint().apply {
                color = getColorRes(R.color.gray_d8d8d8_20percent)
            })

            val bmp = BitmapFactory.decodeResource(textView.context.resources, R.mipmap.ic_video_play)
            val newSize = 24f.dpToPixels() * scale
            c.drawBitmap(bmp, Rect(0, 0, bmp.width, bmp.height),
                Rect((resource.width/2-newSize/2).toInt(), (resource.height/2-newSize/2).toInt(), (resource.width/2+newSize/2).toInt(), (resource.height/2+newSize/2).toInt()), Paint())
        }
        // If 2.5 times the width exceeds the view, the image is fitted to the view width. For
        // example, 800x600 in 1080 gives a height of 1080/(800/600) = 810. Otherwise 2.5x is used,
        // so 300x200 becomes 750x500.
        if ((resource.width * 2.5f).toInt() > textView.measuredWidth) {
            val adjustedHeight = (textView.measuredWidth.toDouble() / (resource.width.toDouble() / resource.height.toDouble())).toInt()
            drawable.setBounds(0, 0, textView.measuredWidth, adjustedHeight)
        } else {
            drawable.setBounds(0, 0, (resource.width * 2.5f).toInt(), (resource.height * 2.5f).toInt())
        }

        // The radius is in displayed pixels and is scaled by the bitmap width over the drawable
        // width. For example, 66 at 800 shown as 1080 gives about 48.9.
        val finalBitmap = Bitmap.createBitmap(resource.width, resource.height, Bitmap.Config.ARGB_8888)
        Canvas(finalBitmap).apply {
            drawRoundRect(
                RectF(0f, 0f, resource.width.toFloat(), resource.height.toFloat()),
                resource.width * 1f / drawable.bounds.width() * radius,
                resource.width * 1f / drawable.bounds.width() * radius,
                Paint().apply {
                    isAntiAlias = true
                    shader = BitmapShader(poster, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                }
            )
        }

        // Level 2 is the level ImageLevelTarget checks for, so a late first bitmap will not
        // replace this image.
        drawable.addLevel(2, 2, BitmapDrawable(finalBitmap))
        drawable.level = 2
        // Setting the text again applies the new bounds and level.
        textView.text = textView.text
        textView.refreshDrawableState()
    }
}
