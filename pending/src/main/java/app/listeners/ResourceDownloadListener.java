/*
 * Mirrors the download of one resource's mold file on the resource detail screen. Each callback
 * first compares the event's URL with the mold file URL of the stored detail data and ignores
 * events for other files. Progress updates the progress bar, points the main button at a cancel
 * confirmation dialog and, once per run, switches the title to a downloading text; status events
 * change the title, the isDownloading flag or rebuild the action button. isDownloading belongs to
 * the activity and is set here on the first progress event and on event ordinal 6, and cleared on
 * ordinal 4.
 */
package app.listeners;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renlefen.create.R;
import com.renlefen.create.net.data.ResourceDetailBean;
import com.renlefen.create.ui.ResourceDetailActivity;
import com.renlefen.create.widget.HorizontalSeekBar;

import com.renlefen.create.utils.TextUtilKt;
import app.anim.ViewAnimator;
import app.binding.HomeScreenBinding;
import app.common.ViewPagerUtils;
import app.ui.MultiActionClickListener3;
import app.ui.MultiActionClickListener4;
import app.ui.dialog.TipsDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import le.DownloadInfo;
import le.DownloadManager;
import kotlin.Unit;

public final class ResourceDownloadListener extends DownloadManager.DownloadListenerBase {
    public final ResourceDetailActivity activity;
    /**
     * Its mold file URL decides which downloads this listener reacts to, and it is handed back to
     * setupActionButton on event ordinal 6.
     */
    public final ResourceDetailBean.ResourceDetailData data;

    public ResourceDownloadListener(ResourceDetailBean.ResourceDetailData resourceDetailData, ResourceDetailActivity resourceDetailActivity) {
        this.data = resourceDetailData;
        this.activity = resourceDetailActivity;
    }

    @Override
    public final void onProgress(int i, DownloadInfo downloadInfo) {
        String str = downloadInfo.url;
        // The mold file URL is read from the detail data on every call; a missing mold file or URL
        // leaves the default in str2.
        ResourceDetailBean.ResourceFile moldFile = this.data.getMoldFile();
        String str2 = "";
        if (moldFile != null) {
            String fileUrl = moldFile.getFileUrl();
            if (fileUrl != null) {
                str2 = fileUrl;
            }
        }
        // Only downloads of this resource's file are reflected here.
        if (Intrinsics.areEqual(str, str2)) {
            ResourceDetailActivity resourceDetailActivity = this.activity;
            FrameLayout frameLayout = ((HomeScreenBinding) resourceDetailActivity.getBinding()).mainButton;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.mainButton");
            // A new click action replaces the main button's previous one on each progress event,
            // so while a download runs a tap opens the cancel confirmation.
            ViewPagerUtils.setClickAction(frameLayout, new Function1() {
                @Override
                public Object invoke(Object obj) {
                    Intrinsics.checkNotNullParameter((View) obj, "it");
                    // The dialog is built with the confirm-cancel and continue-download texts; its
                    // cancel button is relabelled and given a listener holding the dialog and this
                    // download's info, and the submit button gets one holding the dialog.
                    TipsDialog tipsDialog = new TipsDialog(resourceDetailActivity, 2, null, TextUtilKt.getResString(R.string.downloading_confirm_cancel), TextUtilKt.getResString(R.string.continue_download), 4);
                    DownloadInfo downloadInfo2 = downloadInfo;
                    tipsDialog.binding.cancel.setText(TextUtilKt.getResString(R.string.cancel_download));
                    tipsDialog.binding.cancel.setOnClickListener(new MultiActionClickListener3(tipsDialog, downloadInfo2, 1));
                    tipsDialog.binding.submit.setOnClickListener(new DialogDismissClick(tipsDialog, 1));
                    tipsDialog.show();
                    return Unit.INSTANCE;
                }
            });
            ResourceDetailActivity resourceDetailActivity2 = this.activity;
            HorizontalSeekBar horizontalSeekBar = ((HomeScreenBinding) resourceDetailActivity2.getBinding()).seekBar;
            Intrinsics.checkNotNullExpressionValue(horizontalSeekBar, "binding.downloadProgressBar");
            // The seek bar is faded in on every progress event, and i is passed to setProgress
            // without scaling.
            ViewAnimator.fadeIn(horizontalSeekBar);
            ((HomeScreenBinding) this.activity.getBinding()).seekBar.setProgress(i);
            ResourceDetailActivity resourceDetailActivity3 = this.activity;
            // The flag makes the title change happen once until it is cleared; the title then
            // takes counterText's current colour.
            if (!resourceDetailActivity3.isDownloading) {
                resourceDetailActivity3.isDownloading = true;
                ((HomeScreenBinding) resourceDetailActivity3.getBinding()).titleText.setText(TextUtilKt.getResString(R.string.downloading));
                ((HomeScreenBinding) this.activity.getBinding()).titleText.setTextColor(((HomeScreenBinding) this.activity.getBinding()).counterText.getCurrentTextColor());
            }
        }
    }

    @Override
    public final void onStatusChanged(DownloadManager.DownloadEvent downloadEvent, DownloadInfo downloadInfo) {
        TextView textView;
        int i;
        Intrinsics.checkNotNullParameter(downloadInfo, "downloadInfo");
        String str = downloadInfo.url;
        ResourceDetailBean.ResourceFile moldFile = this.data.getMoldFile();
        String str2 = "";
        if (moldFile != null) {
            String fileUrl = moldFile.getFileUrl();
            if (fileUrl != null) {
                str2 = fileUrl;
            }
        }
        if (Intrinsics.areEqual(str, str2)) {
            // Branches on the event's ordinal, so the order of the DownloadEvent constants decides
            // each case. Ordinals 2 and 3 only pick a title string and reach the shared setText
            // after the switch; the other handled ordinals return early, and ordinal 1 or any
            // above 6 changes nothing.
            switch (downloadEvent.ordinal()) {
                case 0:
                    ((HomeScreenBinding) this.activity.getBinding()).titleText.setText(TextUtilKt.getResString(R.string.download_queue));
                    ResourceDetailActivity resourceDetailActivity = this.activity;
                    FrameLayout frameLayout = ((HomeScreenBinding) resourceDetailActivity.getBinding()).mainButton;
                    Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.mainButton");
                    // The same cancel confirmation as during progress, wired with other listener
                    // classes, so a queued download can be cancelled before any progress arrives.
                    ViewPagerUtils.setClickAction(frameLayout, new Function1() {
                        @Override
                        public Object invoke(Object obj) {
                            Intrinsics.checkNotNullParameter((View) obj, "it");
                            TipsDialog tipsDialog = new TipsDialog(resourceDetailActivity, 2, null, TextUtilKt.getResString(R.string.downloading_confirm_cancel), TextUtilKt.getResString(R.string.continue_download), 4);
                            DownloadInfo downloadInfo2 = downloadInfo;
                            tipsDialog.binding.cancel.setText(TextUtilKt.getResString(R.string.cancel_download));
                            tipsDialog.binding.cancel.setOnClickListener(new MultiActionClickListener4(tipsDialog, downloadInfo2, 4));
                            tipsDialog.binding.submit.setOnClickListener(new DismissDialogClickListener(tipsDialog, 0));
                            tipsDialog.show();
                            return Unit.INSTANCE;
                        }
                    });
                    return;
                case 2:
                    textView = ((HomeScreenBinding) this.activity.getBinding()).titleText;
                    i = R.string.resource_download_pausing;
                    break;
                case 3:
                    textView = ((HomeScreenBinding) this.activity.getBinding()).titleText;
                    i = R.string.continue_download;
                    break;
                case 4:
                    ((HomeScreenBinding) this.activity.getBinding()).titleText.setText(TextUtilKt.getResString(R.string.resource_download_fail));
                    // Clearing the flag lets the next progress event set the downloading title
                    // again.
                    this.activity.isDownloading = false;
                    return;
                case 5:
                    ResourceDetailBean.ResourceDetailData resourceDetailData = downloadInfo.detailData;
                    // Detail data carried by the download info is preferred; when it is null the
                    // activity reloads the detail for its moldId instead.
                    if (resourceDetailData != null) {
                        ResourceDetailActivity resourceDetailActivity2 = this.activity;
                        int i2 = ResourceDetailActivity.DEFAULT_VALUE;
                        resourceDetailActivity2.setupActionButton(resourceDetailData);
                        return;
                    }
                    this.activity.loadDetail(this.activity.moldId);
                    return;
                case 6:
                    // Rebuilds the action button from the detail data this listener was created
                    // with, not from downloadInfo.
                    this.activity.isDownloading = true;
                    ResourceDetailActivity resourceDetailActivity3 = this.activity;
                    resourceDetailActivity3.setupActionButton(this.data);
                    return;
                default:
                    return;
            }
            // Reached only from ordinals 2 and 3, which set both textView and i.
            textView.setText(TextUtilKt.getResString(i));
        }
    }
}
