package app.listener

import android.content.DialogInterface
import com.renlefen.create.ui.fragment.RechargeCenterFragment
import com.renlefen.create.utils.getPofiUserInfo

/**
 * When the dialog closes, animates the balance from its current binding value to pCoin divided by
 * 100. For example, 1250 becomes 12.5, and missing user info gives 0.
 */
class RechargeBalanceDismissListener(private val fragment: RechargeCenterFragment) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        val before = fragment.binding.balance
        val after = (fragment.requireActivity().getPofiUserInfo()?.userPurse?.pCoin ?: 0L).toFloat() / 100f
        fragment.run { before.animateBalance(after) }
    }
}
