/*
 * Draws sticky letter headers over a region list. getItemOffsets reserves a header-high gap above
 * each row, but only when the adapter is a SelectRegionAdapter. onDrawOver then walks the visible
 * children in order and paints a background band, the letter and a divider line for the first
 * child of each letter group. A header stays pinned at the top of the list until the last row of
 * its group scrolls above it; from then on, it moves up with that row.
 */
package com.renlefen.create.adapter.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renlefen.create.R
import com.renlefen.create.adapter.SelectRegionAdapter
import com.renlefen.create.utils.dpToPixels
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getColorRes
import kotlin.math.max

class RegionItemDecoration(val context: Context) : RecyclerView.ItemDecoration() {
    private val mBgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = getColorRes(R.color.black_1c1c1e) }
    private val mTextPaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // 14sp is converted with the display metrics, so the text size follows the user's font
            // scale.
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, context.resources.displayMetrics)
            textAlign = Paint.Align.LEFT
        }
    private val mLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = getColorRes(R.color.white_20percent) }

    /**
     * The font metrics are read once at construction, so they stay correct only while mTextPaint's
     * textSize is left unchanged.
     */
    private val fontMetrics = mTextPaint.fontMetrics
    /**
     * This is 42dp in pixels, truncated to an Int. The same value sets both the reserved gap and
     * the height of the drawn band.
     */
    val sectionHeaderHeight = 42.dpToPx().toInt()

    private val mYearRect = Rect()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Any other adapter keeps the default offsets.
        if (parent.adapter !is SelectRegionAdapter) return
        // Every row gets this gap, not only the first row of a letter group.
        outRect.top = sectionHeaderHeight
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val itemCount = state.itemCount
        val childCount = parent.childCount
        // Because this starts empty, the first child with a non-blank letter always draws a
        // header.
        var lastLetter = ""
        for (i in 0 until childCount) {
            val adapter = parent.adapter as? SelectRegionAdapter ?: break
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            val letter = adapter.data[position].letter
            // A blank letter draws nothing, but it still replaces lastLetter.
            if (letter.isBlank() || letter == lastLetter) {
                lastLetter = letter
                continue
            }
            var bottom = child.bottom
            val top = child.top
            // This is the header's bottom edge. It is clamped so it never sits above
            // sectionHeaderHeight. For example, with a child top of -30 and a header height of
            // 126, it stays at 126, which keeps the header pinned.
            var transitionY: Int = max(top, sectionHeaderHeight)

            //当前分组的最后一项上移到分组头之上时，分组头随之上推
            if (position + 1 < itemCount && adapter.data[position + 1].letter != letter && bottom < transitionY) {
                transitionY = bottom
            }
            bottom = transitionY
            val rect = RectF(0f, (bottom - sectionHeaderHeight).toFloat(), child.width.toFloat(), bottom.toFloat())
            c.drawRect(rect, mBgPaint)

            //生成基线，用于文字居中绘制
            val baseline = rect.centerY() + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom

            mTextPaint.color = getColorRes(R.color.white)
            // The letter is drawn at x = 0, with no left padding.
            c.drawText(adapter.data[position].letter, 0f, baseline, mTextPaint)

            // The divider runs along the header's bottom edge, across the child's full width.
            c.drawLine(0f, bottom.toFloat(), child.width.toFloat(), 0.5f.dpToPixels() + bottom, mLinePaint)

            lastLetter = letter
        }
    }
}
