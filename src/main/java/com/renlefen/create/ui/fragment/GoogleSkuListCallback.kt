/*
 * Hands queried Play Billing product details to the recharge fragment by posting a
 * FragmentUiRunnable on the main looper.
 */
package com.renlefen.create.ui.fragment

import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.ProductDetails

/**
 * 查询SKU成功的回调
 */
internal class GoogleSkuListCallback(private val fragment: RechargeCenterFragment) : (List<ProductDetails>) -> Unit {
    override fun invoke(list: List<ProductDetails>) {
        Handler(Looper.getMainLooper()).post(FragmentUiRunnable(0, fragment, list))
    }
}
