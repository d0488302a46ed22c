/*
 * Handles the reply to a birthday change, with the body parsed as a UserSelfBean. An error shows
 * its message as a toast. On success a saved toast is shown, the returned user data is stored as
 * JSON under userInfo, and the screen finishes.
 */
package app.listeners;

import com.renlefen.create.R;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.UserSelfBean;
import com.renlefen.create.ui.ChangeBirthdayActivity;

import app.common.GsonHolder;
import com.renlefen.create.utils.LoadingDialogUtil;
import com.renlefen.create.utils.PreferenceUtils;
import app.common.ToastManager;
import com.renlefen.create.net.PofiNetCallback;
import com.renlefen.create.utils.TextUtilKt;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeBirthdayCallback extends PofiNetCallback {
    public final ChangeBirthdayActivity activity;
    /**
     * Despite its name, this holds the loading dialog that onComplete closes.
     */
    public final LoadingDialogUtil callback;

    public ChangeBirthdayCallback(ChangeBirthdayActivity changeBirthdayActivity, LoadingDialogUtil loadingDialog) {
        super(UserSelfBean.class);
        this.activity = changeBirthdayActivity;
        this.callback = loadingDialog;
    }

    @Override
    public final void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        ToastManager.holder.getInstance().showMessage(msg);
    }

    @Override
    public final void onComplete() {
        // The loading dialog is closed once the reply is in. onError and onSuccess never touch
        // it.
        this.callback.dismiss();
    }

    @Override
    public final void onSuccess(GlobalBean bean) {
        UserSelfBean userSelfBean = (UserSelfBean) bean;
        ToastManager.holder.getInstance().showText(TextUtilKt.getResString(R.string.save_success));
        // Only the data part of the reply is serialized, with the shared Gson instance, and this
        // happens before the screen is finished.
        PreferenceUtils.updateLocalValue(this.activity, "userInfo", GsonHolder.accessor.getGson().toJson(userSelfBean.getData()));
        this.activity.finish();
    }
}
