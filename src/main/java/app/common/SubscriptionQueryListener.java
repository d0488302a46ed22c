/*
 * Built with the sku to buy and the activity that hosts the purchase screen. When the billing
 * client answers with the owned subscriptions, the callback scans them for at most one token to
 * replace. It then builds the flow parameters and launches them through the shared BillingManager
 * client, so the purchase and any replacement happen in a single flow.
 */
package app.common;

import android.app.Activity;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Answers the "subs" purchase query made before buying a subscription ("_a" sku). An active
 * auto-renewing "_a" subscription for another sku is replaced by the new one; the billing flow is
 * then launched for the sku.
 */
public final class SubscriptionQueryListener implements PurchasesResponseListener {
    public final SkuDetails sku;
    public final Activity activity;

    public SubscriptionQueryListener(SkuDetails skuDetails, Activity activity) {
        this.sku = skuDetails;
        this.activity = activity;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchaseList) {
        Intrinsics.checkNotNullParameter(purchaseList, "purchaseList");
        // Starts blank, so when nothing qualifies the flow is launched with no update params, as a
        // plain new purchase.
        String oldPurchaseToken = "";
        for (Purchase purchase : purchaseList) {
            // Purchases that hold several skus are skipped. If more than one purchase qualifies,
            // the last one in the list supplies the token.
            if (purchase.getSkus().size() == 1) {
                String firstSku = purchase.getSkus().get(0);
                // A purchase of the same sku being bought is never taken as the one to replace.
                if (firstSku.endsWith("_a") && purchase.isAutoRenewing() && purchase.isAcknowledged()
                        && !Intrinsics.areEqual(firstSku, this.sku.getSku())) {
                    oldPurchaseToken = purchase.getPurchaseToken();
                }
            }
        }
        BillingFlowParams.Builder paramsBuilder = BillingFlowParams.newBuilder();
        paramsBuilder.setSkuDetails(this.sku);
        // A blank token means no replacement. Otherwise the old subscription's token goes into the
        // update params with replacement mode 3.
        if (!StringsKt.isBlank(oldPurchaseToken)) {
            paramsBuilder.setSubscriptionUpdateParams(BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                    .setOldPurchaseToken(oldPurchaseToken)
                    .setSubscriptionReplacementMode(3)
                    .build());
        }
        BillingManager.billingClient.launchBillingFlow(this.activity, paramsBuilder.build());
    }
}
