/*
 * Calls repeatBackward for kind 0 and repeatForward otherwise, passing the mutable flag box
 * through to the activity.
 */
package app.ui.listeners

import com.renlefen.create.ui.FullScreenVideoActivity

import kotlin.jvm.internal.Ref

class FullScreenVideoRunnable(val activity: FullScreenVideoActivity, val flag: Ref.BooleanRef, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> FullScreenVideoActivity.repeatBackward(activity, flag)
            else -> FullScreenVideoActivity.repeatForward(activity, flag)
        }
    }
}
