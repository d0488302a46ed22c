/*
 * Sets per-item spacing for a grid-laid RecyclerView. Items in the first row take firstItemRect,
 * items in the last row take lastItemRect, and all others take the uniform left, top, right and
 * bottom values. Each rect replaces the uniform offsets instead of adding to them.
 */
package com.fenredex.ui.recycerview

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class GridSpaceItemDecoration(var spanCount: Int, private val left: Int = 0,
                                                        private val top: Int = 0, private val right: Int = 0,
                                                        private val bottom: Int = 0, private val firstItemRect: Rect? = null,
                                                        private val lastItemRect: Rect? = null) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.adapter == null) return
        val itemCount = parent.adapter?.itemCount ?: 0
        // Adapter positions 0 to spanCount - 1 form the first row. This branch is checked before
        // the last-row one, so a grid with a single row never uses lastItemRect.
        if (firstItemRect != null && parent.getChildAdapterPosition(view) < spanCount) {
            outRect.top = firstItemRect!!.top
            outRect.bottom = firstItemRect!!.bottom
            outRect.left = firstItemRect!!.left
            outRect.right = firstItemRect!!.right
        } else if (lastItemRect != null && itemCount != 0 && parent.getChildAdapterPosition(view) >= spanCount &&
                // position at which the last row begins
                parent.getChildAdapterPosition(view) >= if (itemCount % spanCount == 0) itemCount - spanCount else itemCount - itemCount % spanCount) {
            // Only positions in the last row that are not also in the first row reach here. With
            // 10 items and spanCount 3 the last row starts at position 9; with 9 items it starts
            // at 6.
            outRect.top = lastItemRect!!.top
            outRect.bottom = lastItemRect!!.bottom
            outRect.left = lastItemRect!!.left
            outRect.right = lastItemRect!!.right
        } else {
            outRect.top = top
            outRect.bottom = bottom
            outRect.left = left
            outRect.right = right
        }
    }
}
