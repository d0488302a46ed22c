/*
 * Bridges Google sign-in to the app's own login on LoginIndexActivity. A successful
 * GoogleSignInAccount is sent to ApiService.loginOauth with its id, id token, the id again, the
 * constant 7 and a null argument. The reply goes to the nested VerifyLoginCallback. That callback
 * either toasts the server's message, or stores the login method, login key and uid in preferences
 * and then hands the response to LoginVerifyAction through runAfterLogin. Every failure path shown
 * dismisses the activity's loading dialog.
 */
package app.listeners;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.renlefen.create.R;
import com.renlefen.create.net.data.VerifyLoginBean;
import com.renlefen.create.ui.LoginIndexActivity;

import app.avatar.BaseLoginActivity;
import com.renlefen.create.utils.PreferenceUtils;
import app.common.ToastManager;
import com.renlefen.create.net.PofiNetCallback;
import app.net.ApiService;
import com.renlefen.create.utils.TextUtilKt;

/**
 * Google login callback
 */
public final class GoogleSignInCallback implements BaseLoginActivity.GoogleSignInListener {
    /**
     * Passed on to VerifyLoginCallback, so one activity receives both the sign-in result and the
     * server reply.
     */
    public final LoginIndexActivity loginActivity;

    public GoogleSignInCallback(LoginIndexActivity loginIndexActivity) {
        this.loginActivity = loginIndexActivity;
    }

    @Override // app.avatar.BaseLoginActivity.GoogleSignInListener
    public final void onSuccess(GoogleSignInAccount googleSignInAccount) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(googleSignInAccount, "googleSignInAccount");
        // String.valueOf turns a null id or token into the text "null" instead of passing null to
        // the request.
        ApiService.holder.getInstance().loginOauth(String.valueOf(googleSignInAccount.getId()), String.valueOf(googleSignInAccount.getIdToken()), String.valueOf(googleSignInAccount.getId()), 7, null, new VerifyLoginCallback(this.loginActivity));
    }

    @Override // app.avatar.BaseLoginActivity.GoogleSignInListener
    public final void onError(String msg) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "msg");
        // When StringsKt.contains(msg, "12501") is true the error toast is skipped. The loading dialog is
        // dismissed in every case.
        if (!kotlin.text.StringsKt.contains(msg, "12501", false)) {
            ToastManager.holder.getInstance().showText(TextUtilKt.getResString(R.string.login_error_notice));
        }
        LoginIndexActivity loginIndexActivity = this.loginActivity;
        int defaultStep = LoginIndexActivity.DEFAULT_STEP;
        // Runs whether or not the toast was shown.
        loginIndexActivity.getLoadingDialog().dismiss();
    }

    /**
     * Handles the response of the OAuth login request.
     */
    public static final class VerifyLoginCallback extends PofiNetCallback<VerifyLoginBean> {
        /**
         * The same activity whose preferences are written and whose loading dialog is dismissed.
         */
        public final LoginIndexActivity loginActivity;

        public VerifyLoginCallback(LoginIndexActivity loginIndexActivity) {
            super(VerifyLoginBean.class);
            this.loginActivity = loginIndexActivity;
        }

        @Override // com.renlefen.create.net.PofiNetCallback
        public final void onSuccess(VerifyLoginBean data) {
            // A response with isSuccess false only shows its message and dismisses the loading
            // dialog: nothing is stored.
            if (!data.isSuccess()) {
                ToastManager.holder.getInstance().showText(data.getMsg());
                this.loginActivity.getLoadingDialog().dismiss();
            } else {
                // All three preference writes happen before runAfterLogin, so whatever runs there
                // can already read them.
                PreferenceUtils.updateLocalValue(this.loginActivity, "loginMethod", 1000);
                LoginIndexActivity activity = this.loginActivity;
                VerifyLoginBean.VerifyLogin data2 = data.getData();
                Long uid = null;
                // A missing data block stores null for loginKey.
                PreferenceUtils.updateLocalValue(activity, "loginKey", data2 == null ? null : data2.getLoginKey());
                LoginIndexActivity activity2 = this.loginActivity;
                VerifyLoginBean.VerifyLogin data3 = data.getData();
                if (data3 != null) {
                    VerifyLoginBean.VerifyLoginUser user = data3.getUser();
                    if (user != null) {
                        uid = user.getUid();
                    }
                }
                // uid stays null when either data or user is absent, and that null is what gets
                // stored.
                PreferenceUtils.updateLocalValue(activity2, "uid", uid);
                LoginIndexActivity loginIndexActivity = this.loginActivity;
                // The whole response is passed on, because LoginVerifyAction inspects its third
                // block to choose the next screen.
                LoginIndexActivity.runAfterLogin(loginIndexActivity, new LoginVerifyAction(data, loginIndexActivity));
            }
        }

        /**
         * This failure path also dismisses the loading dialog within VerifyLoginCallback.
         */
        @Override // com.renlefen.create.net.PofiNetCallback
        public final void onError(String msg) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "msg");
            ToastManager.holder.getInstance().showMessage(msg);
            LoginIndexActivity loginIndexActivity2 = this.loginActivity;
            int defaultStep = LoginIndexActivity.DEFAULT_STEP;
            // Dismissed after the message, matching the isSuccess false branch above.
            loginIndexActivity2.getLoadingDialog().dismiss();
        }
    }
}
