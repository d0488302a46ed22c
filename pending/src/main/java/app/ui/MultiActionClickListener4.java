/*
 * One click listener class serves five unrelated actions, chosen by the action code. first and
 * second are cast to different types in each case, so a wrong pairing throws ClassCastException.
 * The cases are: open a cached feedback attachment or download it first; open a resource detail
 * screen; open a course link; open the close-feedback screen for a feedback; dismiss a tips dialog
 * and start a download.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import app.common.FileDownloader;
import app.download.DownloadInfo;
import app.download.DownloadManager;
import app.slide2.DimmedDialog;
import app.ui.dialog.TipsDialog;
import com.renlefen.create.net.data.CourseDetailData;
import com.renlefen.create.net.data.FeedbackDetailSignBean;
import com.renlefen.create.net.data.ResourceDetailBean;
import com.renlefen.create.ui.CloseFeedbackActivity;
import com.renlefen.create.ui.CourseDetailActivity;
import com.renlefen.create.ui.FeedbackDetailActivity;
import com.renlefen.create.ui.ResourceDetailActivity;

import java.io.File;
import kotlin.text.StringsKt;

public final class MultiActionClickListener4 implements View.OnClickListener {
    /**
     * Codes 0 to 3 select the specific cases. Any other value runs the default dialog-and-download
     * branch.
     */
    public final int action;
    public final Object first;
    public final Object second;

    public MultiActionClickListener4(Object first, Object second, int action) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                FeedbackReplyAdapter adapter = (FeedbackReplyAdapter) this.first;
                String url = (String) this.second;
                File cacheDir = adapter.context.getExternalCacheDir();
                // Cached copy named after the last path segment of the url
                File file2 = new File((cacheDir != null ? cacheDir.getAbsolutePath() : null) + "/feedback_tmp_file/",
                        StringsKt.drop(url, url.lastIndexOf("/")));
                if (file2.exists()) {
                    Context context = adapter.context;
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, so the viewer app can read the
                    // content uri.
                    intent.addFlags(1);
                    // The authority is the package name plus ".provider", and it must match a
                    // FileProvider declared for the app.
                    intent.setData(FileProvider.getUriForFile(adapter.context, adapter.context.getPackageName() + ".provider", file2));
                    context.startActivity(intent);
                    break;
                } else {
                    // The preview view is shown while the download runs. The callback gets the
                    // adapter and the target file.
                    adapter.getPreviewView().show();
                    FileDownloader.download(file2, url, new ApkDownloadCallback(adapter, file2));
                    break;
                }
            }

            case 1: {
                ResourceListAdapter adapter = (ResourceListAdapter) this.first;
                ResourceDetailBean.ResourceDetailData mold = (ResourceDetailBean.ResourceDetailData) this.second;
                Context context = adapter.context;
                Intent intent = new Intent(adapter.context, ResourceDetailActivity.class);
                intent.putExtra("moid", mold.getMoId());
                context.startActivity(intent);
                break;
            }

            case 2: {
                CourseDetailData course = (CourseDetailData) this.first;
                CourseDetailActivity activity = (CourseDetailActivity) this.second;
                String link = course.getLink();
                // A null link makes the click do nothing.
                if (link != null) {
                    CourseDetailActivity.openLink(activity, link, null, 6);
                }
                break;
            }

            case 3: {
                FeedbackDetailActivity activity = (FeedbackDetailActivity) this.first;
                FeedbackDetailSignBean.FeedbackBean response = (FeedbackDetailSignBean.FeedbackBean) this.second;
                Intent intent = new Intent(activity, CloseFeedbackActivity.class);
                Integer id = response.getId();
                // getId() is unboxed here, so a null id throws NullPointerException.
                intent.putExtra("feedbackId", id.intValue());
                activity.startActivity(intent);
                break;
            }

            default: {
                DimmedDialog dialog = (TipsDialog) this.first;
                DownloadInfo info = (DownloadInfo) this.second;
                // The dialog is dismissed before the download is handed to the shared
                // DownloadManager instance.
                dialog.dismiss();
                DownloadManager.Companion.getInstance().startDownload(info);
            }
        }
    }
}
