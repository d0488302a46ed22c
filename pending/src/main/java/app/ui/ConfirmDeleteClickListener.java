package app.ui;

import android.view.View;

import com.renlefen.create.download.DownloadInfo;
import com.renlefen.create.download.DownloadFactory;
import app.slide2.DimmedDialog;
import app.ui.dialog.TipsDialog;

/**
 * Confirm action of the delete dialog for a single download.
 */
public final class ConfirmDeleteClickListener implements View.OnClickListener {
    public final TipsDialog $this_apply;
    public final DownloadInfo $this_info;
    public final CachingAdapter this$0;

    public ConfirmDeleteClickListener(TipsDialog tipsDialog, CachingAdapter cachingAdapter, DownloadInfo downloadInfo) {
        this.$this_apply = tipsDialog;
        this.this$0 = cachingAdapter;
        this.$this_info = downloadInfo;
    }

    @Override
    public final void onClick(View view) {
        DimmedDialog tipsDialog = this.$this_apply;
        CachingAdapter cachingAdapter = this.this$0;
        DownloadInfo downloadInfo = this.$this_info;
        tipsDialog.dismiss();
        // The selection key is dropped before the row is removed, so selectedItems never keeps a
        // key for a row that is gone.
        cachingAdapter.selectedItems.remove(cachingAdapter.keyOf(downloadInfo));
        cachingAdapter.removeItem(downloadInfo);
        // The download is deleted only after the list no longer shows it.
        DownloadFactory.Companion.getInstance().cancelDownloadQuest(downloadInfo);
    }
}
