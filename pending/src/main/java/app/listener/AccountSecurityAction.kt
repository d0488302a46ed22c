/*
 * Kind 0 calls d() on the Facebook LoginManager instance, then posts a kind 1 copy of itself to
 * the main looper. That copy clicks facebookLoginButton on the BaseActivity from fragment.E().
 */
package app.listener

import android.os.Handler
import android.os.Looper

import com.facebook.login.LoginManager
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.fragment.AccountSecurityFragment

class AccountSecurityAction(val fragment: AccountSecurityFragment, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                LoginManager.getInstance().logOut()
                Handler(Looper.getMainLooper()).post(AccountSecurityAction(fragment, 1))
            }
            else -> (fragment.E() as BaseActivity<*>).facebookLoginButton.performClick()
        }
    }
}
