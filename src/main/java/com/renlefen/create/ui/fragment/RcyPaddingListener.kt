/*
 * Adjusts the course-detail layout once, after root has a measured width. It sets equal left and
 * right margins on cl and mainButtonBot, wider in landscape. It then makes view one pixel wider
 * than root and sets its top margin from root's width.
 */
package com.renlefen.create.ui.fragment

import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.updateLayoutParams
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.isLandscape
import com.fenredex.common.utils.max

internal class RcyPaddingListener(private val fragment: CourseDetailFragment) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        fragment.binding.apply {
            // Removed first because the margin changes below trigger another layout pass, which
            // would otherwise call this again.
            root.viewTreeObserver.removeOnGlobalLayoutListener(this@RcyPaddingListener)
            if (fragment.requireContext().isLandscape()) {
                // The side margin is 10% of root width, but never below 20dp. For example, a root
                // 1000px wide gives a 100px margin.
                val t = max(
                    (root.width * 0.1f), 20f.dpToPx()
                ).toInt()
                cl.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    setMargins(t, topMargin, t, bottomMargin)
                }
                mainButtonBot.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    setMargins(t, topMargin, t, bottomMargin)
                }
            } else {
                cl.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    setMargins(
                        20f.dpToPx().toInt(),
                        topMargin,
                        20f.dpToPx().toInt(),
                        bottomMargin
                    )
                }
                mainButtonBot.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    setMargins(
                        20f.dpToPx().toInt(),
                        topMargin,
                        20f.dpToPx().toInt(),
                        bottomMargin
                    )
                }
            }
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                width = root.width + 1
                // The top margin is root width minus 60dp in landscape, or minus 30dp in portrait,
                // so it grows with the screen width.
                topMargin = if (fragment.requireContext().isLandscape()) {
                    (root.width) - 60f.dpToPx().toInt()
                } else {
                    (root.width) - 30f.dpToPx().toInt()
                }

            }
        }
    }
}
