/*
 * Drives Google Play Billing purchases for the app. A caller hands a ProductDetails and a listener
 * to payOrderInGoogle, which asks the server for an order id through createPofiOrder. Once that id
 * arrives, launchPurchase opens the Play billing sheet. Results come back through the client's
 * PurchasesUpdatedListener into handlePurchaseUpdate, and each purchase is reported to the server
 * by rechargeWithPurchase. State is shared through top-level vars: currOrderId ties a Play
 * purchase to the server order, currGoogleReqSku and isPayFlowPending steer resumePendingPayment,
 * and listener receives every user-facing outcome. Product ids ending in "_a" are treated as
 * subscriptions throughout.
 */
package com.renlefen.create.utils

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.renlefen.create.R
import com.renlefen.create.app.PofiApplication
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.GlobalBean
import com.renlefen.create.net.data.PofiOrderBean

// Google服务联网支付
fun launchBillingAfterQuery(
    skuDetails: ProductDetails, activity: Activity, billingResult: BillingResult,
    purchases: List<Purchase>
) {
    val responseCode = billingResult.responseCode

    // This runs as the callback of the subscription query in launchPurchase. On a non-OK response
    // nothing is launched and the listener is not told.
    if (responseCode == BillingClient.BillingResponseCode.OK) {
        var oldPurchase: Purchase? = null

        // Every acknowledged purchase is consumed, and the last acknowledged auto-renewing one
        // becomes oldPurchase. With two such subscriptions, the later one in the list is the one
        // that gets replaced.
        for (purchase in purchases) {
            val isAcknowledge = purchase.isAcknowledged
            if (isAcknowledge) {
                consumePurchase(purchase)
                val isAutoRenewing = purchase.isAutoRenewing
                if (isAutoRenewing) {
                    oldPurchase = purchase
                }
            }
        }

        // Create purchase info.
        val productDetailsParamsList =
            listOf(BillingFlowParams.ProductDetailsParams.newBuilder()
                // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                .setProductDetails(skuDetails).apply {
                    // Only the first subscription offer is used; if the product has none, no offer
                    // token is set.
                    skuDetails.subscriptionOfferDetails?.firstOrNull()?.let {
                        setOfferToken(it.offerToken)
                    }
                }.build())

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList).apply {
                // When an auto-renewing subscription already exists, the new one replaces it in
                // DEFERRED mode, identified by the old purchase token.
                if (oldPurchase != null) {
                    val updateParam = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                        .setOldPurchaseToken(oldPurchase.purchaseToken).setSubscriptionReplacementMode(
                            BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.DEFERRED
                        ).build()
                    setSubscriptionUpdateParams(updateParam)
                }
            }.build()
        // Launch the billing flow
        googleBillingClient.launchBillingFlow(activity, billingFlowParams)
    }
}

fun launchPurchase(activity: Activity, sku: ProductDetails) {
    // The "_a" suffix routes to the subscription path, which first looks up owned subscriptions so
    // that an existing one can be replaced.
    if (sku.productId.endsWith("_a")) {
        val sortedPurchaseParams = QueryPurchasesParams.newBuilder().apply {
            setProductType(BillingClient.ProductType.SUBS)
        }.build()
        googleBillingClient.queryPurchasesAsync(sortedPurchaseParams) { billingResult, purchases ->
            launchBillingAfterQuery(sku, activity, billingResult, purchases)
        }
    } else {
        // Create purchase info.
        val productDetailParamsList = if (sku.productType == "inapp") {
            listOf(BillingFlowParams.ProductDetailsParams.newBuilder()
                // retrieve a value for "productDetails" by calling query
                .setProductDetails(sku).build())
        } else {
            // Subscriptions take the first offer's token, and a null offer list gives an empty
            // token.
            listOf(BillingFlowParams.ProductDetailsParams.newBuilder()
                // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                .setProductDetails(sku).apply {
                    val offerToken = sku.subscriptionOfferDetails?.run {
                        first().offerToken
                    } ?: ""
                    setOfferToken(offerToken)
                }.build())
        }
        val billingFlowParams =
            BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailParamsList)
                .build()

        // Launch the google billing flow
        googleBillingClient.launchBillingFlow(activity, billingFlowParams)
    }
}

/**
 * Set only by GooglePaymentInitCallback once the billing connection reports OK.
 * queryGoogleTargetSkusInfo returns early while it is false.
 */
var isBillingReady = false

/**
 * Server order id from createPofiOrder. handlePurchaseUpdate passes it to rechargeWithPurchase,
 * where a blank value suppresses the listener calls.
 */
var currOrderId: String = ""

/**
 * Product handed to resumePendingPayment when a recharge started from queryPurchasesThenPay
 * completes.
 */
var currGoogleReqSku: ProductDetails? = null

/**
 * Holds the currency code of the probe product, filled by GooglePaymentInitCallback; if it stays
 * blank, the process is killed there.
 */
var currentCountryISO = ""

// 当前支付流程是否需要先执行手动支付准备流程
var isPayFlowPending = false

/**
 * Receives every user-facing result; payOrderInGoogle sets it and clearListener drops it. The flag
 * is true only after a successful recharge.
 */
var listener: GooglePaymentListener? = null

/**
 * Routes every Play purchase result, from any launched flow, into handlePurchaseUpdate.
 */
private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
    handlePurchaseUpdate(billingResult, purchases)
}

/**
 * Single client built on the application context. It is usable only after the startConnection call
 * in GooglePaymentInitCallback succeeds.
 */
val googleBillingClient: BillingClient =
    BillingClient.newBuilder(PofiApplication.instance).setListener(purchasesUpdatedListener)
        .enablePendingPurchases().build()

private fun handlePurchaseUpdate(billingResult: BillingResult, purchases: List<Purchase>?) {
    // Each returned purchase is reported to the server with the current order id. Here only
    // purchases that are already acknowledged and not auto-renewing are consumed;
    // rechargeWithPurchase consumes other non-subscription items after the server accepts them.
    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
        for (purchase in purchases) {
            val orderId = currOrderId
            rechargeWithPurchase(orderId, purchase, null)
            val isAcknowledge = purchase.isAcknowledged
            val isAutoRenewing = purchase.isAutoRenewing
            if (isAcknowledge && !isAutoRenewing) {
                consumePurchase(purchase)
            }
        }
    } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
        // Handle an error caused by a user cancelling the purchase flow.
        listener?.apply {
            // Cancellation and all other errors both report failure with empty text.
            onPaymentCallback("", false)
        }
    } else {
        // Handle any other error codes.
        listener?.apply {
            onPaymentCallback("", false)
        }
    }
}

private fun consumePurchase(purchase: Purchase) {
    val purchaseToken = purchase.purchaseToken
    // The consume result is ignored; consuming is what lets a one-time product be bought again.
    googleBillingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()) { _, _ ->
    }
}

private fun createPofiOrder(activity: Activity, sku: ProductDetails) {
    val pId = sku.productId
    // Order type 6 is sent for "_a" ids and 5 for all others.
    ApiService.instance.createPayOrder(pId, if (pId.endsWith("_a")) 6 else 5,
        object : PofiNetCallback<PofiOrderBean>(PofiOrderBean::class.java) {

            override fun onError(msg: String) {
                super.onError(msg)
                listener?.run {
                    onPaymentCallback(msg.ifBlank { getResString(R.string.network_failed) }, false)
                }
            }

            override fun onSuccess(response: PofiOrderBean) {
                super.onSuccess(response)
                currOrderId = response.data?.orderId ?: ""

                // Billing launches only after the server returns a non-blank order id, so that
                // handlePurchaseUpdate can later match the purchase to it.
                if (currOrderId.isNotBlank()) {
                    launchPurchase(activity, sku)
                } else {
                    listener?.run {
                        onPaymentCallback(getResString(R.string.order_create_failed), false)
                    }
                }
            }
        })
}

/**
 * 获取内购列表订单或者订阅列表订单
 */
private fun queryPurchasesThenPay(activity: Activity, sku: ProductDetails) {
    // The flow is flagged pending before the async query, so the next resumePendingPayment creates
    // an order instead of querying again.
    isPayFlowPending = true
    // Owned purchases of the same type are re-reported to the server. Because the activity is
    // passed along, each completed recharge calls resumePendingPayment.
    if (sku.productType == BillingClient.ProductType.SUBS) {
        val sortedPurchaseParams = QueryPurchasesParams.newBuilder().apply {
            setProductType(BillingClient.ProductType.SUBS)
        }.build()
        googleBillingClient.queryPurchasesAsync(sortedPurchaseParams) { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                for (purchase in purchases) {
                    rechargeWithPurchase(currOrderId, purchase, activity)
                }
            }
        }
    } else {
        val inAppPurchaseParams = QueryPurchasesParams.newBuilder().apply {
            setProductType(BillingClient.ProductType.INAPP)
        }.build()
        googleBillingClient.queryPurchasesAsync(inAppPurchaseParams) { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                for (purchase in purchases) {
                    rechargeWithPurchase(currOrderId, purchase, activity)
                }
            }
        }
    }
}

private fun rechargeWithPurchase(orderId: String, purchase: Purchase, activity: Activity?) {
    // Uses the first product id of the purchase, or an empty string if it lists none.
    val productId = purchase.products.firstOrNull() ?: ""

    ApiService.instance.rechargeGoogleOrder(
        orderId = purchase.orderId ?: "", skuId = productId,
        token = purchase.purchaseToken, onId = orderId,
        object : PofiNetCallback<GlobalBean>(GlobalBean::class.java) {

            override fun onSuccess(response: GlobalBean) {
                super.onSuccess(response)
                // A blank order id sends the recharge without any listener call or consumption.
                if (orderId.isNotBlank()) {
                    listener?.run {
                        onPaymentCallback(getResString(R.string.recharge_successful), true)
                    }
                    // "_a" subscriptions are never consumed here.
                    if (!productId.endsWith("_a")) consumePurchase(purchase)
                }
            }

            override fun onError(msg: String) {
                super.onError(msg)
                if (orderId.isNotBlank()) {
                    listener?.run {
                        onPaymentCallback(msg.ifBlank { getResString(R.string.network_failed) },
                            false)
                    }
                }
            }

            // Runs after both success and error. Only the query-driven path passes an activity,
            // which then resumes with currGoogleReqSku.
            override fun onComplete() {
                activity?.run {
                    resumePendingPayment(this, currGoogleReqSku)
                }
            }
        })
}

/**
 * 适用方案,同一时刻只执行一个当前的产品id以及同一种产品类型
 * @param product 送去查询的 商品
 */
fun queryGoogleTargetSkusInfo(
    vararg product: QueryProductDetailsParams.Product,
    listener: (List<ProductDetails>) -> Unit,
) {
    // Returns without ever calling listener when no product is given, when billing is not ready,
    // or when product details are unsupported.
    if (product.isEmpty()) return
    // Get available product details by passing a list of QueryProductDetailsParams.Product objects.
    if (!isBillingReady) return

    val result = googleBillingClient.isFeatureSupported(BillingClient.FeatureType.PRODUCT_DETAILS)
    if (result.responseCode == BillingClient.BillingResponseCode.OK) {
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder().apply { setProductList(product.toMutableList()) }
                .build()
        // The billing result is ignored, and the listener gets whatever list the library returns.
        googleBillingClient.queryProductDetailsAsync(queryProductDetailsParams) { _, productDetailsList ->
            listener(productDetailsList)
        }
    } else {
        loggerE("Google Play Service version old")
    }
}

fun resumePendingPayment(activity: Activity, sku: ProductDetails?) {
    sku?.run {
        currGoogleReqSku = this

        // When the flow is not pending, owned purchases are queried first. When it is pending, the
        // flag is cleared and the server order is created.
        if (!isPayFlowPending) {
            queryPurchasesThenPay(activity, this)
        } else {
            isPayFlowPending = false
            createPofiOrder(activity, this)
        }
    }
}

fun clearListener() {
    listener = null
}

fun Activity.payOrderInGoogle(
    sku: ProductDetails,
    l: GooglePaymentListener,
) {
    listener = l

    currGoogleReqSku = sku

    // queryPurchasesThenPay sets isPayFlowPending, but the flag is cleared right after. So order
    // creation always starts here, alongside the async owned-purchase query.
    if (!isPayFlowPending) {
        queryPurchasesThenPay(this, sku)
    }
    isPayFlowPending = false
    createPofiOrder(this, sku)
}
