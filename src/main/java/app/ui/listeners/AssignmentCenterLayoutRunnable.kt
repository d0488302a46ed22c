/*
 * Resizes the background view from the heights the content and scroll views have when it runs, or
 * for code 1 finishes the refresh layout's refresh and fades in the group. Heights read before layout are
 * zero, so the sizing is only meaningful once layout has happened.
 */
package app.ui.listeners

import android.view.ViewGroup
import com.fenredex.common.utils.show
import com.fenredex.common.utils.max
import com.renlefen.create.databinding.ActivityAssignmentCenterBinding
import com.renlefen.create.utils.loggerE

class AssignmentCenterLayoutRunnable(val binding: ActivityAssignmentCenterBinding, val which: Int) :
    Runnable {

    override fun run() {
        when (which) {
            0 -> {
                //设置bg布局
                val lpBg: ViewGroup.MarginLayoutParams =
                    binding.viewBg.layoutParams as ViewGroup.MarginLayoutParams
                //bg高度 = content高度 -bgTopMargin
                lpBg.height = binding.contentView.height - lpBg.topMargin
                binding.viewBg.layoutParams = lpBg
            }
            1 -> {
                binding.refresh.finishRefresh()
                binding.group.show()
            }
            else -> {
                val viewBg = binding.viewBg
                loggerE("scroll.height ${binding.scroll.height}  ${viewBg.height} ${binding.contentView.height}")
                val layoutParams = viewBg.layoutParams
                // Example: scroll 1800, content 1500, top margin 300 gives 1500, so the background
                // also fills a taller scroll view. Params without margins count as a 0 margin.
                val maxHeight = max(binding.scroll.height, binding.contentView.height)
                //bg高度 = max(scroll高度, content高度) -bgTopMargin
                val marginParams = viewBg.layoutParams as? ViewGroup.MarginLayoutParams
                layoutParams.height = maxHeight - (marginParams?.topMargin ?: 0)
                viewBg.layoutParams = layoutParams
            }
        }
    }
}
