/*
 * Shows a popup built from the cache layout beside an anchor view, with its right edge against the
 * anchor's left edge and its top level with the anchor's top. The content is measured once at
 * construction. showAsViewLeft then reuses those stored sizes both to size the window and to
 * compute its position.
 */
package com.renlefen.create.widget.popup

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import com.renlefen.create.R
import com.renlefen.create.databinding.PopupCacheViewBinding

class CachePopup(context: Context) : PopupWindow(context) {
    val binding: PopupCacheViewBinding
    val contentWidth: Int
    val contentHeight: Int

    init {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.popup_cache_view, null, false)
        binding = PopupCacheViewBinding.bind(view)
        contentView = view
        animationStyle = R.style.fade_animation
        isOutsideTouchable = true

        // Measuring with 0 specs (UNSPECIFIED, size 0) gives the layout's natural size, free of
        // any parent limits.
        binding.root.measure(0, 0)
        contentHeight = binding.root.measuredHeight
        contentWidth = binding.root.measuredWidth
    }

    fun showAsViewLeft(view: View) {
        height = contentHeight
        width = contentWidth
        isFocusable = true
        update()
        setBackgroundDrawable(BitmapDrawable())
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // Example: an anchor whose left edge is at 500 and a content width of 200 give x = 300.
        val x = location[0] - contentWidth
        val y = location[1]
        showAtLocation(view, Gravity.START or Gravity.TOP, x, y)
    }
}
