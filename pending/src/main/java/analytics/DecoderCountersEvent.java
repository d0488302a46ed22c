/*
 * Delivers a decoder-counters notification to an analytics listener, with eventType choosing which
 * pair of listener calls runs. Only type 1 passes the stored counters on, to j; the other types
 * call two methods without arguments, and the event time given to the constructor is dropped.
 */
package analytics;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ListenerSet;

public final class DecoderCountersEvent implements ListenerSet.Event {
    public final DecoderCounters decoderCounters;
    public final int eventType;

    /**
     * @param eventTime not used.
     */
    public DecoderCountersEvent(int eventType, AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {
        this.eventType = eventType;
        this.decoderCounters=decoderCounters;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public void invoke(Object obj) {
        // Types 0 and 2 both end with P, while type 1 and every other value both end with r;
        // values outside 0 to 2 call m then r.
        switch (eventType) {
            case 0:
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                analyticsListener.k0();
                analyticsListener.P();
                break;
            case 1:
                AnalyticsListener analyticsListener2 = (AnalyticsListener) obj;
                analyticsListener2.j(decoderCounters);
                analyticsListener2.r();
                break;
            case 2:
                AnalyticsListener analyticsListener3 = (AnalyticsListener) obj;
                analyticsListener3.s();
                analyticsListener3.P();
                break;
            default:
                AnalyticsListener analyticsListener4 = (AnalyticsListener) obj;
                analyticsListener4.m();
                analyticsListener4.r();
                break;
        }
    }
}
