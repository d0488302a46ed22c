/*
 * Handles Play Billing purchase-query results for one product. Mode 0 passes everything to
 * launchBillingAfterQuery. Other modes act only on an OK result, and only on purchases in the
 * PURCHASED state whose first product id equals the product's id. Acknowledged purchases go to
 * consumePurchase, and unacknowledged ones go to rechargeWithPurchase with the activity.
 */
package app.richtext

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.renlefen.create.utils.consumePurchase
import com.renlefen.create.utils.launchBillingAfterQuery
import com.renlefen.create.utils.rechargeWithPurchase

class PurchaseResponseListener(val product: ProductDetails, val activity: Activity, val mode: Int) :
    PurchasesResponseListener {

    override fun onQueryPurchasesResponse(result: BillingResult, list: MutableList<Purchase>) {
        when (mode) {
            0 -> {
                launchBillingAfterQuery(product, activity, result, list)
            }
            1 -> {
                // Any other response code leaves the list untouched, so nothing is consumed or
                // recharged.
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    for (purchase in list) {
                        val isPurchased = purchase.purchaseState == Purchase.PurchaseState.PURCHASED
                        if (!isPurchased) continue
                        // A purchase with no products yields "" and is skipped unless the product
                        // id is also empty.
                        val productId = purchase.products.firstOrNull() ?: ""

                        if (productId == product.productId) {
                            val isAcknowledged = purchase.isAcknowledged
                            // Example: a PENDING purchase and an acknowledged PURCHASED one for
                            // this product; the first is skipped and the second is consumed.
                            if (isAcknowledged) {
                                consumePurchase(purchase)
                                val autoRenewing = purchase.isAutoRenewing
                            } else {
                                val basePlanId = product.subscriptionOfferDetails?.firstOrNull()?.basePlanId
                                if (basePlanId != "ai-club-annual") {
                                    product.productId
                                }
                                // Called with an empty first argument for each matching
                                // unacknowledged purchase.
                                rechargeWithPurchase("", purchase, activity)
                            }
                        }
                    }
                }
            }
            else -> {
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    for (purchase in list) {
                        val isPurchased = purchase.purchaseState == Purchase.PurchaseState.PURCHASED
                        if (!isPurchased) continue
                        val productId = purchase.products.firstOrNull() ?: ""
                        if (productId == product.productId) {
                            val isAcknowledged = purchase.isAcknowledged
                            if (isAcknowledged) {
                                consumePurchase(purchase)
                                // continue skips the recharge, so each purchase takes exactly one
                                // of the two paths.
                                continue
                            }
                            rechargeWithPurchase("", purchase, activity)
                        }

                    }
                }
            }
        }
    }
}
