/*
 * Handles the response of a config request. When the returned DefaultConfigBean has a config whose
 * value is not blank, that value goes into a new BillingSetupListener, and the shared billing
 * client in BillingManager starts connecting with it. A failed request kills the app's own process
 * instead.
 */
package app.common;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Process;

import com.renlefen.create.net.data.DefaultConfigBean;
import com.renlefen.create.net.data.GlobalBean;

import java.util.List;

import com.renlefen.create.net.PofiNetCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BillingConfigRequest extends PofiNetCallback {
    @Override
    public final void onSuccess(GlobalBean data) {
        DefaultConfigBean dc = (DefaultConfigBean) data;
        DefaultConfigBean.ConfigDataBean cdb = dc.getConfig();

        String licenseKey;
        // A missing config, or a null value, becomes "". When StringsKt.isBlank rejects the key, no billing
        // setup starts at all.
        if (cdb == null || (licenseKey = cdb.getValue()) == null) {
            licenseKey = "";
        }
        boolean keyEmpty = StringsKt.isBlank(licenseKey);

        if (!keyEmpty) {
            // The key travels with the listener and, once setup succeeds, becomes the only SKU id
            // queried.
            BillingSetupListener listener = new BillingSetupListener(licenseKey);

            // Starts the billing client connection
            BillingManager.billingClient.startConnection(listener);
        }
    }

    @Override
    public final void onError(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        // Any error message, blank or not, ends the process, so no billing setup follows.
        Process.killProcess(Process.myPid());
    }

    public BillingConfigRequest() {
        // Gives DefaultConfigBean.class to the base callback; onSuccess casts its data to that
        // same type.
        super(DefaultConfigBean.class);
    }
}
