/*
 * Critical section run under the uploader's guard that queries the SQLite event store for one
 * transport context inside a transaction. Kind 0 returns a Boolean and any other kind an Iterable;
 * both hand the query to the same store task with selector 0 or 1.
 */
package app.upload;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploadCriticalSection implements SynchronizationGuard.CriticalSection {
    public final int kind;

    public final TransportContext transportContext;

    public final Uploader uploader;

    public UploadCriticalSection(Uploader uploader, TransportContext transportContext, int i) {
        this.kind = i;
        this.uploader = uploader;
        this.transportContext = transportContext;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // The caller gets a plain Object and must cast it to match the kind it built this with.
        switch (this.kind) {
            case 0:
                Uploader uploader = this.uploader;
                TransportContext transportContext = this.transportContext;
                // The cast requires the uploader's store to be a SQLiteEventStore; any other
                // EventStore throws ClassCastException here.
                SQLiteEventStore eventStore = (SQLiteEventStore) uploader.eventStore;
                return Boolean.valueOf(((Boolean) eventStore.inTransaction(new com.google.android.datatransport.runtime.scheduling.persistence.d_2(eventStore, transportContext, 0))).booleanValue());
            default: {
                SQLiteEventStore store = (SQLiteEventStore) this.uploader.eventStore;
                return (Iterable) store.inTransaction(new com.google.android.datatransport.runtime.scheduling.persistence.d_2(store, this.transportContext, 1));
            }
        }
    }
}
