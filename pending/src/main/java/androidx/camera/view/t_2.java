/*
 * Holds two objects and implements six unrelated callbacks, each reading u and v as the types that
 * callback expects, so a given instance is meaningful for only one of them. The purchase callback
 * launches a billing flow for a SKU and attaches replacement data when an existing subscription is
 * found. The track callback marks video formats against a viewport-derived pixel cap. The surface
 * callback hands a Surface to a pending request. The filter matches stored poses to the current
 * user and archive, and the last two notify a listener or drop a key from a map.
 */
package androidx.camera.view;

import android.app.Activity;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.Surface;

import app.media.x0_2;

import c8.g0_2;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.common.collect.j0_2;
import com.renlefen.create.db.Local3DPoseDB;
import com.renlefen.create.net.data.ArchiveDataBean;

import app.common.BillingManager;
import app.common.PreferenceUtils;
import app.ui2.CreatorFragment;

import e7.t0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import pofi.ui.actions.y_2;

import app.camera.task.s0_2;

public final class t_2 implements i0.b_2.c_2, c8.p_2.a_2, z7.j_2.g_2.a_2, q9.a_2, tg.e_2, c3.g_2 {
    public final Object u;
    public final Object v;

    @Override
    public final void a(c3.e_2 billingResult, List purchaseList) {
        SkuDetails sku = (SkuDetails) this.u;
        Activity activity = (Activity) this.v;
        kh.j_2.e(sku, "$sku");
        kh.j_2.e(activity, "$this_realWakeGooglePay");
        kh.j_2.e(billingResult, "$noName_0");
        kh.j_2.e(purchaseList, "purchaseList");
        Iterator iterator = purchaseList.iterator();
        // Empty means nothing to replace; if several purchases match, the last one in the list
        // wins.
        String oldPurchaseToken = "";
        // an active auto-renewing "_a" subscription for another sku is replaced by the new one
        while (iterator.hasNext()) {
            Purchase purchase = (Purchase) iterator.next();
            // Only purchases that carry exactly one SKU are considered.
            if (purchase.b().size() == 1) {
                Object firstSku = purchase.b().get(0);
                kh.j_2.d(firstSku, "it.skus[0]");
                if (((String) firstSku).endsWith("_a") && purchase.c.optBoolean("autoRenewing") && purchase.c()
                        && !kh.j_2.a(purchase.b().get(0), sku.b())) {
                    oldPurchaseToken = purchase.a();
                    kh.j_2.d(oldPurchaseToken, "it.purchaseToken");
                }
            }
        }
        c3.d_2.a_2 paramsBuilder = new c3.d_2.a_2();
        ArrayList skuList = new ArrayList<>();
        skuList.add(sku);
        paramsBuilder.a = skuList;
        // Replacement data is attached only past this check on the token; otherwise params carries
        // the single sku alone.
        if (!rh.j_2.l(oldPurchaseToken)) {
            // The external id is always null here, so the first check never throws and the second
            // throws only when the token is empty.
            boolean hasOldSku = !TextUtils.isEmpty(oldPurchaseToken) || !TextUtils.isEmpty(null);
            boolean hasExternalId = !TextUtils.isEmpty(null);
            if (hasOldSku && hasExternalId) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }
            if (!hasOldSku && !hasExternalId) {
                throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
            }
            c3.d_2.c_2 updateParams = new c3.d_2.c_2();
            updateParams.a = oldPurchaseToken;
            updateParams.b = 3;
            // The token and the mode are copied from updateParams into the builder, which is the
            // object params actually carries.
            c3.d_2.c_2.a_2 updateBuilder = new c3.d_2.c_2.a_2();
            updateBuilder.a = updateParams.a;
            updateBuilder.c = updateParams.b;
            paramsBuilder.b = updateBuilder;
        }
        c3.d_2 params = paramsBuilder.a();
        // The flow is launched through the shared BillingManager.billingClient, using the activity
        // captured in v.
        BillingManager.billingClient.e(activity, params);
    }

    @Override
    public final List c(int rendererIndex, t0_2 trackGroup, int[] formatSupports) {
        z7.j_2.c_2 parameters = (z7.j_2.c_2) this.u;
        int[] mixedSupports = (int[]) this.v;
        j0_2<Integer> ordering = z7.j_2.i;
        // Every track info for this renderer shares the same mixed-support value.
        int mixedSupport = mixedSupports[rendererIndex];
        int viewportWidth = parameters.C;
        int viewportHeight = parameters.D;
        boolean orientationMayChange = parameters.E;
        // smallest pixel count among formats that still cover about the viewport
        int maxPixels;
        // If either viewport side is Integer.MAX_VALUE, no cap is computed and every track counts
        // as within it.
        if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
            maxPixels = Integer.MAX_VALUE;
            for (int index = 0; index < trackGroup.u; index++) {
                x0_2 format = trackGroup.x[index];
                int width = format.K;
                if (width > 0) {
                    int height = format.L;
                    if (height > 0) {
                        int fitHeight;
                        int fitWidth;
                        // When orientation may change and the format's landscape/portrait shape
                        // differs from the viewport's, the viewport sides are swapped before
                        // fitting.
                        if (orientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                            fitHeight = viewportWidth;
                            fitWidth = viewportHeight;
                        } else {
                            fitWidth = viewportWidth;
                            fitHeight = viewportHeight;
                        }
                        int scaledByHeight = width * fitHeight;
                        int scaledByWidth = height * fitWidth;
                        Point maxSize;
                        // Fits the format's shape inside the viewport. Example: format 1920x1080
                        // and viewport 1000x1000 give 1920000 >= 1080000, so the height is
                        // ceil(1080000/1920) = 563 and maxSize is (1000, 563).
                        if (scaledByHeight >= scaledByWidth) {
                            int utilField = g0_2.a;
                            // Adding width - 1 before dividing rounds up, so the fitted side is
                            // never smaller than the exact value.
                            int fittedHeight = (scaledByWidth + width - 1) / width;
                            maxSize = new Point(fitWidth, fittedHeight);
                        } else {
                            int utilField = g0_2.a;
                            int fittedWidth = (scaledByHeight + height - 1) / height;
                            maxSize = new Point(fittedWidth, fitHeight);
                        }
                        int formatWidth = format.K;
                        int formatHeight = format.L;
                        int pixelCount = formatWidth * formatHeight;
                        // A 2% tolerance applies: in the example the format must be at least
                        // 980x551, and 1920x1080 qualifies with 2073600 pixels. The smallest
                        // qualifying count is kept.
                        if (formatWidth >= (int) (maxSize.x * 0.98F) && formatHeight >= (int) (maxSize.y * 0.98F) && pixelCount < maxPixels) {
                            maxPixels = pixelCount;
                        }
                    }
                }
            }
        } else {
            maxPixels = Integer.MAX_VALUE;
        }
        com.google.common.collect.r_2.b_2 emptyList = com.google.common.collect.r_2.v;
        e.b_2.h(4, "initialCapacity");
        Object[] trackInfos = new Object[4];
        int index = 0;
        int size = 0;
        while (index < trackGroup.u) {
            x0_2 format = trackGroup.x[index];
            int width = format.K;
            int height;
            int pixelCount;
            // A format with an unknown side gets -1, which passes the cap only when no cap was
            // found.
            if (width != -1 && (height = format.L) != -1) {
                pixelCount = width * height;
            } else {
                pixelCount = -1;
            }
            // If no format covered the viewport, maxPixels stays MAX_VALUE and every track is
            // marked within.
            boolean withinMaxPixels = maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels;
            int formatSupport = formatSupports[index];
            z7.j_2.h_2 trackInfo = new z7.j_2.h_2(rendererIndex, trackGroup, index, parameters, formatSupport, mixedSupport, withinMaxPixels);
            int newSize = size + 1;
            // The array grows only when full, to the capacity that p_2.b_2.a returns.
            if (trackInfos.length < newSize) {
                trackInfos = Arrays.copyOf(trackInfos, com.google.common.collect.p_2.b_2.a(trackInfos.length, newSize));
            }
            trackInfos[size] = trackInfo;
            index++;
            size = newSize;
        }
        // Returns a list of exactly size entries, one per format in group order.
        return com.google.common.collect.r_2.s(trackInfos, size);
    }

    @Override
    public final Object j(i0.b_2.a_2 completer) {
        x_2 textureView = (x_2) this.u;
        Surface surface = (Surface) this.v;
        Objects.requireNonNull(textureView);
        s0_2.a("TextureViewImpl", "Surface set on Preview.", null);
        // The completer is finished with whatever result the request reports, and the callback
        // runs on executor b0.b_2.f().
        textureView.g.a(surface, b0.b_2.f(), result -> completer.b(result));
        // The returned string names the request and surface this completer belongs to.
        return "provideSurface[request=" + textureView.g + " surface=" + surface + "]";
    }

    public t_2(Object first, Object second) {
        u = first;
        v = second;
    }

    @Override
    public final boolean b(Object item) {
        androidx.fragment.app.m_2 fragment = (CreatorFragment) this.u;
        Object archive = this.v;
        Local3DPoseDB pose = (Local3DPoseDB) item;
        kh.j_2.e(fragment, "this$0");
        kh.j_2.e(archive, "$it");
        // The user id is read from preferences with 0 as the default; both the uid and the archive
        // id must match.
        return pose.getUid() == ((Number) PreferenceUtils.getValue(fragment.c0(), "uid", Long.valueOf(0L))).longValue()
                && kh.j_2.a(pose.getArchiveId(), ((ArchiveDataBean.ArchiveBean) archive).getArchiveId());
    }

    @Override
    public final void d(Object listener) {
        ((d6.b_2) listener).U();
    }

    @Override
    public final Object f(q9.i_2 task) {
        y_2 deduplicator = (y_2) this.u;
        String key = (String) this.v;
        // The key is removed while holding the deduplicator's own lock, and the task is passed on
        // unchanged.
        synchronized (deduplicator) {
            deduplicator.b.remove(key);
            return task;
        }
    }
}
