/*
 * One class serving two roles through shared untyped fields. Built with the first constructor it
 * is a critical section that raises the attempt count of the given events, then stores when the
 * context may next be called. Built with the second it is a deferred handler passing session
 * details to the native crash component once the provider is ready; calling the other role's
 * method fails on the casts.
 */
package app.upload;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.e_2;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class SessionCriticalSection implements SynchronizationGuard.CriticalSection, Deferred.DeferredHandler {
    /**
     * Holds the Uploader or the session id string, depending on the constructor; events holds the
     * Iterable or the generator string.
     */
    public final Object sessionId;

    public final Object events;

    public final long timeOffset;

    public final Object sessionData;

    public SessionCriticalSection(Uploader uploader, Iterable iterable, TransportContext transportContext, long j) {
        this.sessionId = uploader;
        this.events = iterable;
        // The transport context is stored in sessionData, which is where execute reads it.
        this.sessionData = transportContext;
        this.timeOffset = j;
    }

    public SessionCriticalSection(String sessionId, String generator, long startedAt, StaticSessionData staticSessionData) {
        this.sessionId = sessionId;
        this.events = generator;
        this.timeOffset = startedAt;
        this.sessionData = staticSessionData;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        Uploader uploader = (Uploader) this.sessionId;
        Iterable iterable = (Iterable) this.events;
        TransportContext transportContext = (TransportContext) this.sessionData;
        SQLiteEventStore eventStore = (SQLiteEventStore) uploader.eventStore;
        // An empty event list skips the update, so no empty IN list reaches the SQL.
        if (iterable.iterator().hasNext()) {
            String query = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + SQLiteEventStore.toIdList(iterable);
            // The attempt update and the per-transport count of events with 16 or more attempts go
            // to the same store task, selector 1, inside one transaction.
            eventStore.inTransaction(new e_2(eventStore, query,
                    "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", 1));
        }
        // Next call time is now plus the offset; a clock reading of 10000 with offset 5000 gives
        // 15000, in the clock's own unit.
        long nextCallTime = uploader.clock.getTime() + this.timeOffset;
        eventStore.inTransaction(new com.google.android.datatransport.runtime.scheduling.persistence.c(nextCallTime, transportContext));
        return null;
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        ((CrashlyticsNativeComponent) provider.get()).prepareNativeSession((String) this.sessionId, (String) this.events, this.timeOffset, (StaticSessionData) this.sessionData);
    }
}
