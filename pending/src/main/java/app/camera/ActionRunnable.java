/*
 * Runs one of four unrelated actions, chosen by id, on two untyped references that each case casts
 * to the types it needs. Id 0 marks a use case inactive on a CaptureSessionController and rebuilds
 * the session. Id 1 submits work at HIGHEST priority and then releases a latch. Id 2 hands an
 * Intent to a pc.m_2. Any other id tells every download listener that a download was paused.
 */
package app.camera;

import android.content.Intent;

import app.download.DownloadInfo;
import app.download.DownloadManager;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run; any value other than 0, 1 or 2 falls through to the
     * download-pause default.
     */
    public final int id;
    public final Object first;
    public final Object second;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.id) {
            case 0:
                CaptureSessionController captureSessionController = (CaptureSessionController) this.first;
                y.n1_2 useCase = (y.n1_2) this.second;
                Objects.requireNonNull(captureSessionController);
                captureSessionController.debugLog("Use case " + useCase + " INACTIVE", null);
                // The use case is taken out of the attach state before updateSession runs, so the
                // rebuilt session reflects the change.
                captureSessionController.useCaseAttachState.f(useCase.e() + useCase.hashCode());
                captureSessionController.updateSession();
                return;
            case 1:
                wb.c_2 reporter = (wb.c_2) this.first;
                CountDownLatch countDownLatch = (CountDownLatch) this.second;
                n5.f_2<sb.a0_2> transport = reporter.g;
                n5.d_2 priority = n5.d_2.HIGHEST;
                // The latch is counted down only on this path; on a type mismatch the exception is
                // thrown and the latch is left unreleased.
                if (transport instanceof q5.t_2) {
                    q5.v_2.a().d.a(((q5.t_2) transport).a.e(priority), 1);
                    countDownLatch.countDown();
                    return;
                }
                throw new IllegalArgumentException("Expected instance of TransportImpl.");
            case 2:
                ((pc.m_2) this.first).a((Intent) this.second);
                return;
            default:
                DownloadManager manager = (DownloadManager) this.first;
                DownloadInfo downloadInfo = (DownloadInfo) this.second;
                kh.j_2.e(manager, "this$0");
                kh.j_2.e(downloadInfo, "$downloadInfo");
                // Every registered listener gets the same DOWNLOAD_PAUSE event; with an empty map
                // nothing is sent.
                for (Map.Entry entry : manager.listeners.entrySet()) {
                    ((DownloadManager.DownloadListener) entry.getValue()).onEvent(DownloadManager.DownloadEvent.DOWNLOAD_PAUSE, downloadInfo);
                }
                return;
        }
    }

    /**
     * The arguments come in the order first, second, then the id.
     */
    public ActionRunnable(Object obj, Object obj2, int i) {
        this.id = i;
        this.first = obj;
        this.second = obj2;
    }
}
