/*
 * Draws sticky group labels over a list backed by OnlineAdapter, where a row's group key is its
 * data pair's first and second strings joined. getItemOffsets reserves headerHeight above every
 * row. onDrawOver draws a rounded label wherever the key changes between consecutive attached
 * children, so the first child always gets one. A label pins below headerHeight and is pushed up
 * by the last row of its group as that row scrolls away.
 */
package com.renlefen.create.adapter.common

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renlefen.create.R
import com.renlefen.create.adapter.OnlineAdapter
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getResStringArray
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.loggerE
import kotlin.math.max

class OnlineListItemDecoration : RecyclerView.ItemDecoration() {
    private val mBgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        .apply { color = getColorRes(if (isTablet()) R.color.black else R.color.black_1c1c1e) }
    private val mTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 16.dpToPx()
        textAlign = Paint.Align.CENTER
    }

    private val fontMetrics = mTextPaint.fontMetrics
    val headerHeight = 50.dpToPx().toInt()
    private val padding = 10.dpToPx()

    private val mYearRect = Rect()
    private var mMonthRect = Rect()

    /**
     * Leaves in mMonthRect the bounds of the widest month_sort string; on ties the earlier one is
     * kept.
     */
    init {
        val ttenMonth = getResStringArray(R.array.month_sort)
        val ttenRect = Rect()
        ttenMonth.map {
            mTextPaint.getTextBounds(it, 0, it.length, ttenRect)
            if (ttenRect.width() > mMonthRect.width()) mMonthRect = Rect(ttenRect)
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Every row gets the same top inset, whether or not it starts a group.
        if (parent.adapter != null && parent.adapter is OnlineAdapter) {
            outRect.top = headerHeight
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val itemCount = state.itemCount
        val childCount = parent.childCount
        var top: Int
        // Starts empty so the first child with a non-blank key is labelled; it is updated for
        // every child, blank keys included.
        var preChanged = ""
        for (i in 0 until childCount) {
            if (parent.adapter == null || parent.adapter !is OnlineAdapter) break
            val mAdapter = parent.adapter as OnlineAdapter
            val view = parent.getChildAt(i)
            val pos = parent.getChildAdapterPosition(view)
            if (pos == RecyclerView.NO_POSITION) continue
            val changed = "${mAdapter.data[pos].first}${mAdapter.data[pos].second}"
            if (changed.isNotBlank() && changed != preChanged) {
                var curTop = view.bottom
                // The label's baseline line follows the row's top but never rises above
                // headerHeight; e.g. with headerHeight 150, a top of -100 gives 150.
                val header = max(view.top, headerHeight)
                top = header
                //下一项属于其他分组时，标题随当前项底部上移
                if (pos + 1 < itemCount) {
                    val nextChanged =
                        "${mAdapter.data[pos + 1].first}${mAdapter.data[pos + 1].second}"
                    top = if (nextChanged == changed || curTop >= top) top else curTop
                }
                mTextPaint.getTextBounds(
                    mAdapter.data[pos].first,
                    0,
                    mAdapter.data[pos].first.length,
                    mYearRect
                )
                mTextPaint.getTextBounds(
                    mAdapter.data[pos].second,
                    0,
                    mAdapter.data[pos].second.length,
                    mMonthRect
                )
                val left = 0f
                // With centered text, the year spans 12 dp to 12 dp + its width and the month
                // starts 10 dp later, so this right edge leaves 12 dp on both sides.
                val right =
                    10.dpToPx() + (24.dpToPx() + (mYearRect.width().toFloat() + mMonthRect.width()))
                val rectTop = top - 40f.dpToPx()
                val bottom = top - 10f.dpToPx()

                val rectF =
                    RectF(left, rectTop, right, bottom)
                canvas.drawRoundRect(
                    rectF,
                    8.dpToPx(),
                    8.dpToPx(),
                    mBgPaint
                )
                if (i == 0) loggerE(top.toString())

                // Baseline that centers the text vertically in the rect using the paint's font
                // metrics.
                val fmtTop =
                    rectF.centerY() + ((fontMetrics.bottom - fontMetrics.top) / 2f - fontMetrics.bottom)
                // The paint is shared, so its color must be set before each of the two drawText
                // calls.
                mTextPaint.color = getColorRes(R.color.gray_8d8d93)
                canvas.drawText(
                    mAdapter.data[pos].first,
                    mYearRect.width() * 0.5f + 12.dpToPx(),
                    fmtTop,
                    mTextPaint
                )
                mTextPaint.color = Color.WHITE
                canvas.drawText(
                    mAdapter.data[pos].second,
                    22.dpToPx() + (mMonthRect.width() * 0.5f + mYearRect.width()),
                    fmtTop,
                    mTextPaint
                )
            }
            preChanged = changed
        }
    }
}
