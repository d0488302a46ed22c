/*
 * Network callback for saving the user profile during login. On success it shows a toast and
 * writes the returned user data as JSON into the local userInfo preference. On error it shows the
 * server message, and on completion it closes the loading dialog and reloads the avatar through
 * the activity's main presenter.
 */
package app.listeners;

import com.renlefen.create.R;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.UserSelfBean;
import com.renlefen.create.ui.LoginIndexActivity;

import app.ui2.ProfileSetFragment;
import kotlin.jvm.internal.Intrinsics;
import com.renlefen.create.net.PofiNetCallback;
import com.renlefen.create.utils.TextUtilKt;
import app.common.GsonHolder;
import com.renlefen.create.utils.PreferenceUtils;
import app.common.ToastManager;

public final class LoginSaveUserCallback extends PofiNetCallback {
    public final LoginIndexActivity activity;

    @Override
    public final void onComplete() {
        LoginIndexActivity activity = this.activity;
        int defaultStep = LoginIndexActivity.DEFAULT_STEP;
        activity.getLoadingDialog().dismiss();
        ProfileSetFragment.loadAvatar(LoginIndexActivity.getMainPresenter(this.activity));
    }

    public LoginSaveUserCallback(LoginIndexActivity activity) {
        // Tells the base callback to parse responses as UserSelfBean, the type onSuccess casts
        // back to.
        super(UserSelfBean.class);
        this.activity = activity;
    }

    @Override
    public final void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        ToastManager.holder.getInstance().showMessage(msg);
    }

    @Override
    public final void onSuccess(GlobalBean bean) {
        UserSelfBean userSelf = (UserSelfBean) bean;
        ToastManager.holder.getInstance().showText(TextUtilKt.getResString(R.string.save_success));
        // Stores only the data part, serialised with the shared Gson, under the key userInfo,
        // replacing any earlier value.
        PreferenceUtils.updateLocalValue(activity, "userInfo", GsonHolder.accessor.getGson().toJson(userSelf.getData()));
    }
}
