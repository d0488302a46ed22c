/*
 * Confirm handler for a tips dialog on the resource detail screen: it starts downloading the
 * resource detail it was built with, then dismisses the dialog.
 */
package app.listeners;

import android.view.View;

import app.ui.dialog.TipsDialog;
import com.renlefen.create.net.data.ResourceDetailBean;
import com.renlefen.create.ui.ResourceDetailActivity;

public final class ResourceDetailClickListener implements View.OnClickListener {
    public final ResourceDetailActivity activity;
    public final ResourceDetailBean.ResourceDetailData detail;
    public final TipsDialog dialog;

    public ResourceDetailClickListener(ResourceDetailActivity activity, ResourceDetailBean.ResourceDetailData detail, TipsDialog dialog){
        this.activity = activity;
        this.detail = detail;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The download is started before the dismissal, so the dialog stays open until
        // startDownload returns.
        activity.startDownload(detail);
        dialog.dismiss();
    }
}
