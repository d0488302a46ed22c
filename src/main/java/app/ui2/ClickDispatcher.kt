/*
 * Routes clicks by id, and the id also fixes what target must be: 0 a MyAccountFragment, 1 a
 * RuleConfirmDialog, 2 a MoveFolderSlideView2, any other value a CategoryFilterSheet. A mismatch
 * throws ClassCastException when clicked.
 */
package app.ui2

import android.view.View
import com.renlefen.create.ui.LoginIndexActivity
import com.renlefen.create.ui.fragment.MyAccountFragment
import app.ui.dialog.RuleConfirmDialog
import app.listeners.BaseBindingActivity
import app.slide.CategoryFilterSheet
import app.slide.MoveFolderSlideView2
import com.renlefen.create.utils.isLogin
import com.renlefen.create.utils.jump2

class ClickDispatcher(val target: Any, val id: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (id) {
            0 -> {
                val fragment = target as MyAccountFragment
                // When logged in, the recharge sheet opens only if the host is a
                // BaseBindingActivity, and otherwise nothing happens; when logged out, the login
                // screen opens.
                if (fragment.requireContext().isLogin()) {
                    if (fragment.activity != null && fragment.activity is BaseBindingActivity<*>) {
                        (fragment.activity as BaseBindingActivity<*>).showRechargeSlideView()
                    }
                } else {
                    fragment.requireActivity().jump2(LoginIndexActivity::class.java)
                }
            }
            1 -> (target as RuleConfirmDialog).dismiss()
            2 -> MoveFolderSlideView2.confirmMove(target as MoveFolderSlideView2)
            else -> (target as CategoryFilterSheet).hide()
        }
    }
}
