/*
 * Network callback for saving the resume edited in ChangeMyResumeActivity. On success it shows a
 * save-success toast, stores the returned user data as JSON under the userInfo preference and
 * finishes the activity. On error it toasts the message and leaves the activity open. onComplete
 * dismisses the loading dialog passed in.
 */
package app.listeners;

import com.renlefen.create.R;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.UserSelfBean;
import com.renlefen.create.ui.ChangeMyResumeActivity;

import com.renlefen.create.utils.TextUtilKt;
import kotlin.jvm.internal.Intrinsics;
import com.renlefen.create.net.PofiNetCallback;
import app.common.GsonHolder;
import com.renlefen.create.utils.LoadingDialogUtil;
import com.renlefen.create.utils.PreferenceUtils;
import app.common.ToastManager;

public final class ResumeSaveCallback extends PofiNetCallback {
    public final ChangeMyResumeActivity activity;
    public final LoadingDialogUtil callback;

    public ResumeSaveCallback(ChangeMyResumeActivity changeMyResumeActivity, LoadingDialogUtil loadingDialog) {
        super(UserSelfBean.class);
        this.activity = changeMyResumeActivity;
        this.callback = loadingDialog;
    }

    @Override
    public final void onComplete() {
        this.callback.dismiss();
    }

    @Override
    public final void onSuccess(GlobalBean globalBean) {
        UserSelfBean userSelfBean = (UserSelfBean) globalBean;
        String string = TextUtilKt.getResString(R.string.save_success);
        ToastManager.holder.getInstance().showText(string);
        ChangeMyResumeActivity activity2 = this.activity;
        // The stored JSON is made from the response data with the shared Gson instance, so the
        // cached userInfo matches the response rather than the fields as typed.
        PreferenceUtils.updateLocalValue(activity2, "userInfo", GsonHolder.accessor.getGson().toJson(userSelfBean.getData()));
        this.activity.finish();
    }

    @Override
    public final void onError(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        ToastManager.holder.getInstance().showMessage(str);
    }
}
