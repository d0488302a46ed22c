/*
 * Handles clicks on the full-screen video screen, chosen by kind: kinds 0 and 1 close the
 * activity, 2 rotates the screen, and any other kind refreshes the controller timeout.
 */
package app.ui.listeners

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.View

import com.renlefen.create.ui.FullScreenVideoActivity

class FullScreenVideoClickListener(val activity: FullScreenVideoActivity, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> activity.finish()
            1 -> activity.finish()
            2 -> {
                // The controller timer is reset before rotating; a configuration that is neither
                // portrait nor landscape leaves the requested orientation unchanged.
                activity.resetControllerTimer()
                when {
                    activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT ->
                        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE ->
                        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            }
            else -> activity.resetControllerTimer()
        }
    }
}
