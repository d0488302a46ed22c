/*
 * Receives an asynchronously generated Palette and, by kind, stores it under position in the
 * palette map of the image preview or the experience fragment, then applies it. A null palette
 * changes nothing.
 */
package app.ui.listeners

import androidx.palette.graphics.Palette

import com.renlefen.create.ui.ImagePreviewActivity
import com.renlefen.create.ui.fragment.UserExperienceDetailFragment

class PaletteCallback(val target: Any, val position: Int, val kind: Int) : Palette.PaletteAsyncListener {

    override fun onGenerated(palette: Palette?) {
        when (kind) {
            0 -> (target as ImagePreviewActivity).apply {
                palette?.let {
                    // Stored under position, so a later palette for the same position replaces it.
                    this.paletteMap[position] = it
                    applyPalette(it)
                }
            }
            else -> (target as UserExperienceDetailFragment).apply {
                palette?.let {
                    this.getPaletteMap()[position] = it
                    applyPalette(it)
                }
            }
        }
    }
}
