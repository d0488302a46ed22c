/*
 * Callback that receives a message and a flag, which is true after a successful recharge.
 */
package com.renlefen.create.utils

interface GooglePaymentListener {
    fun onPaymentCallback(tipsText: String, isDialog: Boolean)
}
