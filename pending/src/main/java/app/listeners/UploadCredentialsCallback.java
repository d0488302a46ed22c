/*
 * Network callback for the credentials request in the feedback upload flow, with the reply parsed
 * as OSSCredentialsBean. On success it passes the credential data and the image adapter item at
 * the activity's pageIndex to uploadToOss. On error it dismisses the loading dialog and then shows
 * the message.
 */
package app.listeners;

import app.common.ToastManager;
import com.renlefen.create.net.PofiNetCallback;
import com.renlefen.create.net.data.FeedbackUploadDataBean;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.OSSCredentialsBean;
import com.renlefen.create.ui.UploadUserExperienceActivity;
import kotlin.jvm.internal.Intrinsics;

public final class UploadCredentialsCallback extends PofiNetCallback {
    public final UploadUserExperienceActivity activity;

    public UploadCredentialsCallback(UploadUserExperienceActivity uploadUserExperienceActivity) {
        super(OSSCredentialsBean.class);
        this.activity = uploadUserExperienceActivity;
    }

    @Override
    public final void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        UploadUserExperienceActivity uploadUserExperienceActivity = this.activity;
        UploadUserExperienceActivity.Launcher launcher = UploadUserExperienceActivity.Companion;
        uploadUserExperienceActivity.getLoadingDialog().dismiss();
        ToastManager.holder.getInstance().showMessage(msg);
    }

    @Override
    public final void onSuccess(GlobalBean globalBean) {
        OSSCredentialsBean response = (OSSCredentialsBean) globalBean;
        UploadUserExperienceActivity uploadUserExperienceActivity = this.activity;
        OSSCredentialsBean.Credential data = response.getData();
        // Throws NullPointerException when the reply has no data, so uploadToOss is never called
        // with null credentials.
        Intrinsics.checkNotNull(data);
        UploadUserExperienceActivity uploadUserExperienceActivity2 = this.activity;
        UploadUserExperienceActivity.Launcher launcher = UploadUserExperienceActivity.Companion;
        // The item is looked up when the reply arrives, so it is the pageIndex at that moment that
        // picks the file, not the one when the request was sent.
        Object obj = uploadUserExperienceActivity2.getImageAdapter().data.get(this.activity.pageIndex);
        Intrinsics.checkNotNullExpressionValue(obj, "mImgAdapter.data[currentUploadFileIndex]");
        UploadUserExperienceActivity.uploadToOss(uploadUserExperienceActivity, data, (FeedbackUploadDataBean) obj);
    }
}
