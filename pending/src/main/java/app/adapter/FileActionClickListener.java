package app.adapter;

import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.renlefen.create.databinding.ActivityUserExperienceDetailBinding;
import app.common.AppUiKt;
import com.renlefen.create.utils.GlobalJumpLinkUtilKt;
import app.common.FileDownloader;
import app.listeners.FeedbackDownloadCallback2;
import app.listeners.LikeCallback;
import com.renlefen.create.net.ApiService;
import app.slide.MoveFolderSlideView;
import com.renlefen.create.utils.ClickEventUtil;
import app.ui.dialog.TipsDialog;

import com.renlefen.create.net.data.ExperienceAndInspirationBean;
import com.renlefen.create.net.data.IndexDataBean;
import com.renlefen.create.net.data.UserSelfBean;
import com.renlefen.create.ui.FeedbackDetailActivity;
import com.renlefen.create.ui.LoginIndexActivity;
import com.renlefen.create.ui.UserExperienceDetailActivity;

import java.io.File;
import kotlin.text.StringsKt;

/**
 * Four actions by type: 0 routes a banner link, 1 opens or downloads a feedback attachment, 2
 * toggles a like, and any other value moves folders using the dialog's text.
 */
public final class FileActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    public FileActionClickListener(Object object, Object object2, int i) {
        this.type = i;
        this.first = object;
        this.second = object2;
    }

    @Override
    public final void onClick(View view) {
        String absolutePath = null;
        switch (this.type) {
            case 0: {
                final IndexDataBean.IndexContentDataBean content = (IndexDataBean.IndexContentDataBean) first;
                final CourseBannerAdapter adapter = (CourseBannerAdapter) second;
                GlobalJumpLinkUtilKt.globalJumpLink(content.getJump(), adapter.context);
                return;
            }
            case 1: {
                final FeedbackDetailActivity activity = (FeedbackDetailActivity) first;
                final String url = (String) second;
                File externalCacheDir = activity.getExternalCacheDir();
                if (externalCacheDir != null) {
                    absolutePath = externalCacheDir.getAbsolutePath();
                }
                String dirPath = absolutePath + "/feedback_tmp_file/";
                String fileName = StringsKt.drop(url, url.lastIndexOf("/"));
                // The same url always maps to the same file, so a later tap opens the copy already
                // on disk instead of downloading again.
                File file = new File(dirPath, fileName);
                if (file.exists()) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the viewer read
                    // the content URI.
                    intent.addFlags(1);
                    // The authority must match a declared FileProvider whose paths cover this
                    // file. Otherwise getUriForFile throws IllegalArgumentException.
                    intent.setData(FileProvider.getUriForFile(activity, "com.renlefen.create.provider", file));
                    activity.startActivity(intent);
                } else {
                    activity.getLoadingDialog().show();
                    FileDownloader.download(file, url, new FeedbackDownloadCallback2(activity, file));
                }
                return;
            }
            case 2: {
                final UserExperienceDetailActivity activity = (UserExperienceDetailActivity) first;
                final ActivityUserExperienceDetailBinding detailBinding = (ActivityUserExperienceDetailBinding) second;
                final long currentTimeMillis = System.currentTimeMillis();
                // ignore taps that follow the previous one within 500 ms
                final boolean accepted = ClickEventUtil.INSTANCE.isClickAllowed();
                // The ClickEventUtil timestamp is shared with the collect button, so a like within 500
                // ms of a collect tap, or of any other tap stamped there, is dropped.
                if (accepted) {
                    final UserSelfBean.UserSelfData userData = AppUiKt.getCachedUserInfo(activity);
                    if ((userData == null ? null : userData.getUser()) != null) {
                        final ExperienceAndInspirationBean.Data data = activity.dataList.get(detailBinding.viewPager.getCurrentItem());
                        // Flips the like: 0 becomes 1, and any other value becomes 0.
                        final int like = data.isLike() == 0 ? 1 : 0;
                        final int id = data.getId();
                        final long uid = data.getUid();
                        // The page index is passed so the callback updates the page that was
                        // tapped.
                        final int currentItem = detailBinding.viewPager.getCurrentItem();
                        ApiService.Companion.getInstance().experienceLike(like, id, uid, new LikeCallback(activity, currentItem, like));
                    } else {
                        activity.startActivity(new Intent(activity, LoginIndexActivity.class));
                    }
                }
                return;
            }
            default: {
                final TipsDialog dialog = (TipsDialog) first;
                final MoveFolderSlideView slideView = (MoveFolderSlideView) second;
                dialog.dismiss();
                // The input text is read from the dialog's binding after dismiss, which still
                // holds it.
                MoveFolderSlideView.moveFolders(slideView, dialog.binding.input.getText().toString(), null, 2);
                return;
            }
        }
    }
}
