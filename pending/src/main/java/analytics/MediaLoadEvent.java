/*
 * Forwards a media-load notification to an analytics listener, with eventType selecting the call.
 */
package analytics;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

public final class MediaLoadEvent implements ListenerSet.Event {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final MediaLoadData mediaLoadData;

    public MediaLoadEvent(AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData, int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void invoke(Object obj) {
        // Only type 0 uses the stored time and load data, passing both to V; any other type calls
        // R with no arguments, so those fields go unread.
        switch (eventType) {
            case 0:
                ((AnalyticsListener) obj).V(eventTime, mediaLoadData);
                break;
            default:
                ((AnalyticsListener) obj).R();
                break;
        }
    }
}
