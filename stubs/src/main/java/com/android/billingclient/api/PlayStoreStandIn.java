/*
 * Part of the stand-in for Google Play Billing (not served here; the Play Store cannot run here).
 * README: Stand-ins. This is the Play Store side that the stand-in BillingClient talks to:
 * - its catalogue holds whatever product the app asks for, priced in the configured currency
 *   (settings standin.billing.currency, default USD; standin.billing.priceMicros[.<productId>],
 *   default 990000; standin.billing.period[.<productId>], default P1M for subscriptions);
 * - every purchase and subscription answers unpaid: the purchase flow ends without a payment
 *   (USER_CANCELED) and no purchase is owned;
 * - only test code can make it answer paid, by setting the private field "paid" (reflection);
 *   then a flow ends with a purchased, unacknowledged purchase that stays owned until consumed.
 * No setting, date or start passes a purchase.
 */
package com.android.billingclient.api;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import standin.StandInSettings;

final class PlayStoreStandIn {

    /** Set only by test code (reflection); nothing in the program can set it. */
    private static volatile boolean paid = false;

    private static final List<Purchase> owned = new ArrayList<>();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static int orderCounter = 0;

    private PlayStoreStandIn() {
    }

    /** Billing callbacks arrive on the main thread, after the call that asked for them returns. */
    static void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    static String currency() {
        return StandInSettings.get("standin.billing.currency", "USD");
    }

    static long priceMicros(String productId) {
        return StandInSettings.getLong("standin.billing.priceMicros." + productId,
                StandInSettings.getLong("standin.billing.priceMicros", 990000L));
    }

    static String billingPeriod(String productId) {
        return StandInSettings.get("standin.billing.period." + productId,
                StandInSettings.get("standin.billing.period", "P1M"));
    }

    static String productName(String productId) {
        return StandInSettings.get("standin.billing.name." + productId, productId);
    }

    static String formattedPrice(long micros, String currencyCode) {
        double amount = micros / 1_000_000d;
        try {
            NumberFormat format = NumberFormat.getCurrencyInstance(Locale.getDefault());
            format.setCurrency(Currency.getInstance(currencyCode));
            return format.format(amount);
        } catch (IllegalArgumentException e) {
            return currencyCode + " " + String.format(Locale.US, "%.2f", amount);
        }
    }

    static String offerToken(String productId) {
        return Base64.encodeToString((productId + ":base").getBytes(StandardCharsets.UTF_8),
                Base64.NO_WRAP | Base64.URL_SAFE);
    }

    static ProductDetails productDetails(String productId, String productType) {
        long micros = priceMicros(productId);
        String currency = currency();
        return new ProductDetails(productId, productType, productName(productId), micros, currency,
                formattedPrice(micros, currency), billingPeriod(productId));
    }

    static SkuDetails skuDetails(String productId, String skuType) {
        long micros = priceMicros(productId);
        String currency = currency();
        try {
            JSONObject json = new JSONObject()
                    .put("productId", productId)
                    .put("type", skuType)
                    .put("title", productName(productId))
                    .put("description", productName(productId))
                    .put("price", formattedPrice(micros, currency))
                    .put("price_amount_micros", micros)
                    .put("price_currency_code", currency);
            if (BillingClient.SkuType.SUBS.equals(skuType)) {
                json.put("subscriptionPeriod", billingPeriod(productId));
            }
            return new SkuDetails(json.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The purchases of that type that are owned now (none while purchases answer unpaid). */
    static synchronized List<Purchase> ownedPurchases(String productType) {
        List<Purchase> result = new ArrayList<>();
        for (Purchase purchase : owned) {
            if (productType.equals(typeOf(purchase))) {
                result.add(purchase);
            }
        }
        return result;
    }

    /**
     * The answer of a purchase flow for that product: unpaid, or (paid set by a test) a new
     * purchase; a one-time product still owned cannot be bought again before it is consumed.
     */
    static synchronized BillingResult buy(String packageName, String productId, String productType,
            BillingFlowParams.SubscriptionUpdateParams replacing, List<Purchase> out) {
        if (!paid) {
            return BillingResult.of(BillingClient.BillingResponseCode.USER_CANCELED,
                    "The purchase was not paid.");
        }
        for (Purchase purchase : owned) {
            if (purchase.getProducts().contains(productId)) {
                return BillingResult.of(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED,
                        "Item is already owned.");
            }
        }
        if (replacing != null) {
            Purchase old = ownedByToken(replacing.oldPurchaseToken);
            if (old == null) {
                return BillingResult.of(BillingClient.BillingResponseCode.ITEM_NOT_OWNED,
                        "The subscription to replace is not owned.");
            }
            owned.remove(old);
        }
        boolean subscription = BillingClient.ProductType.SUBS.equals(productType);
        try {
            orderCounter++;
            JSONObject json = new JSONObject()
                    .put("orderId", String.format(Locale.US, "GPA.0000-0000-0000-%05d", orderCounter))
                    .put("packageName", packageName)
                    .put("productId", productId)
                    .put("productIds", new JSONArray().put(productId))
                    .put("productType", productType)
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0)
                    .put("purchaseToken", UUID.randomUUID().toString())
                    .put("quantity", 1)
                    .put("autoRenewing", subscription)
                    .put("acknowledged", false);
            Purchase purchase = new Purchase(json.toString(), "");
            owned.add(purchase);
            out.add(purchase);
            return BillingResult.of(BillingClient.BillingResponseCode.OK, "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Consuming removes an owned one-time purchase, so that it can be bought again. */
    static synchronized BillingResult consume(String purchaseToken) {
        Purchase purchase = ownedByToken(purchaseToken);
        if (purchase == null) {
            return BillingResult.of(BillingClient.BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user.");
        }
        if (BillingClient.ProductType.SUBS.equals(typeOf(purchase))) {
            return BillingResult.of(BillingClient.BillingResponseCode.DEVELOPER_ERROR, "A subscription cannot be consumed.");
        }
        owned.remove(purchase);
        return BillingResult.of(BillingClient.BillingResponseCode.OK, "");
    }

    private static Purchase ownedByToken(String purchaseToken) {
        for (Purchase purchase : owned) {
            if (purchase.getPurchaseToken().equals(purchaseToken)) {
                return purchase;
            }
        }
        return null;
    }

    private static String typeOf(Purchase purchase) {
        try {
            return new JSONObject(purchase.getOriginalJson()).optString("productType", BillingClient.ProductType.INAPP);
        } catch (JSONException e) {
            return BillingClient.ProductType.INAPP;
        }
    }
}
