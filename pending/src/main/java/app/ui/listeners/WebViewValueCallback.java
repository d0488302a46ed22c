/*
 * Receives a ValueCallback value without passing it anywhere; kinds 0 and 1 only read
 * WebViewActivity.Companion.
 */
package app.ui.listeners;

import android.webkit.ValueCallback;

import com.renlefen.create.ui.WebViewActivity;

public final class WebViewValueCallback implements ValueCallback {
    public final int kind;

    public WebViewValueCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onReceiveValue(Object value) {
        switch (kind) {
            case 0:
            case 1: {
                WebViewActivity.Companion companion = WebViewActivity.Companion;
                return;
            }
        }
    }
}
