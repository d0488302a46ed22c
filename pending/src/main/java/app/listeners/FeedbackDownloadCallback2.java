/*
 * Download listener for a feedback detail screen that dismisses the activity's image adapter on
 * either outcome. It then toasts a failure, or, on success, opens the file stored at construction
 * in a viewer through a FileProvider content URI. Progress events are ignored.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.FileProvider;

import com.renlefen.create.R;
import com.renlefen.create.ui.FeedbackDetailActivity;
import kotlin.jvm.internal.Intrinsics;
import com.renlefen.create.utils.TextUtilKt;
import app.common.DownloadListener;
import app.common.ToastManager;

import java.io.File;

public final class FeedbackDownloadCallback2 implements DownloadListener {
    public final FeedbackDetailActivity activity;
    /**
     * File opened on success; the file passed to onSuccess is only checked for null.
     */
    public final File file;

    @Override
    public final void onFailure() {
        FeedbackDetailActivity activity = this.activity;
        int noFlags = FeedbackDetailActivity.NO_FLAGS;
        activity.getImageAdapter().dismiss();
        ToastManager.holder.getInstance().showText(TextUtilKt.getResString(R.string.download_failed));
    }

    @Override
    public final void onSuccess(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        FeedbackDetailActivity activity = this.activity;
        int noFlags = FeedbackDetailActivity.NO_FLAGS;
        activity.getImageAdapter().dismiss();
        Context context = this.activity;
        Intent intent = new Intent();
        File targetFile = this.file;
        // Open the downloaded file with a read grant through the app's FileProvider.
        intent.setAction("android.intent.action.VIEW");
        // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the viewer read the content
        // URI.
        intent.addFlags(1);
        // The authority, package name plus ".provider", must match a manifest FileProvider whose
        // paths cover this file, or getUriForFile throws IllegalArgumentException.
        intent.setData(FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", targetFile));
        // If no installed app handles the view intent, startActivity throws
        // ActivityNotFoundException.
        context.startActivity(intent);
    }

    public FeedbackDownloadCallback2(FeedbackDetailActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public final void onProgress() {}
}
