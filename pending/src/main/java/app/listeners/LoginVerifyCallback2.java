/*
 * Handles the login verification response. A false state shows the server message and dismisses
 * the loading dialog. On success it stores the login method, login key and user id in local
 * preferences, then passes a VerifyLoginAction2 to runAfterLogin. The account given at
 * construction decides the stored method.
 */
package app.listeners;

import com.renlefen.create.utils.PreferenceUtils;
import app.common.ToastManager;
import com.renlefen.create.net.PofiNetCallback;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.VerifyLoginBean;
import com.renlefen.create.ui.LoginIndexActivity;
import kotlin.text.StringsKt;

public final class LoginVerifyCallback2 extends PofiNetCallback {
    public final LoginIndexActivity activity;
    public final String account;

    public LoginVerifyCallback2(LoginIndexActivity activity, String account){
        super(VerifyLoginBean.class);
        this.activity = activity;
        this.account = account;
    }

    @Override
    public void onSuccess(GlobalBean response) {
        VerifyLoginBean bean = (VerifyLoginBean) response;
        if (!bean.getState()) {
            ToastManager.holder.getInstance().showText(bean.getMsg());
            activity.getLoadingDialog().dismiss();
            return;
        }
        // 本机记录上次登录方式
        PreferenceUtils.updateLocalValue(activity,"loginMethod",StringsKt.contains(account,"@", false) ? 1 : 0);
        // Missing data stores null for the login key, and missing data or a missing user stores
        // null for uid, instead of throwing.
        PreferenceUtils.updateLocalValue(activity,"loginKey",bean.getData() != null ? bean.getData().getLoginKey() : null);
        PreferenceUtils.updateLocalValue(activity,"uid",bean.getData() != null ? bean.getData().getUser() != null ? bean.getData().getUser().getUid() : null : null);
        LoginIndexActivity.runAfterLogin(activity, new VerifyLoginAction2(bean, activity));
    }

    @Override
    public void onError(String msg) {
        ToastManager.holder.getInstance().showMessage(msg);
        activity.getLoadingDialog().dismiss();
    }
}
