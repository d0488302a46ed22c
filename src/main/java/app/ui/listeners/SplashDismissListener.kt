/*
 * Whenever the splash dialog closes, by any means, calls SplashActivity's static helper to install
 * default resources and jump.
 */
package app.ui.listeners

import android.content.DialogInterface

import com.renlefen.create.ui.SplashActivity

class SplashDismissListener(val activity: SplashActivity) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        SplashActivity.installDefaultResourcesAndJump(activity)
    }
}
