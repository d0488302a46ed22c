/*
 * Callback for the login verification request. A network error, or a reply whose state is false,
 * shows a message and dismisses the loading dialog. A reply with a true state writes login method
 * 0, the login key and the user id to local preferences. It then passes a LoginContinuation to the
 * activity's runAfterLogin, which picks the next screen. This callback does not dismiss the
 * loading dialog on the success path.
 */
package app.listeners;

import com.renlefen.create.utils.PreferenceUtils;
import app.common.ToastManager;
import com.renlefen.create.net.PofiNetCallback;
import com.renlefen.create.net.data.VerifyLoginBean;
import com.renlefen.create.ui.LoginIndexActivity;
import kotlin.jvm.internal.Intrinsics;

// Stores the login key and user id after a successful login and continues the login flow.
public final class LoginCallback2 extends PofiNetCallback<VerifyLoginBean> {
    public final LoginIndexActivity activity;

    public LoginCallback2(LoginIndexActivity activity) {
        super(VerifyLoginBean.class);
        this.activity = activity;
    }

    @Override
    public final void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        // Network errors use showMessage, while a rejected reply uses showText.
        ToastManager.holder.getInstance().showMessage(msg);
        this.activity.getLoadingDialog().dismiss();
    }

    @Override
    public final void onSuccess(VerifyLoginBean data) {
        // A reply with a false state shows its message and stores nothing. The loading dialog is
        // dismissed on this path.
        if (!data.getState()) {
            ToastManager.holder.getInstance().showText(data.getMsg());
            this.activity.getLoadingDialog().dismiss();
        } else {
            PreferenceUtils.updateLocalValue(this.activity, "loginMethod", 0);
            LoginIndexActivity loginIndexActivity = this.activity;
            VerifyLoginBean.VerifyLogin data2 = data.getData();
            // Starts as null, so a missing data or user object stores a null uid instead of
            // throwing.
            Long uid = null;
            // A missing data object stores a null login key rather than failing.
            PreferenceUtils.updateLocalValue(loginIndexActivity, "loginKey", data2 == null ? null : data2.getLoginKey());
            LoginIndexActivity loginIndexActivity2 = this.activity;
            VerifyLoginBean.VerifyLogin data3 = data.getData();
            if (data3 != null) {
                VerifyLoginBean.VerifyLoginUser user = data3.getUser();
                if (user != null) {
                    uid = user.getUid();
                }
            }
            PreferenceUtils.updateLocalValue(loginIndexActivity2, "uid", uid);
            LoginIndexActivity loginIndexActivity3 = this.activity;
            // The continuation receives the whole reply, so it can read the data fields itself
            // once runAfterLogin calls it.
            LoginIndexActivity.runAfterLogin(loginIndexActivity3, new LoginContinuation(data, loginIndexActivity3));
        }
    }
}
