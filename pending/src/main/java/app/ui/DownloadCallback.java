/*
 * On success, opens the file given at construction in an external viewer through a FileProvider
 * Uri; on failure, shows a download-failed toast. Both paths first hide the host adapter's preview
 * view, and progress callbacks are ignored.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.FileProvider;

import app.common.DownloadListener;
import app.common.ToastManager;
import com.renlefen.create.R;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import com.renlefen.create.utils.TextUtilKt;

public final class DownloadCallback implements DownloadListener {
    public final FeedbackReplyAdapter host;
    public final File file;

    public DownloadCallback(FeedbackReplyAdapter feedbackReplyAdapter, File file) {
        this.host = feedbackReplyAdapter;
        this.file = file;
    }

    @Override
    public final void onFailure() {
        this.host.getPreviewView().hide();
        ToastManager.Instance.get().show(TextUtilKt.getResString(R.string.download_failed));
    }

    @Override
    public final void onProgress() {
    }

    @Override
    public final void onSuccess(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        this.host.getPreviewView().hide();
        Context context = this.host.context;
        FeedbackReplyAdapter feedbackReplyAdapter = this.host;
        File file2 = this.file;
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        // Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, letting the receiving app read
        // the content Uri.
        intent.addFlags(1);
        // The authority must match a FileProvider declared for the app and the file must lie under
        // its configured paths, or getUriForFile throws; the Uri is built from the stored file,
        // the callback argument being only null-checked.
        intent.setData(FileProvider.getUriForFile(feedbackReplyAdapter.context, "com.renlefen.create.provider", file2));
        context.startActivity(intent);
    }
}
