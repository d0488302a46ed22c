/*
 * Handles the recharge screen's buttons: action 0 starts a Google purchase for the selected item,
 * 1 opens the recharge explanation as rich text, and any other value runs the pay button's own
 * click handler.
 */
package app.listener

import android.view.View
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.fragment.RechargePaymentListener
import com.renlefen.create.ui.fragment.RechargeCenterFragment
import com.renlefen.create.utils.payOrderInGoogle
import com.renlefen.create.widget.slideview.RichTextSlideView

class RechargeCenterClickListener(
    private val fragment: RechargeCenterFragment,
    private val clickAction: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (clickAction) {
            ACTION_RECHARGE_NOW -> {
                fragment.load.show()
                // The second value of the adapter's currentSkuDetail is used as the order id. When
                // the adapter or that value is null, no purchase starts, though the loading dialog
                // has already been shown.
                fragment.adapter?.currentSkuDetail?.second?.let { orderId ->
                    fragment.requireActivity().payOrderInGoogle(orderId, RechargePaymentListener(fragment))
                }
            }
            ACTION_SHOW_RULES -> {
                RichTextSlideView.showNewInstance(
                    fragment.requireActivity() as BaseActivity<*>,
                    "app-recharge-explanation-android-114"
                )
            }
            else -> {
                fragment.binding.payButton.callOnClick()
            }
        }
    }

    companion object {
        private const val ACTION_RECHARGE_NOW = 0
        private const val ACTION_SHOW_RULES = 1
    }
}
