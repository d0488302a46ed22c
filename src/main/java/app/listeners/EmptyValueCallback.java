/*
 * Provides one shared ValueCallback instance, NO_OP, which casts its value to String and does
 * nothing more, so a non-String value throws.
 */
package app.listeners;

import android.webkit.ValueCallback;

public final class EmptyValueCallback implements ValueCallback {
    public static final EmptyValueCallback NO_OP = new EmptyValueCallback();

    // The received value is ignored.
    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        String str = (String) obj;
    }
}
