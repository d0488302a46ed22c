/*
 * Maps a kind code to one argument-free analytics listener callback; the event time is discarded.
 */
package analytics;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class SimpleCallbackEvent implements ListenerSet.Event {
    public final int kind;

    /**
     * @param eventTime not used.
     */
    public SimpleCallbackEvent(AnalyticsListener.EventTime eventTime, int kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object obj) {
        // Kinds 0 to 5 call t0, r0, a, K, O and j0 in that order, and any other value, such as 6
        // or -1, calls B; each case returns at once, so exactly one call is made per invoke.
        switch (this.kind) {
            case 0:
                ((AnalyticsListener) obj).t0();
                return;
            case 1:
                ((AnalyticsListener) obj).r0();
                return;
            case 2:
                ((AnalyticsListener) obj).a();
                return;
            case 3:
                ((AnalyticsListener) obj).K();
                return;
            case 4:
                ((AnalyticsListener) obj).O();
                return;
            case 5:
                ((AnalyticsListener) obj).j0();
                return;
            default:
                ((AnalyticsListener) obj).B();
                return;
        }
    }
}
