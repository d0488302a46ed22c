package app.common;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Supplies the ToastManager for instanceLazy. invoke() constructs a new one on each call.
 */
public final class ToastManagerFactory extends Lambda implements Function0 {
    public static final ToastManagerFactory instance = new ToastManagerFactory();

    public ToastManagerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ToastManager();
    }
}
