/*
 * Receives the storage credentials needed before FeedbackActivity uploads its files, then starts
 * the upload of the current item. The loading dialog is switched to progress mode, sized from the
 * activity's upload list. On error the dialog is closed and the server message shown.
 */
package app.listeners;

import com.renlefen.create.R;
import com.renlefen.create.net.data.FeedbackUploadDataBean;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.OSSCredentialsBean;
import com.renlefen.create.ui.FeedbackActivity;

import com.renlefen.create.utils.TextUtilKt;
import kotlin.jvm.internal.Intrinsics;
import com.renlefen.create.net.PofiNetCallback;
import app.common.ToastManager;

public final class FeedbackUploadCallback2 extends PofiNetCallback {
    public final FeedbackActivity activity;

    public FeedbackUploadCallback2(FeedbackActivity feedbackActivity) {
        super(OSSCredentialsBean.class);
        this.activity = feedbackActivity;
    }

    @Override
    public final void onSuccess(GlobalBean globalBean) {
        OSSCredentialsBean oSSCredentialsBean2 = (OSSCredentialsBean) globalBean;
        // Each file gets 100 progress units, so three queued items give a maximum of 300.
        this.activity.getLoadingDialog().setProgressMax(this.activity.uploadItems.size() * 100);
        this.activity.getLoadingDialog().binding.messageText.setText(TextUtilKt.getResString(R.string.file_uploading));
        FeedbackActivity feedbackActivity = this.activity;
        OSSCredentialsBean.Credential data = oSSCredentialsBean2.getData();
        // A reply without credentials throws here, before any upload begins.
        Intrinsics.checkNotNull(data);
        FeedbackActivity feedbackActivity2 = this.activity;
        // uploadSequence selects which queued item is sent and must be a valid index into
        // uploadItems.
        Object obj = feedbackActivity2.uploadItems.get(feedbackActivity2.uploadSequence);
        Intrinsics.checkNotNullExpressionValue(obj, "uploadQueue[currentUploadFileIndex]");
        FeedbackActivity.uploadFileToOss(feedbackActivity, data, (FeedbackUploadDataBean) obj);
    }

    @Override
    public final void onError(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        this.activity.getLoadingDialog().dismiss();
        ToastManager.holder.getInstance().showMessage(str);
    }
}
