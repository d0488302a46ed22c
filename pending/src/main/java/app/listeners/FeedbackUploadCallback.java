/*
 * Drives a one-at-a-time upload of feedback images to object storage. Each successful put records
 * the file's URL on the activity, then either starts the next image from the activity's adapter
 * or, after the last one, posts a task to the main handler. A non-200 reply or a failure ends the
 * chain and posts a different task to the same handler.
 */
package app.listeners;

import android.os.Handler;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.renlefen.create.net.data.FeedbackUploadDataBean;
import com.renlefen.create.net.data.OSSCredentialsBean;
import com.renlefen.create.ui.UploadUserExperienceActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackUploadCallback implements OSSCompletedCallback {
    public final UploadUserExperienceActivity activity;
    /**
     * The same credential is used for every image in the chain, and its host starts each stored
     * URL.
     */
    public final OSSCredentialsBean.Credential credential;
    public final String fileName;

    public FeedbackUploadCallback(UploadUserExperienceActivity activity, OSSCredentialsBean.Credential credential, String fileName) {
        this.activity = activity;
        this.credential = credential;
        this.fileName = fileName;
    }

    @Override
    public void onSuccess(OSSRequest request, OSSResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        Runnable r;
        Handler handler;
        if (result.getStatusCode() == 200) {
            // The URL is the host, "/", then the file name given at construction: host "h" and
            // file "a.png" give "h/a.png".
            activity.uploadedUrls.add(credential.getHost() + "/" + fileName);
            // With three images the index goes 0, 1, 2; only when it equals size - 1 = 2 is the
            // final task posted.
            if (activity.currentUploadFileIndex == activity.getMImgAdapter().data.size() - 1) {
                handler = UploadUserExperienceActivity.getMainHandler(activity);
                r = new androidx.appcompat.widget.d1_2(activity, 3);
            } else {
                // The index moves before the lookup, so the next item is uploaded rather than the
                // one just sent; the return skips the post at the end.
                activity.currentUploadFileIndex++;
                UploadUserExperienceActivity uploadUserExperienceActivity = activity;
                OSSCredentialsBean.Credential credential = this.credential;
                Object feedbackUploadDataBean = activity.getMImgAdapter().data.get(activity.currentUploadFileIndex);
                Intrinsics.checkNotNullExpressionValue(feedbackUploadDataBean, "mImgAdapter.data[currentUploadFileIndex]");
                UploadUserExperienceActivity.uploadToOss(uploadUserExperienceActivity, credential, (FeedbackUploadDataBean) feedbackUploadDataBean);
                return;
            }
        } else {
            handler = UploadUserExperienceActivity.getMainHandler(activity);
            r = new androidx.appcompat.widget.c1_2(activity, 3);
        }
        handler.post(r);
    }

    @Override
    public void onFailure(OSSRequest request, ClientException clientException, ServiceException serviceException) {
        if (clientException != null) {
            clientException.printStackTrace();
        }
        UploadUserExperienceActivity.getMainHandler(activity).post(new androidx.appcompat.widget.y0(activity, 4));
    }
}
