/*
 * Stand-in for Google Play Billing's PurchasesUpdatedListener (not served here). README: Stand-ins.
 * Called on the main thread by the billing stand-in.
 */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
