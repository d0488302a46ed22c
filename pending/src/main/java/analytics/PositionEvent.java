/*
 * Relays a position notification to an analytics listener; eventType picks between two calls.
 */
package analytics;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PositionEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int eventType;
    public final long positionMs;
    public final int windowIndex;

    /**
     * @param oldPositionMs not used.
     */
    public PositionEvent(AnalyticsListener.EventTime eventTime, int windowIndex, long positionMs, long oldPositionMs, int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
    }

    @Override
    public final void invoke(Object obj) {
        // Type 0 calls M without arguments, leaving the stored fields unread; any other type
        // passes time, window index and position to T, so window 2 at 1500 ms becomes T(eventTime,
        // 2, 1500).
        switch (eventType) {
            case 0:
                ((AnalyticsListener) obj).M();
                break;
            default:
                long positionMs = this.positionMs;
                ((AnalyticsListener) obj).T(eventTime, windowIndex, positionMs);
                break;
        }
    }
}
