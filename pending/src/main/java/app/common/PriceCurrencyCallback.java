package app.common;

import android.os.Process;

import com.android.billingclient.api.SkuDetails;

import java.util.Iterator;

import app.event.BillingReadyEvent;
import app.util.Logger2;
import c3.e_2;

public final class PriceCurrencyCallback extends kh.k_2 implements jh.p_2 {
    public static final PriceCurrencyCallback instance;

    @Override
    final public Object k(Object resultObject, Object skuDetailsList) {
        e_2 billingResult = (e_2) resultObject;
        kh.j_2.e(billingResult, "$noName_0");
        // With several entries, the last currency code wins. A null list leaves the earlier value
        // in place.
        if (skuDetailsList != null) {
            Object list = skuDetailsList;
            Iterator iterator = ((Iterable) list).iterator();
            while (iterator.hasNext()) {
                SkuDetails skuDetails = (SkuDetails) iterator.next();
                String currencyCode = skuDetails.b.optString("price_currency_code");
                kh.j_2.d(currencyCode, "it.priceCurrencyCode");
                boolean billingReady = BillingManager.isBillingReady;
                BillingManager.currencyCode = currencyCode;
            }
        }

        Logger2.log(kh.j_2.i("onBillingSetupFinished ", BillingManager.currencyCode));
        boolean currencyCodeEmpty = rh.j_2.l(BillingManager.currencyCode);

        // An empty currency code ends the process. Otherwise BillingReadyEvent is posted.
        if (currencyCodeEmpty) {
            Process.killProcess(Process.myPid());
        } else {
            pi.c_2.b().g(new BillingReadyEvent());
        }

        return yg.j_2.a;
    }

    public PriceCurrencyCallback() {
        super(2);
    }

    static {
        instance = new PriceCurrencyCallback();
    }
}
