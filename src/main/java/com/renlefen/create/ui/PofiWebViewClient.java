/*
 * Logs each URL a WebView is about to navigate to and otherwise keeps the default client
 * behaviour.
 */
package com.renlefen.create.ui;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;
import com.renlefen.create.utils.LogUtilKt;

public final class PofiWebViewClient extends WebViewClient {

    /**
     * A null view or request throws from the Kotlin checks before logging. The base class still
     * decides the return value, so navigation is unchanged.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        LogUtilKt.logger(Intrinsics.stringPlus("shouldOverrideUrlLoading ",request.getUrl()));
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
    }
}
