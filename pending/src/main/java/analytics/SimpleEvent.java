/*
 * Ignores all three constructor arguments, so every instance is alike and invoke only calls v on
 * the analytics listener it is given; a listener of another type throws ClassCastException.
 */
package analytics;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class SimpleEvent implements ListenerSet.Event {
    /**
     * @param eventTime not used.
     * @param newState not used.
     * @param playBackState not used.
     */
    public SimpleEvent(AnalyticsListener.EventTime eventTime, int newState, int playBackState) {
    }


    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).v();
    }

}
