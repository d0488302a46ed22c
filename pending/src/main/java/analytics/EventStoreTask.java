/*
 * Acts both as an analytics listener event and as a critical section for the data-transport
 * scheduler, with the untyped fields serving the second role. execute casts scheduler,
 * transportContext and event to their scheduling types, saves the event through the store and then
 * calls scheduler.a.a with the context and 1. invoke reads only eventType and ignores the three
 * objects, while execute ignores eventType.
 */
package analytics;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class EventStoreTask implements ListenerSet.Event, SynchronizationGuard.CriticalSection {

    public final Object transportContext;
    public final Object event;
    public final Object scheduler;
    public final int eventType;

    public EventStoreTask(Object scheduler, Object transportContext, Object event, int eventType) {
        this.eventType = eventType;
        this.scheduler = scheduler;
        this.transportContext= transportContext;
        this.event = event;
    }

    @Override
    public final Object execute() {
        DefaultScheduler scheduler = (DefaultScheduler) this.scheduler;
        TransportContext context = (TransportContext) this.transportContext;
        EventInternal eventInternal = (EventInternal) this.event;
        ((SQLiteEventStore) scheduler.d).I(context, eventInternal);
        scheduler.a.a(context, 1);
        return null;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Both branches finish with H; type 0 calls o0 and Z before it, and any other type calls
        // s0 and C.
        switch (eventType) {
            case 0:
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                analyticsListener.o0();
                analyticsListener.Z();
                analyticsListener.H();
                break;
            default:
                AnalyticsListener analyticsListener2 = (AnalyticsListener) obj;
                analyticsListener2.s0();
                analyticsListener2.C();
                analyticsListener2.H();
                break;
        }
    }
}
