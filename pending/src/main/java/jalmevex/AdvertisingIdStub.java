/*
 * Abstract binder base for the advertising-id interface; subclasses supply both methods, and
 * NO_FLAGS holds 0.
 */
package jalmevex;

import android.os.Binder;
import android.os.IInterface;

/**
 Binder-side base of {@link AdvertisingIdService}.
 */
public abstract class AdvertisingIdStub extends Binder implements AdvertisingIdService, IInterface {

    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }
}
