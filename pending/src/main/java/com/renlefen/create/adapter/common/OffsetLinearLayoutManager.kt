/*
 * Estimates a linear list's vertical scroll offset from row heights recorded after each layout.
 * onLayoutCompleted fills heightMap and computeVerticalScrollOffset sums it, so the offset is only
 * as accurate as the heights seen so far.
 */
package com.renlefen.create.adapter.common

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.HashMap

// 根据记录的item高度计算recyclerView垂直滑动偏移量
class OffsetLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    /**
     * Position to last recorded height; entries are overwritten but never removed.
     */
    private val heightMap = HashMap<Int, Int>()


    /**
     * Sums recorded heights of positions below firstVisiblePos, counting missing ones as 0, then
     * subtracts that view's top; e.g. 200, 200 and 200 with a top of -50 give 650. Any exception
     * leaves the result at 0.
     */
    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int {
        if (childCount == 0) {
            return 0
        }
        var currentOffset = 0
        try {
            val firstVisiblePos = findFirstVisibleItemPosition() // 第一个可见Item的位置
            val firstVisibleChildView = findViewByPosition(firstVisiblePos)

            //计算所有看不到的Item高度总和
            currentOffset =
                (0 until firstVisiblePos).sumOf { heightMap[it] ?: 0 } - (firstVisibleChildView?.top ?: 0)
        } catch (e: Exception) {
        }
        return currentOffset
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        val firstVisiblePos = findFirstVisibleItemPosition()
        val lastVisiblePos = findLastVisibleItemPosition()
        if (firstVisiblePos < 0 || lastVisiblePos < 0 || lastVisiblePos < firstVisiblePos) {
            return
        }
        //记录item高度
        for (i in firstVisiblePos..lastVisiblePos) {
            val childView = findViewByPosition(i)
            childView?.let {
                heightMap[i] = it.height
            }
        }
    }


}
