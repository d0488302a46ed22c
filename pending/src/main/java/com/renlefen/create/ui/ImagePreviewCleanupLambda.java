/*
 * Stops all pending image downloads of the preview screen. Each DownloadInfo in downloadTasks is
 * cancelled through DownloadManager's shared instance, and then the download dialog is dismissed.
 */
package com.renlefen.create.ui;

import le.DownloadInfo;
import le.DownloadManager;

public final class ImagePreviewCleanupLambda extends kh.k_2 implements jh.a_2 {
    public final ImagePreviewActivity activity;

    public ImagePreviewCleanupLambda(ImagePreviewActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override // jh.a_2
    public final Object e() {
        for (DownloadInfo downloadInfo : this.activity.downloadTasks) {
            DownloadManager.Companion.getInstance().cancel(downloadInfo);
        }
        ImagePreviewActivity.getDownloadDialog(this.activity).dismiss();
        return yg.j_2.a;
    }
}
