/*
 * Network callback for the login verify request, with the reply parsed as VerifyLoginBean. When
 * the reply's state is true, it writes loginMethod 1, the loginKey and the user's uid to local
 * preferences. It then passes a LoginFragmentAction that wraps the whole response to
 * runAfterLogin. On a network error it shows the message and dismisses the activity's loading
 * dialog.
 */
package app.listeners;

import com.renlefen.create.utils.PreferenceUtils;
import app.common.ToastManager;
import com.renlefen.create.net.PofiNetCallback;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.VerifyLoginBean;
import com.renlefen.create.ui.LoginIndexActivity;
import kotlin.jvm.internal.Intrinsics;

public final class LoginVerifyCallback extends PofiNetCallback {
    public final LoginIndexActivity activity;

    public LoginVerifyCallback(LoginIndexActivity loginIndexActivity) {
        super(VerifyLoginBean.class);
        this.activity = loginIndexActivity;
    }

    @Override
    public final void onSuccess(GlobalBean globalBean) {
        VerifyLoginBean response = (VerifyLoginBean) globalBean;
        // When state is false the method only shows the server message and returns, and no
        // preference is written.
        if (!response.getState()) {
            ToastManager.holder.getInstance().showText(response.getMsg());
            return;
        }
        PreferenceUtils.updateLocalValue(this.activity, "loginMethod", 1);
        LoginIndexActivity loginIndexActivity = this.activity;
        VerifyLoginBean.VerifyLogin data = response.getData();
        Long uid = null;
        // When data is null, null is passed as loginKey instead of the write being skipped; uid
        // below works the same way when data or user is missing.
        PreferenceUtils.updateLocalValue(loginIndexActivity, "loginKey", data == null ? null : data.getLoginKey());
        LoginIndexActivity loginIndexActivity2 = this.activity;
        VerifyLoginBean.VerifyLogin data2 = response.getData();
        if (data2 != null) {
            VerifyLoginBean.VerifyLoginUser user = data2.getUser();
            if (user != null) {
                uid = user.getUid();
            }
        }
        PreferenceUtils.updateLocalValue(loginIndexActivity2, "uid", uid);
        LoginIndexActivity loginIndexActivity3 = this.activity;
        // The action reads data.third and the user nickname from this same response.
        LoginIndexActivity.runAfterLogin(loginIndexActivity3, new LoginFragmentAction(response, loginIndexActivity3));
    }

    @Override
    public final void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        ToastManager.holder.getInstance().showMessage(msg);
        LoginIndexActivity loginIndexActivity = this.activity;
        int i = LoginIndexActivity.DEFAULT_STEP;
        loginIndexActivity.getLoadingDialog().dismiss();
    }
}
