/*
 * Handles the server's default-config response by connecting the shared billing client and probing
 * one in-app product whose id comes from the config. A successful connection sets isBillingReady,
 * queries that product and stores its price currency code in currentCountryISO. It then posts
 * GetIsoFinishEvent so that other code can continue. A network error, a billing setup that is not
 * OK, or a missing currency code each kill the app's process.
 */
package com.renlefen.create.utils

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.renlefen.create.event.GetIsoFinishEvent
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.DefaultConfigBean
import org.greenrobot.eventbus.EventBus

class GooglePaymentInitCallback :
    PofiNetCallback<DefaultConfigBean>(DefaultConfigBean::class.java) {
    override fun onSuccess(response: DefaultConfigBean) {
        super.onSuccess(response)
        // 只追加 inApp的信息
        val exampleProductId = response.config?.value ?: ""
        // With a blank product id no connection is started, and nothing is posted or killed.
        if (exampleProductId.isNotBlank()) {
            googleBillingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    loggerE("onBillingSetupFinished " + billingResult.responseCode)
                    isBillingReady = billingResult.responseCode == BillingClient.BillingResponseCode.OK
                    if (isBillingReady) {
                        queryGoogleTargetSkusInfo(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(exampleProductId)
                                .setProductType(BillingClient.ProductType.INAPP).build()) {
                            // If several products return, the last one's currency wins. An empty
                            // list leaves currentCountryISO unchanged, so the process is killed if
                            // it was still blank.
                            for (product in it) {
                                currentCountryISO = product.oneTimePurchaseOfferDetails?.priceCurrencyCode ?: ""
                            }
                            loggerE("onBillingSetupFinished " + currentCountryISO)
                            if (currentCountryISO.isBlank()) {
                                android.os.Process.killProcess(android.os.Process.myPid())
                            } else {
                                EventBus.getDefault().post(GetIsoFinishEvent())
                            }
                        }
                    } else {
                        android.os.Process.killProcess(android.os.Process.myPid())
                    }
                }

                // Disconnection is not handled, and isBillingReady keeps its last value.
                override fun onBillingServiceDisconnected() {
                }
            })
        }
    }

    override fun onError(msg: String) {
        super.onError(msg)
        android.os.Process.killProcess(android.os.Process.myPid())
    }
}
