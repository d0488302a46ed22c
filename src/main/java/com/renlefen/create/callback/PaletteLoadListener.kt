/*
 * Declares a callback that receives a nullable Palette together with an untyped, nullable flag
 * value.
 */
package com.renlefen.create.callback

import androidx.palette.graphics.Palette

interface PaletteLoadListener {
    fun paletteLoadComplete(palette: Palette?, flag:Any?)
}
