/*
 * Stand-in for Google Play Billing's BillingClientStateListener (not served here). README: Stand-ins.
 * Called on the main thread by the billing stand-in.
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);
    void onBillingServiceDisconnected();
}
