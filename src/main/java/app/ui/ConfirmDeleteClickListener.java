/*
 * Confirm-button handler for a delete dialog that serves two adapters, chosen by which constructor
 * built it. Built with a CacheListAdapter and a row position, it deletes that row through the
 * adapter's selection. Built with a CachingAdapter and a DownloadInfo, it drops that entry from
 * the selection and the list and cancels its download. In both modes the dialog is dismissed
 * first.
 */
package app.ui;

import android.view.View;

import com.renlefen.create.download.DownloadInfo;
import com.renlefen.create.download.DownloadFactory;
import app.slide2.DimmedDialog;
import app.ui.dialog.TipsDialog;

public final class ConfirmDeleteClickListener implements View.OnClickListener {
    public final TipsDialog $this_apply;
    public final DownloadInfo $this_info;
    public final CachingAdapter this$0;
    public final CacheListAdapter cacheAdapter;
    public final int position;

    /**
     * Download-list mode: cacheAdapter stays null and position is -1, which sends onClick to the
     * second branch.
     */
    public ConfirmDeleteClickListener(TipsDialog tipsDialog, CachingAdapter cachingAdapter, DownloadInfo downloadInfo) {
        this.$this_apply = tipsDialog;
        this.this$0 = cachingAdapter;
        this.$this_info = downloadInfo;
        this.cacheAdapter = null;
        this.position = -1;
    }

    /**
     * Confirm action of the delete dialog for one row of a CacheListAdapter.
     */
    public ConfirmDeleteClickListener(TipsDialog tipsDialog, CacheListAdapter cacheListAdapter, int position) {
        this.$this_apply = tipsDialog;
        this.this$0 = null;
        this.$this_info = null;
        this.cacheAdapter = cacheListAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // A non-null cacheAdapter marks row-position mode, where position serves both as the
        // selection key, in string form, and as the index into items.
        if (this.cacheAdapter != null) {
            this.$this_apply.dismiss();
            // The row becomes the whole selection, so deleteSelectedItems removes its files, its
            // row and its database rows and reports the freed bytes, as a multi-row delete does.
            this.cacheAdapter.selectedItems.clear();
            this.cacheAdapter.selectedItems.put(String.valueOf(this.position), this.cacheAdapter.items.get(this.position));
            this.cacheAdapter.deleteSelectedItems();
            return;
        }
        DimmedDialog tipsDialog = this.$this_apply;
        CachingAdapter cachingAdapter = this.this$0;
        DownloadInfo downloadInfo = this.$this_info;
        tipsDialog.dismiss();
        // The selection is keyed by keyOf(downloadInfo), so removal uses that same key; then the
        // row is removed and the download task is cancelled.
        cachingAdapter.selectedItems.remove(cachingAdapter.keyOf(downloadInfo));
        cachingAdapter.removeItem(downloadInfo);
        DownloadFactory.Companion.getInstance().cancelDownloadQuest(downloadInfo);
    }
}
