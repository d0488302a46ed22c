/*
 * Network callback for saving the edited profile, with the reply parsed as UserSelfBean. On error
 * it only shows the message. On success it serialises the reply's data with the shared Gson
 * instance and stores the JSON string under the userInfo preference key. Unlike
 * ChangeGenderCallback, it leaves the activity open, and loadUserInfo refreshes the screen
 * instead.
 */
package app.listeners;

import app.common.GsonHolder;
import com.renlefen.create.utils.PreferenceUtils;
import app.common.ToastManager;
import com.renlefen.create.net.PofiNetCallback;
import com.renlefen.create.utils.TextUtilKt;
import com.renlefen.create.R;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.UserSelfBean;
import com.renlefen.create.ui.EditProfileActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the save-profile reply. onComplete dismisses the dialog and reloads user info. Success
 * shows a toast and stores the returned data.
 */
public final class SaveUserInfoCallback extends PofiNetCallback {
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
    public final void onComplete() {
        EditProfileActivity.getDialogView(this.activity).dismiss();
        this.activity.loadUserInfo();
    }

    @Override
    public final void onSuccess(GlobalBean globalBean) {
        UserSelfBean userSelfBean = (UserSelfBean) globalBean;
        ToastManager.holder.getInstance().showText(TextUtilKt.getResString(R.string.save_success));
        // The whole data object is written as one JSON string, not field by field.
        PreferenceUtils.updateLocalValue(this.activity, "userInfo", GsonHolder.accessor.getGson().toJson(userSelfBean.getData()));
    }
}
