/*
 * Handles the scan button on the account screen. A logged-in user gets a camera permission
 * request, with ScanCallbackHandler as its callback, and an event is logged; a logged-out user is
 * sent to the login screen.
 */
package app.ui2

import android.Manifest
import android.view.View
import com.renlefen.create.ui.LoginIndexActivity
import app.common.ContentHelper.logEvent
import app.listeners.BaseBindingActivity
import com.renlefen.create.utils.isLogin
import com.renlefen.create.utils.jump2

/**
 * MyAccountFragment 内部监听器
 */
class CameraScanClickHandler(val fragment: MyAccountFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        // With no attached activity this is false, and the else branch then does nothing because
        // its let also sees null.
        val isLoggedIn = fragment.activity?.let { it.isLogin() } ?: false
        if (isLoggedIn) {
            (fragment.activity as BaseBindingActivity<*>).requestPermissions(
                ScanCallbackHandler(fragment),
                Manifest.permission.CAMERA
            )
            logEvent("n_rcode")
        } else {
            fragment.activity?.let { activity ->
                activity.jump2(LoginIndexActivity::class.java)
            }
        }
    }
}
