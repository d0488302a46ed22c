/*
 * Holds the single Play Billing client and the shared purchase state as static fields, and drives
 * a purchase from start to server verification. startPurchase or startPurchaseWithListener records
 * the SKU and, unless chargeReady is set, first queries existing in-app purchases. Otherwise it
 * creates a server order via /api/charge/order, then launches the billing flow, or first queries
 * subscriptions for SKUs ending in _a. verifyGooglePurchase reports a purchase to
 * /api/charge/googlePay, consumes non-subscription purchases and then restarts the purchase of the
 * pending SKU. Messages reach the user through the registered PurchaseListener.
 */
package app.common;

import android.app.Activity;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.renlefen.create.R;
import com.renlefen.create.app.PofiApplication;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.PofiOrderBean;

import com.renlefen.create.net.PofiNetCallback;
import app.net.ApiService;
import com.renlefen.create.net.PofiReqCreator;
import app.tasks.PurchasesUpdatedCallback;
import app.util.ListenerAdapter;
import com.renlefen.create.utils.TextUtilKt;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.ConsumeParams;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class BillingManager {
    /**
     * Written by PriceCurrencyCallback from the SKU query; the static block starts it empty.
     */
    public static String currencyCode;
    /**
     * Built once in the static block with PurchasesUpdatedCallback as listener and pending
     * purchases enabled. Every query, consume and billing flow in this class goes through it.
     */
    public static final BillingClient billingClient;
    /**
     * SKU of the latest start call with a non-null SKU; verifyGooglePurchase's onComplete restarts
     * the purchase with it.
     */
    public static SkuDetails pendingSkuDetails;
    /**
     * False makes a start call query existing in-app purchases first. True is cleared by that
     * call, which goes straight to order creation, so it covers one attempt only.
     */
    public static boolean chargeReady;
    public static boolean purchaseInProgress;
    /**
     * Replaced by every startPurchaseWithListener call; each message path here checks it for null
     * first.
     */
    public static PurchaseListener purchaseListener;
    /**
     * Order id from the latest order response, or empty when the response had none.
     */
    public static String currentOrderId;
    /**
     * Set by BillingSetupListener and cleared on disconnect; querySkuDetails does nothing while it
     * is false.
     */
    public static boolean isBillingReady;

    final public static void startPurchase(final Activity activity, SkuDetails skuDetails) {
        // A null SKU returns before any shared state changes. Unlike startPurchaseWithListener,
        // this keeps the current purchaseListener.
        if (skuDetails == null) {
            return;
        }
        BillingManager.pendingSkuDetails = skuDetails;

        if (!BillingManager.chargeReady) {
            BillingManager.billingClient.queryPurchasesAsync(
                    "inapp",
                    new PurchaseQueryListener(activity, skuDetails)
            );
        } else {
            BillingManager.chargeReady = false;
            BillingManager.createOrderAndPurchase(activity, skuDetails);
        }
    }

    public static final void startPurchaseWithListener(Activity activity, SkuDetails skuDetails, PurchaseListener listener) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // The listener is replaced before the null check, so even a call with a null SKU installs
        // it.
        purchaseListener = listener;
        if (skuDetails == null) {
            return;
        }
        pendingSkuDetails = skuDetails;

        if (!chargeReady) {
            billingClient.queryPurchasesAsync(
                    "inapp",
                    new PurchaseQueryListener(activity, skuDetails)
            );
        } else {
            chargeReady = false;
            createOrderAndPurchase(activity, skuDetails);
        }
    }

    final public static void createOrderAndPurchase(final Activity activity, final SkuDetails skuDetails) {
        // Requests a server order for the SKU, with way 6 for SKU ids ending in _a and 5
        // otherwise. For example, gold_a sends way 6 and gold sends 5.
        ApiService.holder.getInstance().sendRequest(
                "/api/charge/order",
                PofiReqCreator.Companion.createRequestBody(
                        "productId",
                        skuDetails.getSku(),
                        "way",
                        (skuDetails.getSku().endsWith("_a")) ? 6 : 5
                ),
                new PofiNetCallback(PofiOrderBean.class) {
                    @Override
                    public final void onSuccess(GlobalBean globalBean) {
                        PofiOrderBean.OrderBean order = ((PofiOrderBean) globalBean).getData();

                        String orderId;
                        // A missing order or id becomes empty, which the blank check below turns
                        // into the order_create_failed message.
                        if (order == null || (orderId = order.getOrderId()) == null) {
                            orderId = "";
                        }
                        BillingManager.currentOrderId = orderId;
                        if (!StringsKt.isBlank(orderId)) {
                            final Activity activity2 = activity;
                            final SkuDetails skuDetails2 = skuDetails;
                            // SKUs ending in _a first query existing subscriptions; the rest
                            // launch the billing flow for this one SKU at once.
                            if (skuDetails2.getSku().endsWith("_a")) {
                                BillingManager.billingClient.queryPurchasesAsync(
                                        "subs",
                                        new SubscriptionQueryListener(skuDetails2, activity2));
                            } else {
                                BillingFlowParams.Builder d = BillingFlowParams.newBuilder();
                                ArrayList list = new ArrayList();
                                list.add(skuDetails2);
                                d.setSkuDetails(skuDetails2);
                                BillingFlowParams params = d.build();
                                BillingManager.billingClient.launchBillingFlow(activity2, params);
                            }
                        } else {
                            PurchaseListener listener = BillingManager.purchaseListener;
                            if (listener != null) {
                                listener.showMessage(TextUtilKt.getResString(R.string.order_create_failed), false);
                            }
                        }
                    }

                    @Override
                    public final void onError(String msg) {
                        Intrinsics.checkNotNullParameter(msg, "msg");
                        PurchaseListener listener = BillingManager.purchaseListener;
                        if (listener != null) {
                            // When StringsKt.isBlank(msg) is true, the generic network_failed text is shown
                            // instead of msg.
                            PurchaseListener.DefaultImpls.showMessage$default(
                                    listener,
                                    (StringsKt.isBlank(msg)) ? TextUtilKt.getResString(R.string.network_failed) : msg,
                                    false,
                                    2,
                                    null
                            );
                        }
                    }
                }
        );
    }

    public static final void querySkuDetails(List<String> skuIds, String type,
            Function2<? super BillingResult, ? super List<? extends SkuDetails>, Unit> callback) {
        // Returns while billing is not ready, and in that case callback is never invoked.
        if (!BillingManager.isBillingReady) {
            return;
        }

        BillingClient client = BillingManager.billingClient;
        // The request gets its own copy of the ids, so later changes to the caller's list don't
        // reach it.
        ArrayList skuIdsCopy = new ArrayList(skuIds);
        ListenerAdapter wrapper = new ListenerAdapter(callback, 5);

        client.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setSkusList(skuIdsCopy).setType(type).build(), wrapper);
    }

    /**
     * Consumes, rather than queries, the purchase with this token through consumeAsync.
     * PurchaseResultHandler gets the result together with skuDetails and activity, both null when
     * called from verifyGooglePurchase.
     */
    final public static void queryPurchaseHistory(String purchaseToken, SkuDetails skuDetails, Activity activity) {
        ConsumeParams.Builder params = ConsumeParams.newBuilder();
        params.setPurchaseToken(purchaseToken);

        BillingManager.billingClient.consumeAsync(params.build(), new PurchaseResultHandler(skuDetails, activity));
    }

    public static final void verifyGooglePurchase(String onId, final Purchase purchase, final Activity activity) {
        // Sends the order id, the first SKU (empty when null), the token and onId. With a blank
        // onId, success and error do nothing at all, while onComplete does not check it.
        ApiService.holder.getInstance().sendRequest(
                "/api/charge/googlePay",
                PofiReqCreator.Companion.createRequestBody(
                        "orderId",
                        purchase.getOrderId(),
                        "productId",
                        (purchase.getSkus().get(0)) == null ? "" : (purchase.getSkus().get(0)),
                        "purchaseToken",
                        purchase.getPurchaseToken(),
                        "onId", onId
                ),
                new PofiNetCallback(GlobalBean.class) {
                    @Override
                    public final void onSuccess(GlobalBean data) {
                        if (!StringsKt.isBlank(onId)) {
                            PurchaseListener listener = BillingManager.purchaseListener;
                            if (listener != null) {
                                listener.showMessage(TextUtilKt.getResString(R.string.recharge_successful), true);
                            }
                            // Only SKUs not ending in _a are consumed after a verified purchase,
                            // so subscriptions stay unconsumed.
                            if (!(Intrinsics.areEqual(purchase.getSkus().get(0), null) ? "" : (String) purchase.getSkus().get(0)).endsWith("_a")) {
                                BillingManager.queryPurchaseHistory(purchase.getPurchaseToken(), null, null);
                            }
                        }
                    }

                    @Override
                    public final void onComplete() {
                        // Restarts with pendingSkuDetails when an activity was given;
                        // startPurchase does nothing if that SKU is null.
                        if (activity != null) {
                            BillingManager.startPurchase(activity, BillingManager.pendingSkuDetails);
                        }
                    }

                    @Override
                    public final void onError(String str) {
                        Intrinsics.checkNotNullParameter(str, "msg");
                        if (!StringsKt.isBlank(onId)) {
                            PurchaseListener listener = BillingManager.purchaseListener;
                            if (listener != null) {
                                listener.showMessage(StringsKt.isBlank(str) ?
                                                TextUtilKt.getResString(R.string.network_failed) : str,
                                        false
                                );
                            }
                        }
                    }
                }
        );
    }

    static {
        // The client is built when the class first loads, from the instance that
        // PofiApplication.holder returns.
        billingClient = BillingClient.newBuilder(
                PofiApplication.holder.getInstance()).setListener(
                PurchasesUpdatedCallback.instance
        ).enablePendingPurchases().build();
        BillingManager.currencyCode = "";
        BillingManager.currentOrderId = "";
    }
}
