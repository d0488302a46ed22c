/*
 * Receives account details from a login provider and forwards them to
 * AccountSecurityActivity.changeBind for the given srcType. The four ObjectRef holders are shared
 * with whoever built the callback, so values written here stay visible to that code. Both outcomes
 * dismiss the view model's loading state.
 */
package app.listeners;

import com.renlefen.create.ui.AccountSecurityActivity;

import app.avatar.BaseLoginActivity;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.common.ToastManager;

public final class AccountBindCallback2 implements BaseLoginActivity.AccountInfoListener {
    public final AccountSecurityActivity activity;
    public final ObjectRef<String> fieldRef1;
    public final ObjectRef<String> fieldRef2;
    public final ObjectRef<String> fieldRef3;
    public final ObjectRef<String> fieldRef4;
    public final int srcType;

    public AccountBindCallback2(ObjectRef<String> stringRef, ObjectRef<String> stringRef2, ObjectRef<String> stringRef3, ObjectRef<String> stringRef4, AccountSecurityActivity accountSecurityActivity, int i) {
        this.fieldRef1 = stringRef;
        this.fieldRef2 = stringRef2;
        this.fieldRef3 = stringRef3;
        this.fieldRef4 = stringRef4;
        this.activity = accountSecurityActivity;
        this.srcType = i;
    }

    @Override
    public final void onError(String str) {
        ToastManager.holder.getInstance().showMessage(str);
        this.activity.getViewModel().dismiss();
    }

    @Override
    public final void onUserInfo(String str, String str2, String str3, String str4) {
        // The first value is always overwritten, even with null. The other three replace the held
        // value only when non-null, so a null keeps what the ref held before. Example: if
        // fieldRef3 held "a" and str3 is null, changeBind still receives "a".
        this.fieldRef1.element = str;
        if (str2 != null) {
            this.fieldRef2.element = str2;
        }
        if (str3 != null) {
            this.fieldRef3.element = str3;
        }
        if (str4 != null) {
            this.fieldRef4.element = str4;
        }
        AccountSecurityActivity.changeBind(this.activity, this.srcType, this.fieldRef1.element, this.fieldRef2.element, this.fieldRef3.element, this.fieldRef4.element);
        this.activity.getViewModel().dismiss();
    }
}
