/*
 * Receives account info collected by BaseLoginActivity and sends it to ApiService.loginOauth,
 * whose response goes to a LoginVerifyCallback for the same activity. On error it shows a fixed
 * login-error notice instead of the received text and dismisses the loading dialog.
 */
package app.listeners;

import com.renlefen.create.R;
import com.renlefen.create.ui.LoginIndexActivity;

import com.renlefen.create.utils.TextUtilKt;
import app.avatar.BaseLoginActivity;
import app.net.ApiService;
import app.common.ToastManager;

public final class LoginCallback implements BaseLoginActivity.AccountInfoListener {
    public final LoginIndexActivity activity;

    public LoginCallback(LoginIndexActivity loginIndexActivity) {
        this.activity = loginIndexActivity;
    }

    @Override
    public final void onUserInfo(String str, String str2, String str3, String str4) {
        LoginIndexActivity activity2 = this.activity;
        // Only the second and third values are null-checked. The first and fourth reach loginOauth
        // as received.
        if (str2 == null) {
            str2 = "";
        }
        if (str3 == null) {
            str3 = "";
        }
        ApiService.holder.getInstance().loginOauth(str, str2, str3, 3, str4, new LoginVerifyCallback(activity2));
    }

    @Override
    public final void onError(String str) {
        String message = TextUtilKt.getResString(R.string.login_error_notice);
        ToastManager.holder.getInstance().showText(message);
        int i = LoginIndexActivity.DEFAULT_STEP;
        this.activity.getLoadingDialog().dismiss();
    }
}
