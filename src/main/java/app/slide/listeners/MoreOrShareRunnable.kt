/*
 * Posted work that repositions a MoreOrShareSlideView. Both branches call updatePosition, so every
 * index does the same thing.
 */
package app.slide.listeners

import com.renlefen.create.widget.slideview.MoreOrShareSlideView

class MoreOrShareRunnable(
    private val slideView: MoreOrShareSlideView,
    private val index: Int
) : Runnable {
    override fun run() {
        when (index) {
            0 -> slideView.updatePosition()
            else -> slideView.updatePosition()
        }
    }
}
