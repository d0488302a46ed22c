/*
 * Starts a Facebook login for a fragment in two steps selected by actionId. Step 0 logs out of
 * the LoginManager off the main thread and posts step 1 to the main looper. Step 1 clicks the host
 * BaseActivity's Facebook login button, so the host activity must be a BaseActivity.
 */
package listener

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.facebook.login.LoginManager
import com.renlefen.create.ui.BaseActivity

class BackgroundTask(private val fragment: Fragment, private val actionId: Int) : Runnable {

    override fun run() {
        when (actionId) {
            0 -> {
                LoginManager.getInstance().logOut()
                Handler(Looper.getMainLooper()).post(BackgroundTask(fragment, 1))
            }

            else -> {
                (fragment.requireActivity() as BaseActivity<*>).facebookLoginButton.performClick()
            }
        }
    }
}
