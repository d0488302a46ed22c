/*
 * Drives a Create3dRepoAdapter's loading dialog while a batch of resources downloads through
 * DownloadFactory. Progress events set the dialog's progress against a maximum of 100. A
 * downloading event updates the dialog text, adding the resource name when one is known. A failure
 * shows a toast, removes the listener registered under CREATOR_3D_REPO and closes the dialog.
 * Completions are counted in the shared counter; once the count reaches the size of resources, the
 * listener is removed, the dialog is closed and a tips dialog offers to open the resources.
 */
package app.ui;

import android.content.Context;

import com.renlefen.create.R;
import com.renlefen.create.db.Local3DPoseDB;
import com.renlefen.create.net.data.ResourceDetailBean;

import java.util.List;

import com.renlefen.create.utils.LoadingDialogUtil;
import app.common.ToastManager;
import com.renlefen.create.download.DownloadInfo;
import com.renlefen.create.download.DownloadFactory;
import com.renlefen.create.utils.TextUtilKt;
import app.ui.StringFormatter;
import app.ui.dialog.TipsDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ResourceDownloadListener implements DownloadFactory.DownloadFactoryListener {
    /**
     * Shared Ref.IntRef, so the count persists across events and is visible to whoever created it.
     * If it starts at 0 with 3 resources, the third completion makes it 3 and triggers the final
     * dialog.
     */
    public final Ref.IntRef counter;

    @Override // com.renlefen.create.download.DownloadFactory.DownloadFactoryListener
    public final void onDownloadProgress(int i10, DownloadInfo downloadInfo) {
        LoadingDialogUtil loadingDialog = this.host.getLoadingDialog();
        if (loadingDialog != null) {
            // The maximum is set to 100 on every event, so i10 is shown as a value out of 100.
            loadingDialog.setMaxProgress(100);
        }
        LoadingDialogUtil loadingDialog2 = this.host.getLoadingDialog();
        if (loadingDialog2 != null) {
            loadingDialog2.setProgress(i10);
        }
    }

    @Override // com.renlefen.create.download.DownloadFactory.DownloadFactoryListener
    public final void onDownloadStatusChange(DownloadFactory.DownloadQueueStatus event, DownloadInfo downloadInfo) {
        Intrinsics.checkNotNullParameter(downloadInfo, "downloadInfo");
        if (event == DownloadFactory.DownloadQueueStatus.DOWNLOADING) {
            ResourceDetailBean.ResourceDetailData resource = downloadInfo.getMoldInfo();
            LoadingDialogUtil loadingDialog;
            String message;
            // A null resource or a null mold name falls back to the plain downloading text;
            // otherwise the name is formatted into downloading_append. With no dialog there is
            // nothing to update, so the event is dropped.
            if ((resource == null ? null : resource.getMoldName()) == null) {
                loadingDialog = this.host.getLoadingDialog();
                if (loadingDialog == null) {
                    return;
                }
                message = TextUtilKt.getResString(R.string.downloading);
            } else {
                loadingDialog = this.host.getLoadingDialog();
                if (loadingDialog == null) {
                    return;
                }
                String format = TextUtilKt.getResString(R.string.downloading_append);
                message = StringFormatter.format(new Object[]{downloadInfo.getMoldInfo().getMoldName()}, 1, format, "format(format, *args)");
            }
            loadingDialog.setLoadingText(message);
        } else if (event == DownloadFactory.DownloadQueueStatus.DOWNLOAD_FAILED) {
            ToastManager.holder.getInstance().showText(TextUtilKt.getResString(R.string.resource_download_fail));
            // The listener is removed on the first failure, and the counter is left unchanged.
            DownloadFactory.Companion.getInstance().removeDownloadListener("CREATOR_3D_REPO");
            LoadingDialogUtil loadingDialog = this.host.getLoadingDialog();
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        } else if (event == DownloadFactory.DownloadQueueStatus.DOWNLOAD_COMPLETE && ++this.counter.element >= this.resources.size()) {
            // every resource has finished downloading: offer to open them
            DownloadFactory.Companion.getInstance().removeDownloadListener("CREATOR_3D_REPO");
            LoadingDialogUtil loadingDialog = this.host.getLoadingDialog();
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            Context context = this.host.context;
            // Throws if the adapter's context is null at this point.
            Intrinsics.checkNotNull(context);
            String title = TextUtilKt.getResString(R.string.tips);
            String notice = TextUtilKt.getResString(R.string.open_notice);
            String confirm = TextUtilKt.getResString(R.string.open_resource);
            TipsDialog dialog = new TipsDialog(context, 2, title, notice, confirm);
            Create3dRepoAdapter host = this.host;
            List<ResourceDetailBean.ResourceDetailData> resources = this.resources;
            Local3DPoseDB poseDb = this.poseDb;
            // Submit passes the adapter, the resource list, the pose DB and the dialog to
            // ActionClickListener9; cancel only closes the dialog through DialogDismissListener.
            dialog.binding.submit.setOnClickListener(new ActionClickListener9(host, resources, poseDb, dialog, 0));
            dialog.binding.cancel.setOnClickListener(new DialogDismissListener(dialog, 0));
            dialog.show();
        }
    }

    /**
     * Adapter whose loading dialog and context this listener drives.
     */
    public final Create3dRepoAdapter host;

    /**
     * Used only by the open action set on the tips dialog.
     */
    public final Local3DPoseDB poseDb;

    /**
     * Its size is the number of completions needed; with an empty list, the first completion
     * already meets the threshold.
     */
    public final List<ResourceDetailBean.ResourceDetailData> resources;

    public ResourceDownloadListener(Create3dRepoAdapter host, Ref.IntRef counter, List<ResourceDetailBean.ResourceDetailData> resources, Local3DPoseDB poseDb) {
        this.host = host;
        this.counter = counter;
        this.resources = resources;
        this.poseDb = poseDb;
    }
}
