/*
 * Handles the reply to a login verification from LoginIndexActivity. For a successful reply, the
 * login method, login key and user id are written to the data store before runAfterLogin runs a
 * VerifyLoginAction. A reply marked unsuccessful only shows its message. A transport failure shows
 * the message and hides the loading indicator.
 */
package app.listeners;

import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.VerifyLoginBean;
import com.renlefen.create.ui.LoginIndexActivity;

import com.renlefen.create.net.PofiNetCallback;
import com.renlefen.create.utils.DataStoreUtilKt;
import app.common.ToastManager;

public final class LoginVerifyCallback3 extends PofiNetCallback {
    public final LoginIndexActivity activity;

    public LoginVerifyCallback3(LoginIndexActivity loginIndexActivity) {
        super(VerifyLoginBean.class);
        this.activity = loginIndexActivity;
    }

    @Override
    public final void onFailure(String str) {
        ToastManager.holder.getInstance().showMessage(str);
        this.activity.getLoadingDialog().dismissLoading();
    }

    @Override
    public final void onSuccess(GlobalBean globalBean) {
        VerifyLoginBean verifyLoginBean2 = (VerifyLoginBean) globalBean;
        // This early return leaves the loading dialog as it is and stores nothing.
        if (!verifyLoginBean2.isSuccess()) {
            ToastManager.holder.getInstance().show(verifyLoginBean2.getMessage());
            return;
        }
        DataStoreUtilKt.updateLocalValue(this.activity, "loginMethod", Integer.valueOf(1001));
        LoginIndexActivity loginIndexActivity = this.activity;
        VerifyLoginBean.VerifyLogin data = verifyLoginBean2.getData();
        // Missing data stores null for loginKey. uid likewise becomes null when either data or its
        // user is absent.
        DataStoreUtilKt.updateLocalValue(loginIndexActivity, "loginKey", data == null ? null : data.getLoginKey());
        LoginIndexActivity loginIndexActivity2 = this.activity;
        VerifyLoginBean.VerifyLogin data2 = verifyLoginBean2.getData();
        VerifyLoginBean.VerifyLoginUser verifyLoginUser = null;
        if (data2 != null) {
            verifyLoginUser = data2.getUser();
        }
        DataStoreUtilKt.updateLocalValue(loginIndexActivity2, "uid", verifyLoginUser == null ? null : verifyLoginUser.getUid());
        LoginIndexActivity loginIndexActivity3 = this.activity;
        // The values are stored first, so they are already written when runAfterLogin is called.
        LoginIndexActivity.runAfterLogin(loginIndexActivity3, new VerifyLoginAction(verifyLoginBean2, loginIndexActivity3));
    }
}
