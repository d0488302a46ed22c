/*
 * A Glide target that puts a first bitmap into a LevelListDrawable shown in a TextView. It sets
 * level 1 and sizes the drawable from imageWidth and the height in heightRef, which is read when
 * the bitmap arrives. Nothing happens once level 2, the level ImageBitmapTarget gives its final
 * image, is already set.
 */
package com.renlefen.create.utils

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.widget.TextView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.jvm.internal.Ref

class ImageLevelTarget(
    private val drawable: LevelListDrawable,
    private val imageWidth:Int,
    private val heightRef: Ref.IntRef,
    private val textView: TextView
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        if (drawable.level != 2) {
            drawable.setBounds(0, 0, imageWidth, heightRef.element)
            drawable.addLevel(1, 1, BitmapDrawable(resource))
            drawable.level = 1
            // Setting the text again makes the TextView lay out its spans with the new bounds.
            textView.text = textView.text
            textView.refreshDrawableState()
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) { }
}
