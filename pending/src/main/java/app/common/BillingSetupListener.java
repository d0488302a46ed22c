package app.common;

import android.os.Process;

import java.util.ArrayList;

import com.renlefen.create.utils.LogUtilKt;
import c3.c_2;
import c3.e_2;
import kotlin.jvm.internal.Intrinsics;

public final class BillingSetupListener implements c_2 {
    public final String licenseKey;

    @Override
    public final void a(e_2 billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        LogUtilKt.logger(Intrinsics.stringPlus("onBillingSetupFinished ", Integer.valueOf(billingResult.a)));
        // Only result code 0 counts as ready. The flag must be set before querySkuDetails, which
        // returns early otherwise.
        if (billingResult.a == 0) {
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
            // Any other setup result ends the whole process.
            Process.killProcess(Process.myPid());
        }

    }

    public BillingSetupListener(String licenseKey) {
        this.licenseKey = licenseKey;
    }

    /**
     * Clears the ready flag, so querySkuDetails becomes a no-op until the next setup result.
     */
    @Override
    public final void b()
    { BillingManager.isBillingReady = false; }
}
