/*
 * Stand-in for Google Play Billing's SkuDetailsResponseListener (not served here). README: Stand-ins.
 * Called on the main thread by the billing stand-in.
 */
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
