/*
 * Stacks ViewPager2 pages that have moved behind the current one as cards, with at most showCount
 * of them visible. showCount is a shared Ref.IntRef that is read on every callback, so whoever
 * holds it can change the limit without replacing the transformer.
 */
package app.ui.listeners

import android.view.View
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.renlefen.create.R
import app.common.dpToPx
import com.renlefen.create.utils.loggerE
import kotlin.jvm.internal.Ref
import kotlin.math.floor

/**
 * 卡片堆叠翻页动画，最多显示 showCount 张
 */
class ShowCountPageTransformer(private val showCount: Ref.IntRef) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        loggerE("page $page position $position")
        // A page is visible only while position is in (-showCount, 1], so with showCount 3 a page
        // at -3 is hidden.
        page.isVisible = !(position > 1 || position <= -showCount.element)
        page.alpha = 1f
        if (position < 0) {
            val translateValue = (Math.abs(position) * page.height)
            val translateYOffset = dpToPx(20f)
            page.translationY = translateValue + (translateYOffset * position)
            // Only the deepest visible card fades: with showCount 3, position -2.4 gives alpha
            // -2.4 - floor(-2.4) = -2.4 + 3 = 0.6.
            if (position < -(showCount.element - 1) && position > -showCount.element) {
                page.alpha =
                    Math.abs(position - floor(position.toDouble()).toFloat())
            }
        }
        // The cover darkens to half opacity as a page leaves, so position -0.6 gives 0.3; the next
        // check clears it once the page is at or ahead of the current one.
        if (position < 0 && position > -1) {
            page.findViewById<View>(R.id.viewCover)?.alpha = Math.abs(position) / 2
        }
        if (position >= 0) {
            page.findViewById<View>(R.id.viewCover)?.alpha = 0f
        }
    }
}
