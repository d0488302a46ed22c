/*
 * Lays out at most showCount cards as a vertical stack, each one marginTop lower than the last,
 * with position 0 lowest. onMeasure sizes the view from item 0 plus the stack offsets, and
 * onLayoutChildren places the cards to fit that height.
 */
package com.renlefen.create.adapter.common

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renlefen.create.R
import com.renlefen.create.utils.dpToPixels
import com.renlefen.create.utils.loggerE
import java.util.Objects

class OverLayCardLayoutManager(private val config: OverLayConfig) : RecyclerView.LayoutManager() {
    //记录itemView宽高
    var itemHeight = 0
    var itemWidth = 0

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        "]".loggerE()
        Objects.toString(recycler)
        Objects.toString(state)
        Objects.toString(Unit)
        //清除所有的view
        detachAndScrapAttachedViews(recycler)
        //最大下标
        var end = config.showCount - 1
        if (itemCount < config.showCount) {
            end = itemCount - 1
        }
        // end is the smaller of showCount and the item count, minus one; position p sits at y =
        // (end - p) * marginTop, truncated. With showCount 4, ten items and a 60 px margin,
        // positions 3, 2, 1 and 0 get y = 0, 60, 120 and 180.
        for (anotherPosition in end downTo 0) {
            //从大到小进行layout
            var offsetY = (end - anotherPosition) * config.marginTop
            val itemOffsetY = offsetY
            //设置item alpha
            val alpha = if (anotherPosition == 0) {
                0f
            } else {
                0.5f
            }

            val view = recycler.getViewForPosition(anotherPosition)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            //固定摆放(layout)
            val offsetX = (width - getDecoratedMeasuredWidth(view)) / 2
            layoutDecoratedWithMargins(
                view, offsetX, itemOffsetY.toInt(),
                offsetX + getDecoratedMeasuredWidth(view),
                itemOffsetY.toInt() + getDecoratedMeasuredHeight(view)
            )
            //设置遮挡层透明度
            view.findViewById<View>(R.id.viewCover)?.alpha = alpha
        }
    }

    override fun onMeasure(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        widthSpec: Int,
        heightSpec: Int
    ) {
        // With no items the default measurement is used; when state.isPreLayout is true, nothing is
        // measured.
        if (state.itemCount == 0) {
            super.onMeasure(recycler, state, widthSpec, heightSpec)
            return
        }
        //该布局状态下不重新测量
        if (state.isPreLayout) {
            return
        }
        //获取item宽高
        val view: View = recycler.getViewForPosition(0)
        addView(view)
        view.measure(widthSpec, heightSpec)
        itemWidth = getDecoratedMeasuredWidth(view)
        itemHeight = getDecoratedMeasuredHeight(view)
        "mItemHeight $itemHeight ${20f.dpToPixels()}".loggerE()
        //测量完后交还给recycler
        detachAndScrapView(view, recycler)
        //设置自身宽高
        val height = ((itemHeight + config.marginTop * (if (itemCount < config.showCount) itemCount - 1 else config.showCount - 1)).toInt())
        setMeasuredDimension(itemWidth, height)
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    data class OverLayConfig(val showCount: Int = 4, val marginTop: Float = 20f.dpToPixels())


}
