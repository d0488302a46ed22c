/*
 * Part of the stand-in for Google Play Billing (not served here). README: Stand-ins.
 * The BillingClient that BillingClient.newBuilder(...).build() returns: it connects to the Play
 * Store stand-in (PlayStoreStandIn) and passes its answers back on the main thread, as the real
 * client does.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

final class StandInBillingClient extends BillingClient {
    private static final int DISCONNECTED = 0;
    private static final int CONNECTING = 1;
    private static final int CONNECTED = 2;
    private static final int CLOSED = 3;

    private final Context context;
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private volatile int state = DISCONNECTED;

    StandInBillingClient(Context context, PurchasesUpdatedListener purchasesUpdatedListener) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    @Override
    public boolean isReady() {
        return state == CONNECTED;
    }

    @Override
    public void startConnection(final BillingClientStateListener listener) {
        if (state == CONNECTED) {
            listener.onBillingSetupFinished(BillingResult.of(BillingResponseCode.OK, ""));
            return;
        }
        if (state == CONNECTING) {
            listener.onBillingSetupFinished(BillingResult.of(BillingResponseCode.DEVELOPER_ERROR,
                    "Client is already in the process of connecting to billing service."));
            return;
        }
        if (state == CLOSED) {
            listener.onBillingSetupFinished(BillingResult.of(BillingResponseCode.DEVELOPER_ERROR,
                    "Client was already closed and can't be reused. Please create another instance."));
            return;
        }
        state = CONNECTING;
        // This stub connects by posting the OK result to the main thread, with no Play Store
        // service bound as Google Play Billing does.
        PlayStoreStandIn.post(() -> {
            if (state != CONNECTING) {
                return;
            }
            state = CONNECTED;
            listener.onBillingSetupFinished(BillingResult.of(BillingResponseCode.OK, ""));
        });
    }

    @Override
    public void endConnection() {
        state = CLOSED;
    }

    /**
     * In this stub the answer is fixed for any device: OK for the three listed features and
     * FEATURE_NOT_SUPPORTED for every other one.
     */
    @Override
    public BillingResult isFeatureSupported(String feature) {
        if (!isReady()) {
            return disconnected();
        }
        switch (feature) {
            case FeatureType.SUBSCRIPTIONS:
            case FeatureType.SUBSCRIPTIONS_UPDATE:
            case FeatureType.PRODUCT_DETAILS:
                return BillingResult.of(BillingResponseCode.OK, "");
            default:
                return BillingResult.of(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Unknown feature: " + feature);
        }
    }

    /**
     * The activity argument is ignored in this stub: no purchase screen is shown and the purchase
     * is made at once through PlayStoreStandIn.buy, whereas Google Play Billing shows its purchase
     * flow in that activity.
     */
    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!isReady()) {
            BillingResult result = disconnected();
            PlayStoreStandIn.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result, null));
            return result;
        }
        final List<Purchase> purchases = new ArrayList<>();
        final BillingResult answer = PlayStoreStandIn.buy(context.getPackageName(), params.productId(),
                params.productType(), params.subscriptionUpdateParams(), purchases);
        PlayStoreStandIn.post(() -> purchasesUpdatedListener.onPurchasesUpdated(answer,
                answer.getResponseCode() == BillingResponseCode.OK ? purchases : null));
        return BillingResult.of(BillingResponseCode.OK, "");
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!isReady()) {
            BillingResult result = disconnected();
            PlayStoreStandIn.post(() -> listener.onProductDetailsResponse(result, new ArrayList<>()));
            return;
        }
        final List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            details.add(PlayStoreStandIn.productDetails(product.getProductId(), product.getProductType()));
        }
        PlayStoreStandIn.post(() -> listener.onProductDetailsResponse(BillingResult.of(BillingResponseCode.OK, ""), details));
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        if (!isReady()) {
            BillingResult result = disconnected();
            PlayStoreStandIn.post(() -> listener.onSkuDetailsResponse(result, null));
            return;
        }
        final List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            if (sku == null || sku.isEmpty()) {
                throw new IllegalArgumentException("SKU must be set.");
            }
            details.add(PlayStoreStandIn.skuDetails(sku, params.getSkuType()));
        }
        PlayStoreStandIn.post(() -> listener.onSkuDetailsResponse(BillingResult.of(BillingResponseCode.OK, ""), details));
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        queryPurchasesAsync(params.getProductType(), listener);
    }

    @Override
    public void queryPurchasesAsync(String productType, PurchasesResponseListener listener) {
        if (!isReady()) {
            BillingResult result = disconnected();
            PlayStoreStandIn.post(() -> listener.onQueryPurchasesResponse(result, new ArrayList<>()));
            return;
        }
        final List<Purchase> purchases = PlayStoreStandIn.ownedPurchases(productType);
        PlayStoreStandIn.post(() -> listener.onQueryPurchasesResponse(BillingResult.of(BillingResponseCode.OK, ""), purchases));
    }

    @Override
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        final String token = params.getPurchaseToken();
        final BillingResult result = isReady() ? PlayStoreStandIn.consume(token) : disconnected();
        PlayStoreStandIn.post(() -> listener.onConsumeResponse(result, token));
    }

    private static BillingResult disconnected() {
        return BillingResult.of(BillingResponseCode.SERVICE_DISCONNECTED, "Service is disconnected.");
    }
}
