/*
 * Fans camera capture session events out to listeners. The outer class holds a list of session
 * state callbacks and relays every event to each of them in list order. The nested adapter instead
 * turns each event into a call on the platform's CameraCaptureSession.StateCallback, after
 * unwrapping the given session into the underlying CameraCaptureSession. Both extend the same
 * callback base, so either can be placed inside the other's list.
 */
package app.camera;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CompositeStateCallback extends CaptureSessionListener.CaptureSessionStateCallback {
    /**
     * Filled by copying the constructor's list, so later changes to the caller's list are not seen
     * here; the order of this list is the order in which callbacks are notified.
     */
    public final ArrayList callbacks = new ArrayList<>();

    public CompositeStateCallback(List<CaptureSessionListener.CaptureSessionStateCallback> list) {
        this.callbacks.addAll(list);
    }

    @Override
    public final void onActive(final CaptureSessionListener captureSession) {
        // Each event method loops the same way; an exception thrown by one callback ends the loop,
        // so callbacks later in the list miss that event.
        Iterator it = callbacks.iterator();
        while (it.hasNext()) {
            ((CaptureSessionListener.CaptureSessionStateCallback) it.next()).onActive(captureSession);
        }
    }

    @Override
    public final void onCaptureQueueEmpty(final CaptureSessionListener captureSession) {
        Iterator it = callbacks.iterator();
        while (it.hasNext()) {
            ((CaptureSessionListener.CaptureSessionStateCallback) it.next()).onCaptureQueueEmpty(captureSession);
        }
    }

    @Override
    public final void onClosed(final CaptureSessionListener captureSession) {
        Iterator it = callbacks.iterator();
        while (it.hasNext()) {
            ((CaptureSessionListener.CaptureSessionStateCallback) it.next()).onClosed(captureSession);
        }
    }

    @Override
    public final void onConfigureFailed(final CaptureSessionListener captureSession) {
        Iterator it = callbacks.iterator();
        while (it.hasNext()) {
            ((CaptureSessionListener.CaptureSessionStateCallback) it.next()).onConfigureFailed(captureSession);
        }
    }

    @Override
    public final void onConfigured(final CaptureSessionListener captureSession) {
        Iterator it = callbacks.iterator();
        while (it.hasNext()) {
            ((CaptureSessionListener.CaptureSessionStateCallback) it.next()).onConfigured(captureSession);
        }
    }

    @Override
    public final void onReady(final CaptureSessionListener captureSession) {
        Iterator it = callbacks.iterator();
        while (it.hasNext()) {
            ((CaptureSessionListener.CaptureSessionStateCallback) it.next()).onReady(captureSession);
        }
    }

    @Override
    public final void onSurfacePrepared(CaptureSessionListener captureSession,
                                        Surface surface) {
        Iterator it = callbacks.iterator();
        while (it.hasNext()) {
            ((CaptureSessionListener.CaptureSessionStateCallback) it.next()).onSurfacePrepared(captureSession, surface);
        }
    }

    // Forwards session events to a single CameraCaptureSession.StateCallback, combining several if needed.
    public static final class StateCallbackAdapter extends CaptureSessionListener.CaptureSessionStateCallback {

        /**
         * Fixed at construction and never null; every event method forwards to it.
         */
        public final CameraCaptureSession.StateCallback delegate;

        public StateCallbackAdapter(List<CameraCaptureSession.StateCallback> list) {
            CameraCaptureSession.StateCallback callback;
            // An empty list gets a new EmptyStateCallback, a single callback is used as is without
            // a wrapper, and two or more are wrapped in a CombinedStateCallback.
            if (list.isEmpty()) {
                callback = new EmptyStateCallback();
            } else if (list.size() == 1) {
                callback = (CameraCaptureSession.StateCallback) list.get(0);
            } else {
                callback = new CombinedStateCallback(list);
            }
            this.delegate = callback;
        }

        @Override
        public final void onConfigured(CaptureSessionListener captureSession) {
            // Unlike the other methods, this one casts the session to SessionHolder and reads the
            // session field from its holder's info rather than calling getCaptureSession(). A
            // session that is not a SessionHolder therefore fails with ClassCastException here.
            this.delegate.onConfigured(((SessionHolder) captureSession).getSessionHolder().info.session);
        }

        @Override
        public final void onActive(CaptureSessionListener captureSession) {
            // The remaining event methods all unwrap through
            // getSessionHolder().getCaptureSession() before forwarding, passing any extra argument
            // such as the surface through unchanged.
            this.delegate.onActive(captureSession.getSessionHolder().getCaptureSession());
        }

        @Override
        public final void onCaptureQueueEmpty(CaptureSessionListener captureSession) {
            this.delegate.onCaptureQueueEmpty(captureSession.getSessionHolder().getCaptureSession());
        }

        @Override
        public final void onClosed(CaptureSessionListener captureSession) {
            this.delegate.onClosed(captureSession.getSessionHolder().getCaptureSession());
        }

        @Override
        public final void onConfigureFailed(CaptureSessionListener captureSession) {
            this.delegate.onConfigureFailed(captureSession.getSessionHolder().getCaptureSession());
        }

        @Override
        public final void onReady(CaptureSessionListener captureSession) {
            this.delegate.onReady(captureSession.getSessionHolder().getCaptureSession());
        }

        @Override
        public final void onSurfacePrepared(CaptureSessionListener captureSession, Surface surface) {
            this.delegate.onSurfacePrepared(captureSession.getSessionHolder().getCaptureSession(), surface);
        }
    }
}
