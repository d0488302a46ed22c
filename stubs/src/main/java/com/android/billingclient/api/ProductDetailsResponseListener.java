/*
 * Stand-in for Google Play Billing's ProductDetailsResponseListener (not served here). README: Stand-ins.
 * Called on the main thread by the billing stand-in.
 */
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
