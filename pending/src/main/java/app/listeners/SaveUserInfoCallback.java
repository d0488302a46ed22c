package app.listeners;

import app.common.GsonHolder;
import app.common.PreferenceUtils;
import app.common.ToastManager;
import app.net.ApiCallback;
import app.utils.ResourceUtils;
import com.renlefen.create.R;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.UserSelfBean;
import com.renlefen.create.ui.EditProfileActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the save-profile reply. onStart dismisses the dialog and reloads user info. Success
 * shows a toast and stores the returned data.
 */
public final class SaveUserInfoCallback extends ApiCallback {
    public final EditProfileActivity activity;

    public SaveUserInfoCallback(EditProfileActivity editProfileActivity) {
        super(UserSelfBean.class);
        this.activity = editProfileActivity;
    }

    @Override
    public final void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        ToastManager.holder.getInstance().showMessage(msg);
    }

    @Override
    public final void onStart() {
        EditProfileActivity.getDialogView(this.activity).dismiss();
        this.activity.loadUserInfo();
    }

    @Override
    public final void onSuccess(GlobalBean globalBean) {
        UserSelfBean userSelfBean = (UserSelfBean) globalBean;
        ToastManager.holder.getInstance().showText(ResourceUtils.getString(R.string.save_success));
        // Overwrites the stored "userInfo" value with the response data, serialised by the shared
        // Gson instance.
        PreferenceUtils.updateLocalValue(this.activity, "userInfo", GsonHolder.accessor.get().toJson(userSelfBean.getData()));
    }
}
