/*
 * Receives the outcome of the billing client's connection attempt and records it in
 * BillingManager.isBillingReady. On success it queries details for one in-app SKU, whose id is the
 * key given at construction, and passes PriceCurrencyCallback as the handler. Any other response
 * code kills the app's own process, while a later disconnect only clears the ready flag.
 */
package app.common;

import android.os.Process;

import java.util.ArrayList;

import com.renlefen.create.utils.LogUtilKt;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import kotlin.jvm.internal.Intrinsics;

public final class BillingSetupListener implements BillingClientStateListener {
    public final String licenseKey;

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        LogUtilKt.logger(Intrinsics.stringPlus("onBillingSetupFinished ", Integer.valueOf(billingResult.getResponseCode())));
        // Response code 0 is the billing library's OK. The flag must be set first, because
        // querySkuDetails returns without querying while it is false.
        if (billingResult.getResponseCode() == 0) {
            BillingManager.isBillingReady = true;
        } else {
            BillingManager.isBillingReady = false;
        }

        if (BillingManager.isBillingReady) {
            ArrayList<String> skuIds = new ArrayList();
            skuIds.add(licenseKey);

            BillingManager.querySkuDetails(
                    skuIds,
                    "inapp",
                    PriceCurrencyCallback.instance
            );

        } else {
            Process.killProcess(Process.myPid());
        }

    }

    public BillingSetupListener(String licenseKey) {
        this.licenseKey = licenseKey;
    }

    @Override
    public final void onBillingServiceDisconnected()
    { BillingManager.isBillingReady = false; }
}
