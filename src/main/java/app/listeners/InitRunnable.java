/*
 * Stateless Runnable whose run clears the current toast through the ToastManager singleton.
 * INSTANCE is created once, when the class loads.
 */
package app.listeners;

import app.common.ToastManager;

public final class InitRunnable implements Runnable {
    public static final InitRunnable INSTANCE;

    static {
        InitRunnable initRunnable = new InitRunnable();
        INSTANCE = initRunnable;
    }

    @Override
    public final void run() {
        ToastManager.clearToast(ToastManager.holder.getInstance());
    }
}
