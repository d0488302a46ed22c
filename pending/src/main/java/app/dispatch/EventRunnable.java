/*
 * Defers one of three timestamped calls as a Runnable. The String constructor picks kind 0 or 1,
 * which call ActivityLifecycleTracker with the timestamp and the string. The dispatcher
 * constructor fixes kind 2. Kind, timestamp and payload are final, so run() makes the same call
 * each time it executes.
 */
package app.dispatch;

import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.util.Util;

public final class EventRunnable implements Runnable {
    public final int kind;

    public final long timestamp;

    public final Object payload;

    /**
     * kind must be 0 or 1 here. Any other value reaches run()'s default branch, where the String
     * payload cannot be cast to EventDispatcher and run() throws ClassCastException.
     */
    public EventRunnable(int kind, String payload, long timestamp) {
        this.kind = kind;
        this.timestamp = timestamp;
        this.payload = payload;
    }


    public EventRunnable(AudioRendererEventListener.EventDispatcher listenerAndEvent, long timestamp) {
        this.kind = 2;
        this.payload = listenerAndEvent;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ActivityLifecycleTracker.a(timestamp, (String) payload);
                break;
            case 1:
                ActivityLifecycleTracker.d(timestamp, (String) payload);
                break;
            default:
                // Any other kind forwards the timestamp to the dispatcher's listener
                AudioRendererEventListener.EventDispatcher payload1 = (AudioRendererEventListener.EventDispatcher) this.payload;
                int i = Util.a_4;
                payload1.b.v(timestamp);
                break;
        }
    }
}
