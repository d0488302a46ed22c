/*
 * Keeps the lesson section of the caching screen in step with its list adapter. Every change
 * refreshes the selection UI. Freed bytes also shrink lessonCacheSize, redraw the total text and
 * show the no-lesson state once the adapter's items are empty.
 */
package com.renlefen.create.ui;

import app.ui.CacheListAdapter;

public final class CachingAndOfflineDownloadListener implements CacheListAdapter.CacheListener {
    public final CachingAndOfflineActivity activity;

    public CachingAndOfflineDownloadListener(CachingAndOfflineActivity activity) {
        this.activity = activity;
    }

    @Override // app.ui.CacheListAdapter.CacheListener
    public final void onBytesFreed(long freedBytes) {
        CachingAndOfflineActivity.updateSelectionUi(this.activity);
        // The size is reduced before updateTotalSizeText runs, so the redrawn total already leaves
        // out the freed bytes.
        this.activity.lessonCacheSize -= freedBytes;
        this.activity.updateTotalSizeText();
        if (this.activity.getLessonAdapter().items.isEmpty()) {
            this.activity.showNoLessonState();
        }
    }

    @Override // app.ui.CacheListAdapter.CacheListener
    public final void onChanged() {
        CachingAndOfflineActivity.updateSelectionUi(this.activity);
    }
}
