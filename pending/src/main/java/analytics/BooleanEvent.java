/*
 * Sends an argument-free callback to an analytics listener chosen by kind, which is the first
 * constructor argument; the event time and flag are discarded.
 */
package analytics;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class BooleanEvent implements ListenerSet.Event {
    public final int kind;

    /**
     * @param eventTime not used.
     * @param audioEnabled not used.
     */
    public BooleanEvent(int kind, AnalyticsListener.EventTime eventTime, boolean audioEnabled) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object obj) {
        // Kinds 0 and 1 call y and N, kind 2 calls d and then d0 on the same listener, and any
        // other kind calls A.
        switch (kind) {
            case 0:
                ((AnalyticsListener) obj).y();
                return;
            case 1:
                ((AnalyticsListener) obj).N();
                return;
            case 2:
                final AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                analyticsListener.d();
                analyticsListener.d0();
                return;
            default:
                ((AnalyticsListener) obj).A();
                return;
        }
    }
}
