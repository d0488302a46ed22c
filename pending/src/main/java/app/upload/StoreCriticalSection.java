/*
 * Critical section that stores, for one transport context, the next time the uploader may call it:
 * the clock reading plus a fixed offset, written in a store transaction. The same object also
 * serves as a listener-set event, where only the listener is used and the stored fields are
 * ignored.
 */
package app.upload;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class StoreCriticalSection implements SynchronizationGuard.CriticalSection, ListenerSet.Event {
    public final long timeOffset;

    public final Object uploader;

    public final Object context;

    /**
     * Fields are untyped; execute requires uploader to be an Uploader and context a
     * TransportContext.
     */
    public StoreCriticalSection(Object obj, long j, Object obj2) {
        this.uploader = obj;
        this.context = obj2;
        this.timeOffset = j;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).e();
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        Uploader uploader = (Uploader) this.uploader;
        TransportContext transportContext = (TransportContext) this.context;
        // A clock reading of 1000 with offset 30000 gives 31000; an offset near the long limit
        // wraps to a negative time.
        long nextCallTime = uploader.clock.getTime() + this.timeOffset;
        SQLiteEventStore eventStore = (SQLiteEventStore) uploader.eventStore;
        eventStore.inTransaction(new com.google.android.datatransport.runtime.scheduling.persistence.c(nextCallTime, transportContext));
        return null;
    }
}
