/*
 * Completion handler for one OSS object upload in the feedback screen's upload chain. On an HTTP
 * 200 result it records the object's URL, then either uploads the next queued file with the same
 * credential or, after the last file, posts a follow-up task to the main handler. A non-200 result
 * and a failure each post a different task instead. The activity's URL list, queue and current
 * index are state shared across the chain, so uploads run one after another.
 */
package app.listeners;

import app.callback.DeferredTask;
import app.camera.CameraTaskRunnable;
import app.tasks.FailureRunnable;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.renlefen.create.net.data.FeedbackUploadDataBean;
import com.renlefen.create.net.data.OSSCredentialsBean;
import com.renlefen.create.ui.FeedbackActivity;

public final class FeedbackUploadCallback3 implements OSSCompletedCallback {
    public final FeedbackActivity activity;
    public final OSSCredentialsBean.Credential credential;
    public final String objectKey;

    public FeedbackUploadCallback3(FeedbackActivity activity, OSSCredentialsBean.Credential credential, String objectKey) {
        this.activity = activity;
        this.credential = credential;
        this.objectKey = objectKey;
    }

    @Override
    public void onSuccess(OSSRequest request, OSSResult result) {
        if (result.getStatusCode() == 200) {
            // The URL is the credential host, a slash, then the object key; host H and key
            // fb/1.jpg give H/fb/1.jpg.
            activity.uploadedUrls.add(credential.getHost() + "/" + objectKey);
            // Upload the next queued file until the last one is done
            if (activity.currentUploadFileIndex != activity.uploadQueue.size() - 1) {
                // With three queued files, indexes 0 and 1 advance here and start the next upload,
                // while index 2 equals size - 1 and takes the else branch.
                activity.currentUploadFileIndex++;
                FeedbackActivity.uploadFileToOss(activity, credential, (FeedbackUploadDataBean) activity.uploadQueue.get(activity.currentUploadFileIndex));
            } else {
                // Posting to the main handler makes the follow-up task run on the main thread.
                FeedbackActivity.getMainHandler(activity).post(new CameraTaskRunnable(activity, 2));
            }
        } else {
            FeedbackActivity.getMainHandler(activity).post(new DeferredTask(activity, 1));
        }
    }

    @Override
    public void onFailure(OSSRequest request, ClientException clientException, ServiceException serviceException) {
        if(clientException != null){
            // Either exception may be null, so the client exception is checked before printing.
            clientException.printStackTrace();
        }
        // Client and service failures both end in this same posted task.
        FeedbackActivity.getMainHandler(activity).post(new FailureRunnable(activity, 1));
    }
}
