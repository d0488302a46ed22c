/*
 * Runs after a purchase is consumed and, if BillingManager.purchaseInProgress is set, restarts the
 * purchase flow for the stored SKU in the stored activity.
 */
package app.common;

import android.app.Activity;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.SkuDetails;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseResultHandler implements ConsumeResponseListener {
    public final SkuDetails skuDetails;
    public final Activity activity;

    public PurchaseResultHandler(SkuDetails skuDetails, Activity activity) {
        this.skuDetails = skuDetails;
        this.activity = activity;
    }

    public final void onConsumeResponse(BillingResult billingResult, String str) {
        SkuDetails skuDetails = this.skuDetails;
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(str, "outToken");
        if (BillingManager.purchaseInProgress && skuDetails != null && activity != null) {
            BillingManager.startPurchase(activity, skuDetails);
        }
        // The flag is cleared on every response, whatever the billing result, so a later consume
        // does not start the flow again.
        BillingManager.purchaseInProgress = false;
    }
}
