/*
 * Runs one of two deferred layout steps on a resource detail screen, chosen by kind. Kind 0
 * adjusts the title's fade edges to match whether the marquee title overflows, and any other kind
 * calls the activity's static updateLayout.
 */
package app.ui.listeners

import com.fenredex.ui.widget.FadeEdgeLayout
import com.renlefen.create.databinding.ActivityResourceDetailBinding
import com.renlefen.create.ui.ResourceDetailActivity

class FadeEdgeRunnable(val activity: ResourceDetailActivity, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                activity.apply {
                    (binding as ActivityResourceDetailBinding).run {
                        // A title that fits gets all fade edges set to zero, and only when the
                        // container exists. A scrolling title attaches its fade edge to the
                        // container.
                        if (!marqueeTitle.overTextScroll) {
                            fadeEdgeContainer?.let { FadeEdgeLayout.setFadeEdges(it, 0, 0, 0) }
                        } else {
                            marqueeTitle.attachFadeEdge(fadeEdgeContainer)
                        }
                    }
                }
            }
            else -> ResourceDetailActivity.updateLayout(activity)
        }
    }
}
