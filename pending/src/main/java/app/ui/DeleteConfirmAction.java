package app.ui;

import android.view.View;

import app.clicks.BackClickListener;
import app.common.AppUiKt;
import app.download.DownloadInfo;
import app.res.ResourceUtils;
import app.ui.dialog.TipsDialog;
import com.renlefen.create.R;

/**
 * Asks for confirmation before deleting a download. Only the confirm button leads to
 * ConfirmDeleteClickListener. Touching outside the dialog cancels it, and the cancel button goes
 * to BackClickListener.
 */
public final class DeleteConfirmAction extends kh.k_2 implements jh.l_2 {
    public final CachingAdapter $adapter;
    public final DownloadInfo $item;

    public DeleteConfirmAction(CachingAdapter cachingAdapter, DownloadInfo downloadInfo) {
        super(1);
        this.$adapter = cachingAdapter;
        this.$item = downloadInfo;
    }

    @Override
    public final Object d(Object o) {
        kh.j_2.e((View) o, "it");
        TipsDialog tipsDialog = new TipsDialog(this.$adapter.context, 2, ResourceUtils.getString(R.string.delete_confirm), "", ResourceUtils.getString(R.string.delete));
        final CachingAdapter cachingAdapter = this.$adapter;
        final DownloadInfo downloadInfo = this.$item;
        tipsDialog.setCanceledOnTouchOutside(true);
        // The confirm button text is red, setting the delete action apart from cancel.
        tipsDialog.binding.confirmButton.setTextColor(AppUiKt.getResColor(R.color.red_fe3b30));
        tipsDialog.binding.confirmButton.setOnClickListener(new ConfirmDeleteClickListener(tipsDialog, cachingAdapter, downloadInfo));
        tipsDialog.binding.cancelButton.setOnClickListener(new BackClickListener(tipsDialog, 1));
        tipsDialog.show();
        return yg.j_2.a;
    }
}
