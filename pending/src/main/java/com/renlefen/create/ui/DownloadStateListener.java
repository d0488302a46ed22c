/*
 * Connects DownloadManager callbacks to the cache screen. Progress is forwarded unchanged to
 * updateDownloadProgress; a finished download hides the progress bar once the manager's list is
 * empty, then refreshes the size, total and list for the kind of item that finished. A cancel only
 * hides the bar when nothing is left.
 */
package com.renlefen.create.ui;

import app.anim.ViewAnimator;
import databinding.ActivityCachingAndOfflineBinding;
import download.DownloadInfo;
import download.DownloadManager;

public final class DownloadStateListener implements DownloadManager.DownloadListener {
    public final ActivityCachingAndOfflineBinding binding;
    public final CachingAndOfflineActivity activity;

    /**
     * 下载事件回调
     * @param event 下载事件类型
     * @param downloadInfo 下载信息
     */
    @Override
    public final void onEvent(DownloadManager.DownloadEvent event, DownloadInfo downloadInfo) {
        if (event == DownloadManager.DownloadEvent.DOWNLOAD_COMPLETE) {
            if (DownloadManager.Companion.getInstance().getAllInfos().size() == 0) {
                ViewAnimator.fadeOutToGone(binding.clCaching, 0L, 7);
            }

            // 检查完成的是课程还是资源
            if (downloadInfo.lesson != null) {
                // A lesson wins when both are set. The size update comes before the total text
                // because updateTotalSizeText reads that field; downloadInfo must be non-null for
                // this event.
                activity.updateLessonCacheSize();
                activity.updateTotalSizeText();
                activity.loadLessonCache();
            } else if (downloadInfo.resource != null) {
                activity.updateResourceCacheSize();
                activity.updateTotalSizeText();
                activity.loadResourceCache();
            }
        }
        if (event == DownloadManager.DownloadEvent.DOWNLOAD_CANCEL
                && DownloadManager.Companion.getInstance().getAllInfos().size() == 0) {
            ViewAnimator.fadeOutToGone(binding.clCaching, 0L, 7);
        }
    }

    public DownloadStateListener(ActivityCachingAndOfflineBinding binding, CachingAndOfflineActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * 下载进度更新
     * @param progress 进度百分比
     * @param downloadInfo 下载信息
     */
    @Override
    public final void onProgress(int progress, DownloadInfo downloadInfo) {
        activity.updateDownloadProgress(downloadInfo, progress);
    }
}
