/*
 * Span that draws its text in the given color with no underline. On click it hands a non-null link
 * to globalJumpLink; with a null link it only logs.
 */
package com.renlefen.create.utils

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ColorLinkSpan(val context: Context, val color: Int = 0, val link: String? = null) :
    ClickableSpan() {

    override fun onClick(widget: View) {
        loggerE("SpanClick:${link}")
        link?.let {
            it.globalJumpLink(context)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = color
        ds.isUnderlineText = false
    }
}
