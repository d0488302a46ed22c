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
import c3.a0_2;
import c3.b_2;
import c3.e_2;
import c3.r_2;
import c3.s_2;
import c3.z_2;
import h9.i_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BillingConfigRequest extends PofiNetCallback {
    @Override
    public final void onSuccess(GlobalBean data) {
        DefaultConfigBean dc = (DefaultConfigBean) data;
        DefaultConfigBean.ConfigDataBean cdb = dc.getData();

        String licenseKey;
        // A missing config, or a null value, becomes "". When StringsKt.isBlank rejects the key, no billing
        // setup starts at all.
        if (cdb == null || (licenseKey = cdb.getValue()) == null) {
            licenseKey = "";
        }
        boolean keyEmpty = StringsKt.isBlank(licenseKey);

        if (!keyEmpty) {
            BillingSetupListener listener = new BillingSetupListener(licenseKey);

            // Starts the billing client connection
            e_2 setupResponse;
            b_2 client = BillingManager.billingClient;
            if (client.d()) {
                i_2.e("BillingClient", "Service connection is valid. No need to re-initialize.");
                setupResponse = s_2.h;
            } else if (client.a == 1) {
                i_2.f("BillingClient", "Client is already in the process of connecting to billing service.");
                setupResponse = s_2.c;
            } else if (client.a == 3) {
                i_2.f("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                setupResponse = s_2.i;
            } else {
                client.a = 1;
                a0_2 broadcastManager = client.d;
                IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                intentFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
                z_2 receiver = (z_2) broadcastManager.c;
                Context context = (Context) broadcastManager.b;
                // receiver.c guards against registering the same receiver twice across repeated
                // setups.
                if (!receiver.c) {
                    context.registerReceiver((z_2) receiver.d.c, intentFilter);
                    receiver.c = true;
                }

                i_2.e("BillingClient", "Starting in-app billing setup.");
                client.g = new r_2(client, listener);
                Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                intent.setPackage("com.android.vending");
                List services = client.e.getPackageManager().queryIntentServices(intent, 0);

                // Only the first resolved service is used, and it must belong to
                // com.android.vending and have a class name.
                if (services != null && !services.isEmpty()) {
                    ServiceInfo serviceInfo = ((ResolveInfo) services.get(0)).serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String className = serviceInfo.name;
                        if (!"com.android.vending".equals(packageName) || className == null) {
                            i_2.f("BillingClient", "The device doesn't have valid Play Store.");
                        } else {
                            ComponentName servcomp = new ComponentName(packageName, className);
                            Intent serviceIntent = new Intent(intent);
                            serviceIntent.setComponent(servcomp);
                            serviceIntent.putExtra("playBillingLibraryVersion", client.b);

                            if (client.e.bindService(serviceIntent, client.g, Context.BIND_AUTO_CREATE)) {
                                i_2.e("BillingClient", "Service was bonded successfully.");
                                // On a successful bind, listener.a is not called here; client.g,
                                // built with the listener, holds it.
                                return;
                            } else {
                                i_2.f("BillingClient", "Connection to Billing service is blocked.");
                            }
                        }
                    }
                }
                // Every failed path resets the state to 0, so a later setup can try again.
                client.a = 0;
                i_2.e("BillingClient", "Billing service unavailable on device.");
                setupResponse = s_2.b;
            }

            listener.a(setupResponse);
        }
    }

    @Override
    public final void onError(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        // A failed config request ends the process.
        Process.killProcess(Process.myPid());
    }

    public BillingConfigRequest() {
        super(DefaultConfigBean.class);
    }
}
