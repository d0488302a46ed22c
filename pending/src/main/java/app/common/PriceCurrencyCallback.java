/*
 * Handles the SKU details result that BillingSetupListener requests. It stores the price currency
 * code of the returned SKUs in BillingManager.currencyCode. It then posts a BillingReadyEvent on
 * the default EventBus, or kills the app's own process when the stored code is blank. The static
 * block creates the one shared instance.
 */
package app.common;

import android.os.Process;

import com.android.billingclient.api.SkuDetails;

import java.util.Iterator;

import app.event.BillingReadyEvent;
import com.renlefen.create.utils.LogUtilKt;
import com.android.billingclient.api.BillingResult;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import org.greenrobot.eventbus.EventBus;
import kotlin.text.StringsKt;

public final class PriceCurrencyCallback extends Lambda implements Function2 {
    public static final PriceCurrencyCallback instance;

    @Override
    final public Object invoke(Object resultObject, Object skuDetailsList) {
        BillingResult billingResult = (BillingResult) resultObject;
        Intrinsics.checkNotNullParameter(billingResult, "$noName_0");
        // The billing result's response code is not checked. A null list leaves currencyCode
        // unchanged, and with several SKUs each one overwrites it, so the last one's code is kept.
        if (skuDetailsList != null) {
            Object list = skuDetailsList;
            Iterator iterator = ((Iterable) list).iterator();
            while (iterator.hasNext()) {
                SkuDetails skuDetails = (SkuDetails) iterator.next();
                String currencyCode = skuDetails.getPriceCurrencyCode();
                Intrinsics.checkNotNullExpressionValue(currencyCode, "it.priceCurrencyCode");
                boolean billingReady = BillingManager.isBillingReady;
                BillingManager.currencyCode = currencyCode;
            }
        }

        LogUtilKt.logger(Intrinsics.stringPlus("onBillingSetupFinished ", BillingManager.currencyCode));
        // The test reads the stored field, so a code kept from an earlier call also lets the event
        // be posted.
        boolean currencyCodeEmpty = StringsKt.isBlank(BillingManager.currencyCode);

        if (currencyCodeEmpty) {
            Process.killProcess(Process.myPid());
        } else {
            EventBus.getDefault().post(new BillingReadyEvent());
        }

        return Unit.INSTANCE;
    }

    public PriceCurrencyCallback() {
        super(2);
    }

    static {
        instance = new PriceCurrencyCallback();
    }
}
