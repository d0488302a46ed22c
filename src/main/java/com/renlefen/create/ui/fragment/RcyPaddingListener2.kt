/*
 * Sets the horizontal margins of the page content once layout has run, and widens them when the
 * page sits inside a PadDrawerView in landscape. It also sizes the view named view from the root
 * width. It removes itself on its first call, so each registration gives exactly one adjustment.
 */
package com.renlefen.create.ui.fragment

import android.view.ViewGroup
import android.view.ViewParent
import android.view.ViewTreeObserver
import androidx.core.view.updateLayoutParams
import com.fenredex.common.utils.max
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.isLandscape
import com.renlefen.create.utils.loggerE
import com.renlefen.create.widget.drawerview.PadDrawerView

class RcyPaddingListener2(
    private val fragment: SpecialTopicFragment
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Removed first so that the margin changes below, which cause another layout, don't call
        // it again.
        fragment.binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)

        // Whether the page is hosted inside a PadDrawerView
        var inDrawer = false
        // Walks up the parent chain from the root until it finds a PadDrawerView or reaches the
        // top.
        var p: ViewParent = fragment.binding.root
        while (p.parent != null) {
            "binding.root.parent ${p.parent}".loggerE()
            if (p.parent is PadDrawerView) {
                inDrawer = true
                break
            }
            p = p.parent
        }
        // In landscape inside the drawer, each side margin is 10% of the root width but at least
        // 20dp, e.g. a 1600px root gives 160px. Otherwise both sides get a fixed 20dp. Top and
        // bottom margins are kept as they are.
        if (fragment.requireContext().isLandscape() && inDrawer) {
            val margin = max(fragment.binding.root.width * 0.1f, 20f.dpToPx()).toInt()
            fragment.binding.cl.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(margin, topMargin, margin, bottomMargin)
            }
        } else {
            fragment.binding.cl.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(20f.dpToPx().toInt(), topMargin, 20f.dpToPx().toInt(), bottomMargin)
            }
        }

        // The view is made one pixel wider than the root. Its top margin is the root width minus
        // 60dp in landscape or minus 30dp in portrait.
        fragment.binding.view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            width = fragment.binding.root.width + 1
            topMargin = fragment.binding.root.width -
                    (if (fragment.requireContext().isLandscape()) 60f else 30f).dpToPx().toInt()
        }
    }

}
