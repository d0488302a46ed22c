/*
 * One Runnable serves several deferred actions, and its mode picks the action on the untyped
 * target. Mode 0 clears DrawerFrameLayout.clickViewMyChild, mode 1 restores an ElasticityUtil's
 * scale and mode 2 shows and starts a LoadingView. Any other mode runs the refresh layout's
 * delayed finish. A target that does not match its mode throws ClassCastException.
 */
package app.widget

import com.renlefen.create.widget.DrawerFrameLayout
import com.renlefen.create.widget.ElasticityUtil
import com.renlefen.create.widget.LoadingView
import com.renlefen.create.widget.PofiSmartRefreshLayout

class RunnableDispatcher(private val target: Any, private val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                (target as DrawerFrameLayout).clickViewMyChild = false
            }
            1 -> {
                ElasticityUtil.restoreScale(target as ElasticityUtil)
            }
            2 -> {
                LoadingView.showAndStart(target as LoadingView)
            }
            else -> {
                PofiSmartRefreshLayout.runDelayedFinish(target as PofiSmartRefreshLayout)
            }
        }
    }
}
