/*
 * Network callback for the gender update, with the reply parsed as UserSelfBean. The loading
 * dialog belongs to the caller and is passed in, not taken from the activity. On success it shows
 * the save toast and writes the reply's data as JSON under userInfo before it finishes the
 * activity. On error it only shows the message and leaves the screen open.
 */
package app.listeners;

import app.common.GsonHolder;
import com.renlefen.create.utils.LoadingDialogUtil;
import com.renlefen.create.utils.PreferenceUtils;
import app.common.ToastManager;
import com.renlefen.create.net.PofiNetCallback;
import com.renlefen.create.utils.TextUtilKt;
import com.renlefen.create.R;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.UserSelfBean;
import com.renlefen.create.ui.ChangeGenderActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the gender change reply. onComplete dismisses the given loading dialog. Success stores the
 * returned profile and closes the screen.
 */
public final class ChangeGenderCallback extends PofiNetCallback {
    public final ChangeGenderActivity activity;
    /**
     * Caller's loading dialog; only onComplete uses it.
     */
    public final LoadingDialogUtil presenter;

    public ChangeGenderCallback(ChangeGenderActivity changeGenderActivity, LoadingDialogUtil loadingDialog) {
        super(UserSelfBean.class);
        this.activity = changeGenderActivity;
        this.presenter = loadingDialog;
    }

    @Override
    public final void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        ToastManager.holder.getInstance().showMessage(msg);
    }

    @Override
    public final void onComplete() {
        this.presenter.dismiss();
    }

    @Override
    public final void onSuccess(GlobalBean globalBean) {
        UserSelfBean userSelfBean = (UserSelfBean) globalBean;
        ToastManager.holder.getInstance().showText(TextUtilKt.getResString(R.string.save_success));
        PreferenceUtils.updateLocalValue(this.activity, "userInfo", GsonHolder.accessor.getGson().toJson(userSelfBean.getData()));
        // The userInfo write call is made before finish, in this same method.
        this.activity.finish();
    }
}
