/*
 * Dispatches a playback-related callback to an analytics listener, with eventType choosing one of
 * five paths.
 */
package analytics;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PlaybackStateEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int eventType;
    public final int state;

    public PlaybackStateEvent(AnalyticsListener.EventTime eventTime, int state, int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.state = state;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Only type 0 uses the stored time and state, via onPlaybackStateChanged; types 1 and 2
        // call p0 and l, type 3 calls k then L, and every other value, negatives included, calls
        // I.
        switch (eventType) {
            case 0:
                ((AnalyticsListener) obj).onPlaybackStateChanged(eventTime, state);
                break;
            case 1:
                ((AnalyticsListener) obj).p0();
                break;
            case 2:
                ((AnalyticsListener) obj).l();
                break;
            case 3:
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                analyticsListener.k();
                analyticsListener.L();
                break;
            default:
                ((AnalyticsListener) obj).I();
                break;
        }
    }
}
