/*
 * Shows a popup built from the paste layout above an anchor view. The content size is measured
 * once at construction with unspecified specs. showAsViewTop reuses that size to set the window
 * size and to place the window relative to the anchor's on-screen position.
 */
package com.renlefen.create.widget.popup

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import com.renlefen.create.R
import com.renlefen.create.databinding.PopupPasteViewBinding

class PastePopup(context: Context) : PopupWindow(context) {
    val binding: PopupPasteViewBinding
    val contentWidth: Int
    val contentHeight: Int

    init {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.popup_paste_view, null, false)
        binding = PopupPasteViewBinding.bind(view)
        contentView = view
        animationStyle = R.style.fade_animation
        isOutsideTouchable = true

        binding.root.measure(0, 0)
        contentHeight = binding.root.measuredHeight
        contentWidth = binding.root.measuredWidth
    }

    fun showAsViewTop(view: View) {
        height = contentHeight
        width = contentWidth
        isFocusable = true
        update()
        setBackgroundDrawable(BitmapDrawable())
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val x = location[0] - contentWidth / 2
        // The popup's bottom sits 50 px above the anchor's top. For example, an anchor top of 800
        // and a content height of 120 give y = 630.
        val y = location[1] - contentHeight - 50
        showAtLocation(view, Gravity.TOP or Gravity.LEFT, x, y)
    }
}
