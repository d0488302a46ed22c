/*
 * Listens to a Facebook login and hands its result to AccountSecurityActivity.changeBind. start
 * shows the view model's loading state, and cancel, error and success each hide it again, so every
 * outcome undoes start. On success the ObjectRef holders shared with the creator are filled before
 * changeBind runs.
 */
package app.listeners;

import com.renlefen.create.ui.AccountSecurityActivity;

import app.avatar.BaseLoginActivity;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.common.ToastManager;

public final class BindAccountCallback3 implements BaseLoginActivity.FacebookLoginListener {
    public final AccountSecurityActivity activity;
    public final ObjectRef<String> nameRef;
    public final ObjectRef<String> emailRef;
    public final ObjectRef<String> accountRef;
    public final ObjectRef<String> avatarRef;
    public final int requestCode;

    public BindAccountCallback3(AccountSecurityActivity accountSecurityActivity, ObjectRef<String> stringRef, ObjectRef<String> stringRef2, ObjectRef<String> stringRef3, ObjectRef<String> stringRef4, int i) {
        this.activity = accountSecurityActivity;
        this.nameRef = stringRef;
        this.emailRef = stringRef2;
        this.accountRef = stringRef3;
        this.avatarRef = stringRef4;
        this.requestCode = i;
    }

    @Override
    public final void onError(String str) {
        ToastManager.holder.get().showMessage(str);
        this.activity.getViewModel().hideLoading();
    }

    @Override
    public final void onSuccess(com.facebook.login.LoginResult loginResult) {
        // The user id fills nameRef and accountRef, and the access token fills emailRef. avatarRef
        // is set to an empty string, and the same empty string goes to changeBind, since no
        // picture is read from the login result.
        ObjectRef<String> nameRef = this.nameRef;
        com.facebook.AccessToken accessToken = loginResult.getAccessToken();
        nameRef.element = accessToken.getUserId();
        ObjectRef<String> emailRef = this.emailRef;
        emailRef.element = accessToken.getToken();
        ObjectRef<String> accountRef = this.accountRef;
        accountRef.element = nameRef.element;
        this.avatarRef.element = "";
        AccountSecurityActivity.changeBind(this.activity, this.requestCode, nameRef.element, emailRef.element, accountRef.element, "");
        this.activity.getViewModel().hideLoading();
    }

    @Override
    public final void cancel() {
        this.activity.getViewModel().hideLoading();
    }

    @Override
    public final void start() {
        this.activity.getViewModel().showLoading();
    }
}
