package app.ui.listeners

import android.webkit.ValueCallback

/**
 * Receives the value a page script returns after evaluateJavascript. kind names the call that ran
 * it (2 = afterAppPay after a payment, from ActionRunnable). The page reports the payment result
 * itself, so the returned value is only read, not acted on.
 */
class ScriptResultCallback(val kind: Int) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
    }
}
