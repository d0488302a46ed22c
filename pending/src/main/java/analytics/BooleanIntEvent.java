/*
 * Relays one of three argument-free callbacks to an analytics listener according to kind; none of
 * the constructor's other arguments are kept.
 */
package analytics;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class BooleanIntEvent implements ListenerSet.Event {
    public final int kind;

    /**
     * @param eventTime not used.
     * @param loading not used.
     * @param i not used.
     */
    public BooleanIntEvent(AnalyticsListener.EventTime eventTime, boolean loading, int i, int kind) {
        this.kind = kind;
    }

    /**
     * @param i not used.
     */
    public BooleanIntEvent(int i, AnalyticsListener.EventTime eventTime, boolean audioUnderrun) {
        // This overload ignores its flag and always sets kind 0, so its events reach only S.
        this.kind = 0;
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 1 calls Q, and any value other than 0 or 1 calls p.
        switch (kind) {
            case 0:
                ((AnalyticsListener) obj).S();
                return;
            case 1:
                ((AnalyticsListener) obj).Q();
                return;
            default:
                ((AnalyticsListener) obj).p();
                return;
        }
    }
}
