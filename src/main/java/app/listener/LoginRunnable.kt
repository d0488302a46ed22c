/*
 * Runs in two steps selected by actionId. Step 0 calls logOut() on the LoginManager instance and then
 * posts a new step 1 runnable to the main looper. Step 1 clicks the host BaseActivity's Facebook
 * login button, which means the host activity must be a BaseActivity.
 */
package app.listener

import android.os.Handler
import android.os.Looper
import com.facebook.login.LoginManager
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.fragment.LoginIndexActFragment

class LoginRunnable(private val fragment: LoginIndexActFragment, private val actionId: Int): Runnable {

    override fun run() {
        when (actionId) {
            0 -> {
                LoginManager.getInstance().logOut()
                // Triggers the Facebook login button on the main thread
                Handler(Looper.getMainLooper()).post(LoginRunnable(fragment, 1))
            }

            else -> {
                (fragment.requireActivity() as BaseActivity<*>).facebookLoginButton.performClick()
            }
        }
    }
}
