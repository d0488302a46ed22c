/*
 * Runs one of four deferred actions chosen by kind. It can mark a camera use case active and
 * refresh the capture session config, hand a completer callback to an event dispatcher, pass a
 * surface request result to a handler, or record a finished download and tell every registered
 * download listener. Target and arg are cast to the types the chosen kind needs, so a mismatched
 * pair fails with ClassCastException inside run().
 */
package app.camera;

import app.camera.task.SurfaceRequest;
import app.camera.task.UseCase;
import app.common.ContentHelper;
import com.renlefen.create.net.data.LessonDetailData;
import com.renlefen.create.net.data.ResourceDetailBean;
import concurrent.CallbackFutures;
import dispatch.EventDispatcher;
import download.DownloadInfo;
import download.DownloadManager;

import java.util.Map;

public final class CaptureTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public CaptureTaskRunnable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.arg = obj2;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                CaptureSessionController controller = (CaptureSessionController) this.target;
                UseCase useCase = (UseCase) this.arg;
                controller.debugLog("Use case " + useCase + " ACTIVE", null);
                try {
                    // Use cases are keyed by name plus identity hash, so two instances with the
                    // same name stay separate; for example, name "Preview" with hash 12345 gives
                    // the key "Preview12345". A NullPointerException from these calls is logged as
                    // an already detached use case and not rethrown.
                    controller.useCaseAttachState.getOrCreateInfo(useCase.getName() + useCase.hashCode(),
                            useCase.sessionConfig).active = true;
                    controller.useCaseAttachState.updateUseCase(useCase.getName() + useCase.hashCode(),
                            useCase.sessionConfig);
                    // Recomputed only after the active flag and config are stored, so the new
                    // session config reflects this use case.
                    controller.updateCaptureSessionConfig();
                } catch (NullPointerException e) {
                    controller.debugLog("Failed to set already detached use case active", null);
                }
                return;
            }
            case 1:
                ((EventDispatcher) this.target).dispatch((CallbackFutures.CompleterCallback) this.arg);
                return;
            case 2: {
                SurfaceRequest.SurfaceRequestHandler handler = (SurfaceRequest.SurfaceRequestHandler) this.target;
                SurfaceRequest.SurfaceRequestResult result = (SurfaceRequest.SurfaceRequestResult) this.arg;
                ((androidx.camera.view.k_2) handler).a(result);
                return;
            }
            default: {
                DownloadInfo downloadInfo = (DownloadInfo) this.target;
                DownloadManager downloadManager = (DownloadManager) this.arg;
                ResourceDetailBean.ResourceDetailData resourceData = downloadInfo.resourceData;
                // Resource data takes priority: lesson data is cached with the downloaded file's
                // absolute path only when no resource data is present. With neither, nothing is
                // stored, but listeners are still notified.
                if (resourceData != null) {
                    ContentHelper.saveResource(resourceData);
                } else {
                    LessonDetailData lessonData = downloadInfo.lessonData;
                    if (lessonData != null) {
                        String absolutePath = downloadInfo.downloadFile.getAbsolutePath();
                        ContentHelper.cacheLesson(lessonData, absolutePath);
                    }
                }
                // Each listener receives DOWNLOAD_COMPLETE in the map's iteration order, only
                // after the content has been saved.
                for (Map.Entry<String, DownloadManager.DownloadListener> entry : downloadManager.listeners.entrySet()) {
                    entry.getValue().onEvent(DownloadManager.DownloadEvent.DOWNLOAD_COMPLETE, downloadInfo);
                }
                return;
            }
        }
    }
}
