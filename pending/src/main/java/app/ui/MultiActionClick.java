package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.renlefen.create.R;
import com.renlefen.create.net.data.PainterMainListBean;
import com.renlefen.create.net.data.ResourceDetailBean;
import com.renlefen.create.ui.DrawsDetailActivity;
import com.renlefen.create.ui.FeedbackDetailActivity;
import com.renlefen.create.ui.ResourceDetailActivity;

import com.renlefen.create.app.PofiDataStorage;
import app.common.FileDownloader;
import app.common.ToastManager;
import app.listeners.FeedbackDownloadCallback;
import app.ui.dialog.TipsDialog;
import com.renlefen.create.utils.TextUtilKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.File;

/**
 * One listener for three unrelated clicks. action picks the branch and fixes what target and
 * payload must be; a mismatched pair fails with ClassCastException on click.
 */
public final class MultiActionClick implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Object payload;

    public MultiActionClick(Object target, Object payload, int action) {
        super();
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0 -> {
                // Action 0: target is the adapter and payload the clicked item.
                var adapter = (PortfolioMainAdapter) target;
                var item = (PainterMainListBean.Data) payload;
                {
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNullParameter(item, "$this_run");
                    adapter.context.startActivity(new Intent(adapter.context, DrawsDetailActivity.class).putExtra("poid", item.getPoid()));
                    return;
                }
            }
            case 1 -> {
                // Action 1: payload is the file URL. The file is cached under the external cache
                // dir by its last path segment.
                var activity = (FeedbackDetailActivity) target;
                var it = (String) payload;
                {
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(it, "$it");
                    Uri uri;
                    File tempIconFile;
                    File cacheDir = activity.getExternalCacheDir();
                    String filePath = ((cacheDir != null ? cacheDir.getAbsolutePath() : null) + "/feedback_tmp_file/");
                    // The URL must contain a slash, and drop keeps it. For example, "a/b/c.png"
                    // gives index 3 and name "/c.png", which resolves to c.png inside tempDir.
                    int lastSlashIndex = StringsKt.lastIndexOf(it, "/", StringsKt.getLastIndex(it), false);
                    File tempDir = new File(filePath);
                    String fileName = StringsKt.drop(it, lastSlashIndex);
                    tempIconFile = new File(tempDir, fileName);
                    // A cached copy opens directly. Otherwise it is downloaded to the same path
                    // and the callback receives that file.
                    if (tempIconFile.exists()) {
                        Intent fileIntent = new Intent();
                        fileIntent.setAction(Intent.ACTION_VIEW);
                        // Lets the viewing app read the content URI. The authority must match the
                        // FileProvider declared for this package.
                        fileIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        uri = FileProvider.getUriForFile(activity, "com.renlefen.create.provider", tempIconFile);
                        fileIntent.setData(uri);
                        activity.startActivity(fileIntent);
                    } else {
                        activity.getProgressDialog().show();
                        FileDownloader.download(tempIconFile, it, new FeedbackDownloadCallback(activity, tempIconFile));
                    }
                }
            }
            default -> {
                // Default: target is the confirmation dialog and payload the detail activity.
                var dialog = (TipsDialog) target;
                var activity = (ResourceDetailActivity) payload;

                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                dialog.dismiss();
                String path = PofiDataStorage.Companion.getRESOURCE_MOLD_FOLDER();
                var resourceData = activity.resourceData;
                // The delete result is not checked, so a missing file is not treated as an error.
                new File(path, Intrinsics.stringPlus(resourceData == null ? null : resourceData.getMoId(), ".pmf")).delete();

                ResourceDetailBean.ResourceDetailData resource = activity.resourceData;
                if (resource != null) {
                    // Rebuilds the action button now that the local file is gone.
                    activity.setupActionButton(resource);
                }

                ToastManager.holder.getInstance().showIconMessage(R.mipmap.ic_right_999d9c, TextUtilKt.getResString(R.string.delete_finish));

                activity.getActionController().hide();
            }
        }
    }
}
