/*
 * Runs one of three scan-view tasks, picked by index, when it is posted. Index 0 animates the view
 * out, 1 freezes the camera, and any other index sets up CameraX.
 */
package app.slide.listeners

import com.renlefen.create.widget.slideview.ExchangeCodeScanSlideView

class ExchangeCodeScanRunnable(
    private val slideView: ExchangeCodeScanSlideView,
    private val index: Int
) : Runnable {
    override fun run() {
        when (index) {
            0 -> ExchangeCodeScanSlideView.animateOut(slideView)
            1 -> {
                // lock is set before the camera lifecycle is paused and stopped.
                slideView.lock = true
                slideView.cameraLifecycle.apply {
                    // Pause is dispatched before stop, following the usual lifecycle order.
                    dispatchPause()
                    dispatchStop()
                }
            }
            else -> ExchangeCodeScanSlideView.setupCameraX(slideView)
        }
    }
}
