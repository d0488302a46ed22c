package auth;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import app.avatar.BaseLoginActivity;

/**
 * Receives the account parsed by BaseLoginActivity.GoogleSignInContract. A null account means the
 * contract has already told googleListener about the failure, so only a real account is passed on.
 */
public final class SignInResultCallback implements ActivityResultCallback<GoogleSignInAccount> {
    public final BaseLoginActivity<?> activity;

    public SignInResultCallback(BaseLoginActivity<?> activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(GoogleSignInAccount account) {
        BaseLoginActivity.GoogleSignInListener listener = this.activity.googleListener;
        if (account != null && listener != null) {
            listener.onSuccess(account);
        }
    }
}
