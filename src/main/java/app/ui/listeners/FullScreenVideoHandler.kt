/*
 * Carries out UI messages for the full-screen video screen: animated showing and hiding of its
 * overlays, the isLocked flag, and backward or forward seeks. Returning true marks a message as
 * handled; unknown codes return false so that the Handler's own handleMessage gets them.
 */
package app.ui.listeners

import android.os.Handler
import android.os.Message

import com.fenredex.common.utils.gone
import com.fenredex.common.utils.show
import com.renlefen.create.ui.FullScreenVideoActivity

class FullScreenVideoHandler(val activity: FullScreenVideoActivity) : Handler.Callback {

    override fun handleMessage(msg: Message): Boolean {
        // Each hide code is 17 times its show code: 1 pairs with 17, 2 with 34, 3 with 51 and 4
        // with 68.
        when (msg.what) {
            // 1-4 show views, 17-68 hide the same views, 256/257 seek
            1 -> {
                // isLocked is cleared when the main controls are shown and set when code 17 hides
                // them.
                activity.isLocked = false
                activity.binding.topLeftLayout.show(200L)
                activity.binding.volumeMainControl.show(200L)
                activity.binding.controllerLayout.show(200L)
            }
            2 -> activity.binding.brightnessLayout.show(200L)
            3 -> activity.binding.volumeLayout.show(200L)
            4 -> activity.binding.controllerLayout.show(200L)
            17 -> {
                activity.isLocked = true
                activity.binding.topLeftLayout.gone(200L)
                activity.binding.volumeMainControl.gone(200L)
                activity.binding.controllerLayout.gone(200L)
            }
            34 -> activity.binding.brightnessLayout.gone(200L)
            51 -> activity.binding.volumeLayout.gone(200L)
            68 -> activity.binding.controllerLayout.gone(200L)
            256 -> {
                activity.rewind()
                return true
            }
            257 -> {
                activity.fastForward()
                return true
            }
            else -> return false
        }
        return true
    }
}
