/*
 * Stand-in for Google Play Billing's ConsumeResponseListener (not served here). README: Stand-ins.
 * Called on the main thread by the billing stand-in.
 */
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
