/*
 * Adds spacing around every item of a RecyclerView, with extra offsets for the first and last
 * adapter positions. The uniform values are set first and the end rects are added on top, so the
 * offsets add up.
 */
package com.fenredex.ui.recycerview

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration(private val left: Int = 0, private val top: Int = 0, private val right: Int = 0,
                                                    private val bottom: Int = 0, private val firstItemRect: Rect = Rect(),
                                                    private val lastItemRect: Rect = Rect()) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.adapter == null) return
        outRect.bottom = bottom
        outRect.left = left
        outRect.top = top
        outRect.right = right
        // For example, top 8 with firstItemRect.top 16 gives the first item 24. The default empty
        // Rect adds nothing.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top += firstItemRect.top
            outRect.bottom += firstItemRect.bottom
            outRect.left += firstItemRect.left
            outRect.right += firstItemRect.right
        }
        // This check does not exclude the first-item check, so a single item receives both extras.
        if (parent.getChildAdapterPosition(view) == parent.adapter!!.itemCount - 1) {
            outRect.top += lastItemRect.top
            outRect.bottom += lastItemRect.bottom
            outRect.left += lastItemRect.left
            outRect.right += lastItemRect.right
        }
    }
}
