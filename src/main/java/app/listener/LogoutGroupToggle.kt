/*
 * Fades the logout fragment's footer group in for kind 0 and out for any other kind, then
 * readjusts the reason height. The visibility check skips both steps when the footer is already in
 * that state.
 */
package app.listener

import android.view.View

import com.fenredex.common.utils.show
import com.fenredex.common.utils.gone
import com.renlefen.create.ui.fragment.LogoutFragment

class LogoutGroupToggle(val fragment: LogoutFragment, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // footerGroup is asserted non-null, so a binding without it throws here.
                if ((fragment.binding).footerGroup!!.visibility != View.VISIBLE) {
                    (fragment.binding).footerGroup!!.show()
                    fragment.adjustReasonHeight()
                }
            }
            else -> {
                if ((fragment.binding).footerGroup!!.visibility == View.VISIBLE) {
                    (fragment.binding).footerGroup!!.gone()
                    fragment.adjustReasonHeight()
                }
            }
        }
    }
}
