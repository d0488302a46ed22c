/*
 * Posted callback for a BaseDrawerView: kind 0 sets up its content, and any other kind starts its
 * show animation.
 */
package app.ui

import com.fenredex.ui.widget.BaseDrawerView

class DrawerRunnable(val drawer: BaseDrawerView, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> drawer.setupContent()
            else -> BaseDrawerView.startShowAnimation(drawer)
        }
    }
}
