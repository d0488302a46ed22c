package app.ui2

import com.renlefen.create.widget.slideview.ExchangeCodeScanSlideView
import app.listeners.ActionCallback
import app.listeners.BaseBindingActivity

/**
 * Both outcomes open the exchange-code scan sheet. The fragment must be attached to a
 * BaseBindingActivity, or the cast throws.
 */
class ScanCallbackHandler(val fragment: MyAccountFragment) : ActionCallback {
    override fun onConfirm() {
        ExchangeCodeScanSlideView(fragment.activity as BaseBindingActivity).show()
    }

    override fun onCancel() {
        ExchangeCodeScanSlideView(fragment.activity as BaseBindingActivity).show()
    }
}
