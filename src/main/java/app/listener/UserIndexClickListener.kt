/*
 * Handles two clicks on UserIndexFragment. Mode 0 opens settings. Any other mode asks for the
 * camera permission through the host activity when the user is logged in, or opens login
 * otherwise.
 */
package app.listener

import android.Manifest
import android.view.View
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.LoginIndexActivity
import com.renlefen.create.ui.SettingActivity
import com.renlefen.create.ui.fragment.UserIndexFragment
import com.renlefen.create.ui.fragment.ScanPermissionCallback
import com.renlefen.create.utils.eventCheckPoint
import com.renlefen.create.utils.isLogin

class UserIndexClickListener(
    private val fragment: UserIndexFragment,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                SettingActivity.start(fragment.requireContext())
            }
            else -> {
                // A null activity counts as logged out and falls through to the login branch.
                val loggedIn = fragment.activity?.let { it.isLogin() } ?: false
                if (loggedIn) {
                    // The cast assumes the host is a BaseActivity, which is handed a
                    // ScanPermissionCallback for this fragment; the n_rcode event is recorded
                    // right after the request.
                    val activity = fragment.activity as BaseActivity<*>
                    activity.requestPermissions(ScanPermissionCallback(fragment), Manifest.permission.CAMERA)
                    eventCheckPoint("n_rcode")
                } else {
                    LoginIndexActivity.start(fragment.requireContext())
                }
            }
        }
    }
}
