/*
 * Reacts to the lesson page's cache list. Freeing bytes marks the page's data as changed and
 * refreshes the selection UI, while other changes only refresh the selection UI. Freed space is
 * recorded as a flag on the activity rather than as a running byte total.
 */
package com.renlefen.create.ui;

import app.ui.CacheListAdapter;

public final class CachingLessonDownloadListener implements CacheListAdapter.CacheListener {
    public final CachingLessonActivity activity;

    public CachingLessonDownloadListener(CachingLessonActivity activity) {
        this.activity = activity;
    }

    @Override // app.ui.CacheListAdapter.CacheListener
    public final void onBytesFreed(long freedBytes) {
        CachingLessonActivity cachingLessonActivity = this.activity;
        cachingLessonActivity.dataChanged = true;
        CachingLessonActivity.refreshSelectionUi(cachingLessonActivity);
    }

    @Override // app.ui.CacheListAdapter.CacheListener
    public final void onChanged() {
        CachingLessonActivity.refreshSelectionUi(this.activity);
    }
}
