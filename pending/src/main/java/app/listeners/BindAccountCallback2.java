/*
 * Receives the result of a Google sign-in and passes it on to AccountSecurityActivity.changeBind.
 * The creator supplies the four ObjectRef holders, so it can read the values written here once the
 * callback has run. Both outcomes end by calling dismiss on the activity's view model. An error
 * adds only a toast of its message.
 */
package app.listeners;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.renlefen.create.ui.AccountSecurityActivity;

import app.avatar.BaseLoginActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.common.ToastManager;

public final class BindAccountCallback2 implements BaseLoginActivity.GoogleSignInListener {
    public final AccountSecurityActivity activity;
    public final ObjectRef<String> nameRef;
    public final ObjectRef<String> emailRef;
    public final ObjectRef<String> accountRef;
    public final ObjectRef<String> avatarRef;
    public final int requestCode;

    public BindAccountCallback2(AccountSecurityActivity accountSecurityActivity, ObjectRef<String> stringRef, ObjectRef<String> stringRef2, ObjectRef<String> stringRef3, ObjectRef<String> stringRef4, int i) {
        this.activity = accountSecurityActivity;
        this.nameRef = stringRef;
        this.emailRef = stringRef2;
        this.accountRef = stringRef3;
        this.avatarRef = stringRef4;
        this.requestCode = i;
    }

    /**
     * The account id goes into nameRef and accountRef, the ID token into emailRef and the email
     * into avatarRef. Any null among these three becomes an empty string, so changeBind never
     * receives null from them.
     */
    @Override
    public final void onSuccess(GoogleSignInAccount googleSignInAccount) {
        Intrinsics.checkNotNullParameter(googleSignInAccount, "googleSignInAccount");
        ObjectRef<String> nameRef = this.nameRef;
        String name = googleSignInAccount.getId();
        nameRef.element = name == null ? "" : name;
        ObjectRef<String> emailRef = this.emailRef;
        String email = googleSignInAccount.getIdToken();
        emailRef.element = email == null ? "" : email;
        ObjectRef<String> accountRef = this.accountRef;
        accountRef.element = nameRef.element;
        ObjectRef<String> avatarRef = this.avatarRef;
        String avatar = googleSignInAccount.getEmail();
        if (avatar == null) {
            avatar = "";
        }
        avatarRef.element = avatar;
        // changeBind is static and takes the activity first. The same id is passed as both the
        // name and the account argument, and the request code from construction is passed through
        // unchanged.
        AccountSecurityActivity.changeBind(this.activity, this.requestCode, nameRef.element, emailRef.element, accountRef.element, avatar);
        this.activity.getViewModel().dismiss();
    }

    @Override
    public final void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        ToastManager.holder.getInstance().showMessage(msg);
        this.activity.getViewModel().dismiss();
    }
}
