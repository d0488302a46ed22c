/*
 * Drives the Facebook sign-in on LoginIndexActivity. start shows the loading dialog and logs the
 * chosen method, success exchanges the Facebook token with the server, and cancel or error close
 * the dialog. On success the dialog stays open here, and LoginVerifyCallback handles the server's
 * answer.
 */
package app.listeners;

import com.renlefen.create.R;
import com.renlefen.create.ui.LoginIndexActivity;

import com.renlefen.create.utils.TextUtilKt;
import com.facebook.login.LoginResult;
import app.avatar.BaseLoginActivity;
import app.net.ApiService;
import app.common.ContentHelper;
import app.common.ToastManager;
import kotlin.Pair;

public final class LoginListener implements BaseLoginActivity.FacebookLoginListener {
    public final LoginIndexActivity activity;

    public LoginListener(LoginIndexActivity loginIndexActivity) {
        this.activity = loginIndexActivity;
    }

    @Override
    public final void onSuccess(LoginResult facebookLoginResult) {
        ApiService api = ApiService.holder.getInstance();
        String str = facebookLoginResult.getAccessToken().getUserId();
        // The Facebook user id is passed twice, as the first and third argument, with the access
        // token between them.
        api.loginOauth(str, facebookLoginResult.getAccessToken().getToken(), str, 8, null, new LoginVerifyCallback(this.activity));
    }

    @Override
    public final void onError(String str) {
        // The incoming message is not shown; the toast always uses a fixed resource string.
        ToastManager.holder.getInstance().show(TextUtilKt.getResString(R.string.login_error_notice));
        this.activity.getLoadingDialog().dismiss();
    }

    @Override
    public final void cancel() {
        this.activity.getLoadingDialog().dismiss();
    }

    @Override
    public final void start() {
        this.activity.getLoadingDialog().show();
        ContentHelper.logEvent("n_register_method", new Pair<>("method", "facebook"));
    }
}
