package app.common;

/**
 * Supplies the ToastManager for instanceLazy. e() constructs a new one on each call.
 */
public final class ToastManagerFactory extends kh.k_2 implements jh.a_2 {
    public static final ToastManagerFactory instance = new ToastManagerFactory();

    public ToastManagerFactory() {
        super(0);
    }

    @Override
    public final Object e() {
        return new ToastManager();
    }
}
