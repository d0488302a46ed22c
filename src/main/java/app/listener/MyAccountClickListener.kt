/*
 * Maps a click on MyAccountFragment to a target chosen by the integer mode fixed at construction.
 * Modes open the login screen, the profile editor, or one of the host activity's slide views.
 * Recharge access depends on isLogin, so logged-out users are sent to login instead. Slide views
 * appear only when the host activity is a BaseActivity, and otherwise the click does nothing.
 */
package app.listener

import android.view.View
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.EditProfileActivity
import com.renlefen.create.ui.LoginIndexActivity
import com.renlefen.create.ui.fragment.MyAccountFragment
import com.renlefen.create.utils.isLogin

class MyAccountClickListener(
    private val fragment: MyAccountFragment,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                LoginIndexActivity.start(fragment.requireContext())
            }
            1 -> {
                // Only mode 1 checks login, while modes 2, 3 and 8 open member slide views without
                // it.
                if (!fragment.requireContext().isLogin()) {
                    LoginIndexActivity.start(fragment.requireContext())
                } else {
                    val act = fragment.activity
                    if (act is BaseActivity<*>) act.showRechargeSlideView()
                }
            }
            2 -> {
                val act = fragment.activity
                if (act is BaseActivity<*>) act.showMemberSlideView()
            }
            3 -> {
                val act = fragment.activity
                // Modes 3 and 8 both pass 1 to showMemberSlideView, while mode 2 calls it with no
                // argument.
                if (act is BaseActivity<*>) act.showMemberSlideView(1)
            }
            4 -> {
                EditProfileActivity.start(fragment.requireContext())
            }
            5 -> {
                EditProfileActivity.start(fragment.requireContext())
            }
            6 -> {
                EditProfileActivity.start(fragment.requireContext())
            }
            7 -> {
                EditProfileActivity.start(fragment.requireContext())
            }
            8 -> {
                val act = fragment.activity
                if (act is BaseActivity<*>) act.showMemberSlideView(1)
            }
            9 -> {
                EditProfileActivity.start(fragment.requireContext())
            }
            else -> {
                EditProfileActivity.start(fragment.requireContext())
            }
        }
    }
}
