package com.fenredex.common.utils

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView

/**
 * Redraws the background as a shape that keeps the current corner radii. Without stroke the shape
 * is filled with solidColor (and outlined with strokeWidth px of it when strokeWidth > 0); with
 * stroke it is transparent inside and outlined with solidColor, 1dp wide unless strokeWidth says
 * otherwise.
 */
fun View.setShapeBackground(strokeWidth: Int = 0, solidColor: Int, stroke: Boolean = false) {
    val radii = getBackgroundCornerRadii()
    background = GradientDrawable().apply {
        if (radii != null) cornerRadii = radii
        if (stroke) {
            setColor(Color.TRANSPARENT)
            setStroke(if (strokeWidth > 0) strokeWidth else 1.dpToPxInt(context), solidColor)
        } else {
            setColor(solidColor)
            if (strokeWidth > 0) setStroke(strokeWidth, solidColor)
        }
    }
}

/**
 * Removes the background, leaving the view transparent.
 */
fun View.clearBackground() {
    background = null
}

/**
 * Empties the text of the view.
 */
fun TextView.clearTextView() {
    text = ""
}
