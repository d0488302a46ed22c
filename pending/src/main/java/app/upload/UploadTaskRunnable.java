/*
 * Runs one of two deferred jobs chosen by kind, with untyped slots whose types depend on that
 * kind. Kind 0 drives one upload attempt: it runs a store task under the uploader's guard, checks
 * connectivity, then either schedules a retry section or logs and updates state, and always runs
 * the callback last. Any other kind hands the slots to the scan slide view's camera-provider-ready
 * step.
 */
package app.upload;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.persistence.EventStoreTask;
import app.scheduling.ScheduleRetrySection;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.common.util.concurrent.ListenableFuture;
import com.renlefen.create.databinding.ExchangeCodeScanSlideViewBinding;
import com.renlefen.create.widget.slideview.ExchangeCodeScanSlideView;

public final class UploadTaskRunnable implements Runnable {
    public final int kind;

    /**
     * Holds the Uploader for kind 0 and a ListenableFuture otherwise; second, number and third
     * likewise change type with kind.
     */
    public final Object first;

    public final Object second;

    public final int number;

    public final Object third;

    public UploadTaskRunnable(Object first, Object second, int number, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.number = number;
        this.third = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                Uploader uploader = (Uploader) this.first;
                TransportContext transportContext = (TransportContext) this.second;
                Runnable callback = (Runnable) this.third;
                // The attempt count is passed on unchanged, and raised by one only when the guard
                // fails.
                int attempt = this.number;
                SynchronizationGuard guard = uploader.guard;
                try {
                    EventStore eventStore = uploader.eventStore;
                    ((SQLiteEventStore) guard).runCriticalSection(new EventStoreTask(eventStore, 6));
                    // Connectivity is checked only after the first critical section finishes; a
                    // null NetworkInfo means no active network and counts as offline.
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) uploader.context.getSystemService("connectivity"))
                            .getActiveNetworkInfo();
                    if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                        ((SQLiteEventStore) guard).runCriticalSection(new ScheduleRetrySection(attempt, uploader, transportContext));
                    } else {
                        uploader.logAndUpdateState(transportContext, attempt);
                    }
                } catch (SynchronizationException e) {
                    // When the guard cannot be taken, the whole attempt is rescheduled one higher,
                    // so attempt 2 becomes 3.
                    uploader.workScheduler.schedule(transportContext, attempt + 1);
                } finally {
                    // Runs after success, offline retry and guard failure alike, and also before
                    // any other exception propagates, so the caller always learns the attempt
                    // ended.
                    callback.run();
                }
                return;
            }
            default:
                ExchangeCodeScanSlideView.onCameraProviderReady((ListenableFuture) this.first, (ExchangeCodeScanSlideView) this.second, this.number, (ExchangeCodeScanSlideViewBinding) this.third);
                return;
        }
    }
}
