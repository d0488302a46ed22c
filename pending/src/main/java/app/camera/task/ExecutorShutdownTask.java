/*
 * Runs one of two cleanup or follow-up actions, chosen by kind. Kind 0 stops the camera adapter's
 * background work: it shuts down the executor if that is a ShutdownExecutor, quits the handler
 * thread, and completes the completer with null. Any other kind calls the billing wrapper's d with
 * a copy of r and a runnable, and returns early while that class is flagged as crashing.
 * Throwables from that call go to the crash-shield handler.
 */
package app.camera.task;

import b5.CrashShieldHandler;
import i0.CallbackToFutureAdapter;
import kh.Intrinsics;
import n4.InAppPurchaseBillingClientWrapper;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class ExecutorShutdownTask implements Runnable {

    public ExecutorShutdownTask(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public final int kind;
    public final Object first;
    public final Object second;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                final AdapterListener adapterListener = (AdapterListener) this.first;
                CallbackToFutureAdapter.Completer completerCallback = (CallbackToFutureAdapter.Completer) this.second;
                // When handlerThread is null, nothing is shut down and the completer is left
                // untouched.
                if (adapterListener.handlerThread != null) {
                    Executor executor = adapterListener.executor;
                    if (executor instanceof ShutdownExecutor) {
                        ShutdownExecutor shutdownExecutor = (ShutdownExecutor) executor;
                        // The shutdown check and call happen under the executor's own lock and
                        // only when it is not already shut down, so a repeated run does nothing
                        // there.
                        synchronized (shutdownExecutor.lock) {
                            if (!shutdownExecutor.service.isShutdown()) {
                                shutdownExecutor.service.shutdown();
                            }
                        }
                    }
                    // quit() stops the looper without running messages still pending, unlike
                    // quitSafely.
                    adapterListener.handlerThread.quit();
                    // The completer is set only after the thread has been told to quit.
                    completerCallback.set(null);
                    break;
                }
                break;
            default:
                InAppPurchaseBillingClientWrapper wrapper = (InAppPurchaseBillingClientWrapper) this.first;
                Runnable queryPurchaseHistoryRunnable = (Runnable) this.second;
                InAppPurchaseBillingClientWrapper.Companion companion = InAppPurchaseBillingClientWrapper.Companion;
                if (CrashShieldHandler.isObjectCrashing(InAppPurchaseBillingClientWrapper.class)) {
                    return;
                }
                try {
                    Intrinsics.checkNotNullParameter(wrapper, "this$0");
                    Intrinsics.checkNotNullParameter(queryPurchaseHistoryRunnable, "$queryPurchaseHistoryRunnable");
                    // A new ArrayList is built from r, so later changes to r do not alter the list
                    // handed to d.
                    wrapper.d(new ArrayList(wrapper.r), queryPurchaseHistoryRunnable);

                }
                catch (Throwable e) {
                    CrashShieldHandler.handleThrowable(e, InAppPurchaseBillingClientWrapper.class);
                    return;
                }
        }
    }
}
