/*
 * Packs one of three deferred actions into a Runnable, picked by kind when run() executes. The
 * actions are telling every tracked camera session that it closed, marking a managed session as
 * closing, or putting a feedback screen into its loading state. The target must be of the type
 * that the chosen kind casts it to, or run() throws ClassCastException.
 */
package app.camera;

import app.camera.task.ManagedSession;
import com.renlefen.create.ui.FeedbackActivity;

import java.util.LinkedHashSet;

public final class CameraTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public CameraTaskRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                CameraDeviceTracker tracker = (CameraDeviceTracker) this.target;
                LinkedHashSet sessions = new LinkedHashSet<>();
                synchronized (tracker.lock) {
                    // Both sets are copied under the tracker's lock, and the callbacks run after
                    // the lock is released, so a callback that changes the tracker cannot disturb
                    // this loop. A session in both sets is notified once, because the
                    // LinkedHashSet drops the duplicate.
                    sessions.addAll(new LinkedHashSet<>(tracker.pendingSessions));
                    sessions.addAll(new LinkedHashSet<>(tracker.activeSessions));
                }
                for (CaptureSessionListener session : (LinkedHashSet<CaptureSessionListener>) sessions) {
                    session.getStateCallback().onClosed(session);
                }
                return;
            }
            case 1: {
                ManagedSession session = (ManagedSession) this.target;
                synchronized (session.lock) {
                    session.closing = true;
                    session.delegate.clearListener();
                    // The session is closed here only when its pending count is zero; with work
                    // still pending, only the closing flag and the cleared listener change.
                    if (session.pendingCount == 0) {
                        session.close();
                    }
                    return;
                }
            }
            default: {
                FeedbackActivity activity = (FeedbackActivity) this.target;
                int defaultState = FeedbackActivity.DEFAULT_STATE;
                activity.setLoading(true);
                return;
            }
        }
    }
}
