/*
 * Stores each generated palette in the adapter's palette map under holder.c(), and notifies the
 * adapter's optional listener only when that key is 0. A null palette is ignored.
 */
package app.adapter2

import androidx.palette.graphics.Palette
import com.renlefen.create.adapter.viewpager.ResourceDetailAdapter

class PaletteGenerateListener(
    val adapter: ResourceDetailAdapter,
    val holder: ResourceDetailAdapter.ResourceDetailViewHolder,
) : Palette.PaletteAsyncListener {
    override fun onGenerated(palette: Palette?) {
        if (palette == null) return
        ResourceDetailAdapter.getPaletteMap(adapter).put(holder.c(), palette)
        if (holder.c() == 0) {
            adapter.paletteListener?.paletteLoadComplete(palette, holder.c())
        }
    }
}
