package app.camera.task;

import c0.FutureCallback;
import i0.CallbackToFutureAdapter;

/**
 * Completes the initialization completer. On failure, shutdown is triggered only if the owner is
 * still the current instance.
 */
public final class InitCallback implements FutureCallback {
    public InitCallback(CallbackToFutureAdapter.Completer callback, AdapterListener owner ) {
        this.callback = callback;
        this.owner = owner;
    }

    public final CallbackToFutureAdapter.Completer callback;
    public final AdapterListener owner;

    // c0.FutureCallback
    @Override
    public final void onSuccess(Object result) {
        // The result value is ignored. The completer always gets null.
        callback.set(null);
    }

    @Override
    public final void onFailure(Throwable t) {
        Logger2.error("CameraX", "CameraX initialize() failed", t);

        synchronized (AdapterListener.LOCK) {
            // Only shutdown camerax when it is still the same instance. If a new instance
            // exists, do not trigger the shutdown of the new instance.
            if (AdapterListener.instance == this.owner) {
                AdapterListener.shutdown();
            }
        }
        // The exception is set after the shutdown decision and outside the lock.
        callback.setException(t);
    }
}
