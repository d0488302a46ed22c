/*
 * Runs a deferred toolbar fit check: mode 0 calls checkLeftFit and any other mode calls
 * checkTitleFit. Both calls get the same toolbar, both rects and one shared IntRef height holder.
 */
package app.widget

import android.graphics.Rect
import com.renlefen.create.widget.ToolbarView
import kotlin.jvm.internal.Ref

class ToolbarRunnable(
    private val toolbar: ToolbarView, private val oldRect: Rect,
    private val heightRef: Ref.IntRef, private val newRect: Rect,
    private val mode: Int,
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                ToolbarView.checkLeftFit(toolbar, oldRect, heightRef, newRect)
            }
            else -> {
                ToolbarView.checkTitleFit(toolbar, oldRect, heightRef, newRect)
            }
        }
    }
}
