/*
 * Reports the end of a media load by handing the stored load data to E on each analytics listener.
 * Of the constructor's five arguments only mediaLoadData is kept; the error is discarded along
 * with the others, so listeners never receive it from this event.
 */
package analytics;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

import java.io.IOException;

public final class MediaLoadEndEvent implements ListenerSet.Event {
    public final MediaLoadData mediaLoadData;

    /**
     * @param eventTime not used.
     * @param loadEventInfo not used.
     * @param wasCanceled not used.
     */
    public MediaLoadEndEvent(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void invoke(Object obj) {
        MediaLoadData mediaLoadData = this.mediaLoadData;
        ((AnalyticsListener) obj).E(mediaLoadData);
    }
}
