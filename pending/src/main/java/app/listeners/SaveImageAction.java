/*
 * Downloads a previewed image into the cache download folder. onCancel hides the preview
 * controller and shows the download dialog. It then creates the download directory if needed,
 * names a new .png file after the current time in milliseconds, stores that file as the activity's
 * currentFile and queues a download of path into it. onConfirm does nothing.
 */
package app.listeners;

import app.cache.CachePaths;
import app.download.DownloadInfo;
import app.download.DownloadManager;
import com.renlefen.create.ui.ImagePreviewActivity;
import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class SaveImageAction implements ActionCallback {
    public final ImagePreviewActivity activity;
    public final String path;

    @Override
    public final void onConfirm() {
    }

    public SaveImageAction(ImagePreviewActivity imagePreviewActivity, String str) {
        this.activity = imagePreviewActivity;
        this.path = str;
    }

    @Override
    public final void onCancel() {
        ImagePreviewActivity.getController(this.activity).hide();
        ImagePreviewActivity.getDownloadDialog(this.activity).show();
        CachePaths.CachePathsCompanion companion = CachePaths.Companion;
        File cacheDir = new File(CachePaths.downloadDir);
        if (!cacheDir.exists()) {
            // mkdirs also creates any missing parent folders, and its boolean result is ignored.
            cacheDir.mkdirs();
        }
        // Example: a current time of 1700000000000 ms gives the file name 1700000000000.png.
        this.activity.currentFile = new File(cacheDir, new StringBuilder().append(System.currentTimeMillis()).append(".png").toString());
        DownloadManager instance = DownloadManager.holder.getInstance();
        File file = this.activity.currentFile;
        Intrinsics.checkNotNull(file);
        // When addTask returns null, nothing is added to the activity's downloadTasks.
        DownloadInfo addTask = DownloadManager.addTask(instance, file, this.path, null, null, 16);
        if (addTask != null) {
            this.activity.downloadTasks.add(addTask);
        }
    }
}
