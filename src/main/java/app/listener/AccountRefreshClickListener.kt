/*
 * Click listener that shows the fragment's loading state, asks ApiService for account info with a
 * callback bound to the fragment, and then dismisses the tips dialog. Both kind branches run the
 * same three steps in the same order, so kind does not change what a click does.
 */
package app.listener

import android.view.View

import com.renlefen.create.net.ApiService
import com.renlefen.create.ui.fragment.AccountSecurityFragment
import com.renlefen.create.ui.fragment.FocusRefreshUserInfoCallback
import com.renlefen.create.widget.dialog.TipsDialog

class AccountRefreshClickListener(val fragment: AccountSecurityFragment, val dialog: TipsDialog, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                fragment.load.show()
                ApiService.instance.loadAccountInfo(FocusRefreshUserInfoCallback(fragment))
                dialog.dismiss()
            }
            else -> {
                fragment.load.show()
                ApiService.instance.loadAccountInfo(FocusRefreshUserInfoCallback(fragment))
                dialog.dismiss()
            }
        }
    }
}
