/*
 * Keeps the resource section of the caching screen in step with its list adapter. Every change
 * refreshes the selection UI. Freed bytes also shrink resourceCacheSize, redraw the total and show
 * the no-resource state once the adapter's items are empty.
 */
package com.renlefen.create.ui;

import app.ui.CacheListAdapter;

public final class CachingAndOfflineTaskListener implements CacheListAdapter.CacheListener {
    public final CachingAndOfflineActivity activity;

    public CachingAndOfflineTaskListener(CachingAndOfflineActivity activity) {
        this.activity = activity;
    }

    @Override // app.ui.CacheListAdapter.CacheListener
    public final void onBytesFreed(long freedBytes) {
        CachingAndOfflineActivity.updateSelectionUi(this.activity);
        this.activity.resourceCacheSize -= freedBytes;
        this.activity.updateTotalSizeText();
        // Checked after the size is updated, so the empty state appears only after the last item's
        // bytes have been counted.
        if (this.activity.getResourceAdapter().items.isEmpty()) {
            this.activity.showNoResourceState();
        }
    }

    @Override // app.ui.CacheListAdapter.CacheListener
    public final void onChanged() {
        CachingAndOfflineActivity.updateSelectionUi(this.activity);
    }
}
