package app.ui2

import com.renlefen.create.widget.slideview.ExchangeCodeScanSlideView
import app.listeners.ActionCallback
import com.renlefen.create.ui.BaseActivity

/**
 * Both outcomes open the exchange-code scan sheet. The fragment must be attached to a
 * BaseActivity, or the cast throws.
 */
class ScanCallbackHandler(val fragment: MyAccountFragment) : ActionCallback {
    override fun onConfirm() {
        ExchangeCodeScanSlideView(fragment.activity as BaseActivity<*>).display()
    }

    override fun onCancel() {
        ExchangeCodeScanSlideView(fragment.activity as BaseActivity<*>).display()
    }
}
