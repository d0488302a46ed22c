/*
 * WebView value callback, shared through INSTANCE, that casts the received value to Boolean and
 * does nothing with it. A non-Boolean throws ClassCastException.
 */
package app.listeners;

import android.webkit.ValueCallback;


public final class BooleanValueCallback implements ValueCallback {
    public static final BooleanValueCallback INSTANCE = new BooleanValueCallback();

    @Override
    public final void onReceiveValue(Object o) {
        Boolean bool = (Boolean) o;
    }
}
