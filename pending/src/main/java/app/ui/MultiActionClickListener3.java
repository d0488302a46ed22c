/*
 * Serves two click uses, chosen by type. Type 0 opens a feedback attachment, either from the local
 * cache or after downloading it. Every other value dismisses a TipsDialog and removes a download.
 * first and second hold the objects each branch needs and are cast inside onClick, so the
 * constructor arguments must match type or the click throws ClassCastException.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import app.common.FileDownloader;
import app.ui.dialog.TipsDialog;
import download.DownloadInfo;
import download.DownloadManager;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import kotlin.text.StringsKt;

public final class MultiActionClickListener3 implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    public MultiActionClickListener3(Object adapter, Object it, int type) {
        this.type = type;
        this.first = adapter;
        this.second = it;
    }

    // FeedbackReplyAdapter
    // TipsDialog
    @Override
    public final void onClick(View view) {
        switch(this.type) {
            case 0: {
                FeedbackReplyAdapter adapter = (FeedbackReplyAdapter) this.first;
                String it = (String) this.second;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(it, "$it");
                File externalCacheDir = adapter.context.getExternalCacheDir();
                // The file name keeps the slash before the last segment: "a/b/c.pdf" gives
                // "/c.pdf", which File resolves under the cache folder. The URL must contain a
                // slash, because Kotlin's drop rejects the negative count that lastIndexOf returns
                // otherwise.
                File file = new File(Intrinsics.stringPlus(externalCacheDir == null ? null
                        : externalCacheDir.getAbsolutePath(), "/feedback_tmp_file/"),
                        StringsKt.drop(it, it.lastIndexOf("/")));
                // A cached copy opens at once through a FileProvider content URI. Otherwise the
                // preview view shows while FileDownloader fetches into this same file, so a later
                // click finds it.
                if (file.exists()) {
                    Context context = adapter.context;
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.addFlags(1);
                    intent.setData(FileProvider.getUriForFile(adapter.context, "com.renlefen.create.provider", file));
                    context.startActivity(intent);
                    return;
                }
                adapter.getPreviewView().show();
                FileDownloader.download(file, it, new DownloadCallback(adapter, file));
                return;
            }
            default: {
                TipsDialog dialog = (TipsDialog) this.first;
                DownloadInfo $downloadInfo = (DownloadInfo) this.second;
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                Intrinsics.checkNotNullParameter($downloadInfo, "$downloadInfo");
                // The dialog is dismissed before the download entry is removed from
                // DownloadManager.
                dialog.dismiss();
                DownloadManager.Companion.getManager().remove($downloadInfo);
            }
        }
    }
}
