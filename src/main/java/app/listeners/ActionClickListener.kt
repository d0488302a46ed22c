/*
 * Click listener that routes by kind: it finishes a GuidedTourTipsActivity, dismisses a
 * TipsDialog, or toggles password visibility on a ResetPasswordFragment.
 */
package app.listeners

import android.view.View
import com.renlefen.create.ui.GuidedTourTipsActivity
import app.ui.dialog.TipsDialog
import com.renlefen.create.ui.fragment.ResetPasswordFragment

/**
 * kind picks both the branch and the type target is cast to; unknown kinds do nothing.
 */
class ActionClickListener(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            GUIDED_TOUR_TIPS_ACTIVITY -> {
                (target as GuidedTourTipsActivity).finish()
            }

            TIPS_DIALOG -> {
                (target as TipsDialog).dismiss()
            }

            OPTION_FRAGMENT -> {
                val fragment = target as ResetPasswordFragment
                // Passes the opposite of the current state, so repeated clicks alternate between
                // shown and hidden.
                fragment.setPasswordVisible(!fragment.passwordVisible)
            }
        }
    }

    companion object {
        /**
         * Each value must match the type passed as target, or onClick throws ClassCastException.
         */
        private const val GUIDED_TOUR_TIPS_ACTIVITY = 1
        private const val TIPS_DIALOG = 2
        private const val SWITCH_FRAGMENT = 3
        private const val OPTION_FRAGMENT = 4
    }
}
