/*
 * Handles the login verification response for LoginIndexActivity. When the response state is
 * false, it only shows the response message. When the state is true, it stores the login method,
 * login key and uid in local storage and then hands control to runAfterLogin with a
 * LoginShowFragmentAction. Errors show a toast and dismiss the loading dialog.
 */
package app.listeners;

import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.VerifyLoginBean;
import com.renlefen.create.ui.LoginIndexActivity;

import kotlin.jvm.internal.Intrinsics;
import com.renlefen.create.net.PofiNetCallback;
import com.renlefen.create.utils.DataStoreUtilKt;
import app.common.ToastManager;

public final class LoginVerifyCallback4 extends PofiNetCallback {
    public final LoginIndexActivity activity;

    public LoginVerifyCallback4(LoginIndexActivity loginIndexActivity) {
        super(VerifyLoginBean.class);
        this.activity = loginIndexActivity;
    }

    @Override
    public final void onError(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        ToastManager.holder.get().showMessage(str);
        int i = LoginIndexActivity.DEFAULT_STEP;
        this.activity.getLoadingDialog().dismiss();
    }

    @Override
    public final void onSuccess(GlobalBean globalBean) {
        VerifyLoginBean verifyLoginBean = (VerifyLoginBean) globalBean;
        if (!verifyLoginBean.getState()) {
            ToastManager.holder.get().showText(verifyLoginBean.getMsg());
        } else {
            DataStoreUtilKt.updateLocalValue(this.activity, "loginMethod", 1002);
            LoginIndexActivity activity3 = this.activity;
            VerifyLoginBean.VerifyLogin data = verifyLoginBean.getData();
            // loginKey is stored as null when data is missing. uid is stored as null when either
            // data or its user is missing.
            DataStoreUtilKt.updateLocalValue(activity3, "loginKey", data != null ? data.getLoginKey() : null);
            LoginIndexActivity activity4 = this.activity;
            VerifyLoginBean.VerifyLogin data2 = verifyLoginBean.getData();
            Long uid = null;
            if (data2 != null) {
                VerifyLoginBean.VerifyLoginUser user = data2.getUser();
                if (user != null) {
                    uid = user.getUid();
                }
            }
            DataStoreUtilKt.updateLocalValue(activity4, "uid", uid);
            LoginIndexActivity activity5 = this.activity;
            // runAfterLogin receives the activity and an action built from the whole response, so
            // the next step has access to all of its data.
            LoginIndexActivity.runAfterLogin(activity5, new LoginShowFragmentAction(verifyLoginBean, activity5));
        }
    }
}
