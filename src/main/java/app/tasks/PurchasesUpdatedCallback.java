package app.tasks;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

import app.common.BillingManager;
import app.common.PurchaseListener;

/**
 * The billing client's single purchases-updated listener. Every returned purchase is reported to
 * the server with the current order id; purchases already acknowledged and not auto-renewing are
 * consumed here. A cancelled flow and every other error report failure with empty text.
 */
public final class PurchasesUpdatedCallback implements PurchasesUpdatedListener {
    public static final PurchasesUpdatedCallback instance = new PurchasesUpdatedCallback();

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            for (Purchase purchase : list) {
                BillingManager.verifyGooglePurchase(BillingManager.currentOrderId, purchase, null);
                if (purchase.isAcknowledged() && !purchase.isAutoRenewing()) {
                    BillingManager.queryPurchaseHistory(purchase.getPurchaseToken(), null, null);
                }
            }
            return;
        }
        PurchaseListener listener = BillingManager.purchaseListener;
        if (listener != null) {
            listener.showMessage("", false);
        }
    }
}
