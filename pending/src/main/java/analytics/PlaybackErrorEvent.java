/*
 * Passes a playback error notification to an analytics listener, keeping the error but dropping
 * the event time.
 */
package analytics;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PlaybackErrorEvent implements ListenerSet.Event {
    public final PlaybackException error;
    public final int kind;

    public PlaybackErrorEvent(AnalyticsListener.EventTime eventTime, ExoPlaybackException error, int kind) {
        this.kind = kind;
        this.error = error;
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 0 calls l0 without the error; any other kind hands the stored error to w, held as
        // its PlaybackException superclass.
        switch (kind) {
            case 0:
                ((AnalyticsListener) obj).l0();
                return;
            default:
                ((AnalyticsListener) obj).w(error);
                return;
        }
    }
}
