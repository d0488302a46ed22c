/*
 * A text span that, when clicked, forwards the values it was built with to jumpImageOrVideo and
 * keeps no other state.
 */
package com.renlefen.create.utils

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView

/**
 * Opens the image at [position] of [imgList] when clicked. No link styling is drawn.
 */
class ImageClickSpan(
        val context: Context,
        val position: Int,
        private val imgList: List<String>,
        val canDownload: Boolean = false,
        val iv: ImageView? = null,
) : ClickableSpan() {
    /**
     * Returning Unit leaves the paint untouched, so the spanned text keeps the surrounding colour
     * and has no underline.
     */
    override fun updateDrawState(ds: TextPaint) = Unit

    override fun onClick(widget: View) {
        context.jumpImageOrVideo(position, imgList, canDownload, iv)
    }
}
