/*
 * Handles the result of the purchases query made before buying a SKU, deciding whether a completed
 * purchase of that SKU needs follow-up or whether a new purchase flow should start. It works only
 * through static state and methods on BillingManager, setting chargeReady on every response and
 * purchaseInProgress when an acknowledged purchase is found.
 */
package app.common;

import android.app.Activity;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetails;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseQueryListener implements PurchasesResponseListener {
    public final Activity activity;
    public final SkuDetails sku;

    public PurchaseQueryListener(Activity activity, SkuDetails skuDetails) {
        this.activity = activity;
        this.sku = skuDetails;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        Activity activity = this.activity;
        SkuDetails skuDetails = this.sku;
        Intrinsics.checkNotNullParameter(activity, "$this_queryGooglePurchase");
        Intrinsics.checkNotNullParameter(skuDetails, "$sku");
        Intrinsics.checkNotNullParameter(billingResult, "$noName_0");
        Intrinsics.checkNotNullParameter(list, "p1");
        // chargeReady is set on every response, before any purchase is examined.
        BillingManager.chargeReady = true;
        Iterator it = list.iterator();
        boolean z = true;
        while (it.hasNext()) {
            Purchase purchase = (Purchase) it.next();
            // Only the first SKU of each purchase is compared with the requested SKU, and a null
            // SKU is treated as an empty string.
            String str2 = (String) purchase.getSkus().get(0);
            if (str2 == null) {
                str2 = "";
            }
            // purchaseState 4 marks a pending purchase
            if (Intrinsics.areEqual(str2, skuDetails.getSku()) && purchase.getPurchaseState() == 1) {
                // An acknowledged matching purchase sets purchaseInProgress and passes its token
                // to queryPurchaseHistory; an unacknowledged one goes to verifyGooglePurchase
                // instead.
                if (purchase.isAcknowledged()) {
                    BillingManager.purchaseInProgress = true;
                    String token = purchase.getPurchaseToken();
                    Intrinsics.checkNotNullExpressionValue(token, "it.purchaseToken");
                    BillingManager.queryPurchaseHistory(token, skuDetails, activity);
                } else {
                    String str = (String) purchase.getSkus().get(0);
                    if (str == null) {
                        str = "";
                    }
                    Intrinsics.areEqual(str, skuDetails.getSku());
                    BillingManager.verifyGooglePurchase("", purchase, activity);
                }
                z = false;
            }
        }
        // Any matching completed purchase suppresses a new purchase flow; startPurchase runs only
        // when none matched.
        if (!z) {
            return;
        }
        BillingManager.startPurchase(activity, skuDetails);
    }
}
