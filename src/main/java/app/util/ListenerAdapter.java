package app.util;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Hands a SKU details reply to the Kotlin callback it was built with. The id only tells which
 * query built it; the reply is passed on unchanged.
 */
public final class ListenerAdapter implements SkuDetailsResponseListener {
    public final Function2<? super BillingResult, ? super List<? extends SkuDetails>, Unit> callback;
    public final int id;

    public ListenerAdapter(Function2<? super BillingResult, ? super List<? extends SkuDetails>, Unit> callback, int id) {
        this.callback = callback;
        this.id = id;
    }

    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
        this.callback.invoke(billingResult, list);
    }
}
