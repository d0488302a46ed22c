/*
 * Serves two roles that share no state: as a listener event it calls t on the listener, and as a
 * function it casts its input to Track; neither constructor keeps its arguments.
 */
package analytics;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.common.base.Function;

public final class TrackEvent implements ListenerSet.Event, Function {
    @Override // com.google.common.base.Function
    public Object apply(Object obj) {
        // A non-Track input throws ClassCastException, while null passes through unchanged.
        return (Track) obj;
    }

    /**
     * @param eventTime not used.
     * @param mediaTimeUs not used.
     */
    public TrackEvent(AnalyticsListener.EventTime eventTime, long mediaTimeUs) {
    }

    public TrackEvent() {
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).t();
    }
}
