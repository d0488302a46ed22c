/*
 * Sends one of two argument-free callbacks to an analytics listener; which one is fixed by the
 * constructor overload, since all arguments are dropped.
 */
package analytics;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class TimelineEvent implements ListenerSet.Event {
    public final int kind;

    /**
     * @param eventTime not used.
     * @param time not used.
     * @param count not used.
     */
    public TimelineEvent(AnalyticsListener.EventTime eventTime, long time, int count) {
        // Chosen when the long comes before the int, so (eventTime, 5L, 3) gives kind 0 and a call
        // to m0.
        this.kind = 0;
    }

    /**
     * @param eventTime not used.
     * @param count not used.
     * @param time not used.
     */
    public TimelineEvent(AnalyticsListener.EventTime eventTime, int count, long time) {
        // Chosen when the int comes first, so (eventTime, 3, 5L) gives kind 1 and a call to q.
        this.kind = 1;
    }

    @Override
    public final void invoke(Object obj) {
        switch (kind) {
            case 0:
                ((AnalyticsListener) obj).m0();
                return;
            default:
                ((AnalyticsListener) obj).q();
                return;
        }
    }
}
