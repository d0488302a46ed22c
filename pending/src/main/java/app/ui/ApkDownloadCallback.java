/*
 * Reacts to the end of an APK download: in both outcomes it first hides the preview view of the
 * held FeedbackReplyAdapter. It then either shows a download-failed toast or opens the stored APK
 * file with a view intent built on a content URI.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.FileProvider;

import com.renlefen.create.R;

import java.io.File;

import app.common.DownloadListener;
import app.common.ToastManager;
import com.renlefen.create.utils.TextUtilKt;

public final class ApkDownloadCallback implements DownloadListener {
    public final FeedbackReplyAdapter activity;
    public final File apkFile;

    public ApkDownloadCallback(
            FeedbackReplyAdapter activity,
            File file
    ) {
        this.activity = activity;
        this.apkFile = file;
    }

    /**
     * Progress updates are ignored, so nothing changes on screen until the download ends.
     */
    @Override
    public void onProgress() {
    }

    @Override
    public void onFailure() {
        activity.getPreviewView().hide();
        ToastManager.holder.getInstance().showText(
                TextUtilKt.getResString(R.string.download_failed)
        );
    }

    @Override
    public void onSuccess(File file) {
        activity.getPreviewView().hide();
        Context context = activity.context;
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // The read grant lets the app that receives the intent open the content URI built below.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // FileProvider maps apkFile to a content URI under this authority. getUriForFile throws
        // IllegalArgumentException if the file lies outside the provider's configured paths.
        intent.setData(
                FileProvider.getUriForFile(
                        activity.context,
                        "com.renlefen.create.provider",
                        apkFile
                )
        );
        context.startActivity(intent);
    }
}
