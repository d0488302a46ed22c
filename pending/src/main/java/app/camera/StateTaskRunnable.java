/*
 * Runs one of five deferred actions chosen by kind. It can reset a camera use case's capture
 * session, remove a camera monitor listener, restart a periodic file indexing timer, route a
 * message, or supply the single value of a one-shot provider. The target and arg must be of the
 * types the chosen kind casts them to, or run() throws ClassCastException.
 */
package app.camera;

import android.util.Log;

import app.camera.task.UseCase;
import errors.ErrorReporter;
import indexing.FileIndexer;
import inject.Futures;
import inject.ValueSupplier;
import pofi.ui.view.CameraMonitor;
import pofi.ui.view.MonitorListener;
import platform.Platform;
import providers.SingleProvider;
import providers.UnsetState;
import routing.MessageRouter;
import routing.RoutedMessage;

import java.util.Timer;
import java.util.TimerTask;

public final class StateTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public StateTaskRunnable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.arg = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                CaptureSessionController controller = (CaptureSessionController) this.target;
                UseCase useCase = (UseCase) this.arg;
                controller.debugLog("Use case " + useCase + " RESET", null);
                controller.useCaseAttachState.updateUseCase(useCase.getName() + useCase.hashCode(),
                        useCase.sessionConfig);
                // The session is reset before the config is recomputed, and it is reopened only
                // when the controller state is 4 after that update.
                controller.resetCaptureSession();
                controller.updateCaptureSessionConfig();
                if (controller.state == 4) {
                    controller.openCaptureSession();
                }
                return;
            }
            case 1: {
                CameraMonitor cameraMonitor = (CameraMonitor) this.target;
                MonitorListener listener = (MonitorListener) this.arg;
                // Under the monitor's lock, the listener is removed. When the last one leaves, the
                // close callback is invoked with null and then cleared together with the monitor
                // task.
                synchronized (cameraMonitor.lock) {
                    cameraMonitor.listeners.remove(listener);
                    if (cameraMonitor.listeners.isEmpty()) {
                        cameraMonitor.closeCallback.invoke(null);
                        cameraMonitor.closeCallback = null;
                        cameraMonitor.monitorTask = null;
                    }
                    return;
                }
            }
            case 2: {
                FileIndexer indexer = (FileIndexer) this.target;
                TimerTask indexingTask = (TimerTask) this.arg;
                FileIndexer.IndexerHelper helper = FileIndexer.HELPER;
                // Skipped entirely while error reporting has FileIndexer disabled; any throwable
                // escaping the inner handler goes to the reporter instead of leaving run().
                if (!ErrorReporter.isDisabled(FileIndexer.class)) {
                    try {
                        try {
                            Timer oldTimer = indexer.timer;
                            // The old timer is cancelled before a new one is made, so each indexer
                            // keeps one running timer. Clearing lastHash makes the next hash
                            // comparison treat the tree as changed, since a non-null hash never
                            // equals null.
                            if (oldTimer != null) {
                                oldTimer.cancel();
                            }
                            indexer.lastHash = null;
                            Timer timer = new Timer();
                            try {
                                // The task runs at once and then every 1000 ms. If scheduling
                                // throws, for example for a task already scheduled or cancelled,
                                // the new timer is cancelled so its thread ends, and the outer
                                // catch logs the exception.
                                timer.scheduleAtFixedRate(indexingTask, 0L, 1000L);
                            } catch (RuntimeException ex) {
                                timer.cancel();
                                throw ex;
                            }
                            // Stored only after scheduling succeeded, so a failure leaves the
                            // field pointing at the old, already cancelled timer.
                            indexer.timer = timer;
                        } catch (Exception e) {
                            Log.e(FileIndexer.TAG, "Error scheduling indexing job", e);
                        }
                    } catch (Throwable e) {
                        ErrorReporter.report(e, FileIndexer.class);
                    }
                }
                return;
            }
            case 3: {
                MessageRouter.MessageRouterHolder holder = (MessageRouter.MessageRouterHolder) this.target;
                RoutedMessage message = (RoutedMessage) this.arg;
                MessageRouter router = holder.router;
                int apiLevel = Platform.API_LEVEL;
                router.route(message);
                return;
            }
            default: {
                SingleProvider provider = (SingleProvider) this.target;
                ValueSupplier supplier = (ValueSupplier) this.arg;
                // A second call fails before any state changes. The completer is taken and cleared
                // under the provider's lock, then completed after the lock is released, so code it
                // triggers runs without that lock held.
                if (provider.value != UnsetState.INSTANCE) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                Futures.Completer completer;
                synchronized (provider) {
                    completer = provider.completer;
                    provider.completer = null;
                    provider.value = supplier;
                }
                completer.complete(supplier);
                return;
            }
        }
    }
}
