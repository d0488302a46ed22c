/*
 * Posted callback for a BaseSlideView: kind 0 calls show2, and every other kind sets up its
 * content view.
 */
package app.ui

import com.fenredex.ui.widget.BaseSlideView

class SlideRunnable(val slide: BaseSlideView, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> BaseSlideView.show2(slide)
            else -> slide.setupContentView()
        }
    }
}
