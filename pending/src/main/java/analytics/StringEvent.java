/*
 * Forwards one of two argument-free callbacks to an analytics listener; the event time and session
 * id are not stored.
 */
package analytics;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class StringEvent implements ListenerSet.Event {
    public final int kind;

    /**
     * @param eventTime not used.
     * @param sessionId not used.
     */
    public StringEvent(AnalyticsListener.EventTime eventTime, String sessionId, int kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 0 calls X; every other kind, negatives included, calls i0.
        switch (this.kind) {
            case 0:
                ((AnalyticsListener) obj).X();
                break;
            default:
                ((AnalyticsListener) obj).i0();
                break;
        }
    }
}
