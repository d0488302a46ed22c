/*
 * Sends a three-call sequence to an analytics listener, with kind picking the first two calls; the
 * session id and both times are discarded at construction.
 */
package analytics;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class SessionEvent2 implements ListenerSet.Event {
    public final int kind;

    /**
     * @param eventTime not used.
     * @param sessionId not used.
     * @param firstTime not used.
     * @param secondTime not used.
     */
    public SessionEvent2(AnalyticsListener.EventTime eventTime, String sessionId, long firstTime, long secondTime, int kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object obj) {
        // Both sequences end with f0: kind 0 calls J, W, f0 and any other kind w0, g0, f0, always
        // in that order on the same listener.
        switch (this.kind) {
            case 0:
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                analyticsListener.J();
                analyticsListener.W();
                analyticsListener.f0();
                return;
            default:
                AnalyticsListener analyticsListener2 = (AnalyticsListener) obj;
                analyticsListener2.w0();
                analyticsListener2.g0();
                analyticsListener2.f0();
                return;
        }
    }
}
