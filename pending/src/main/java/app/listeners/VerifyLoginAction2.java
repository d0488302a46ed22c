/*
 * Deferred action over a login verification response. When the response state is false, it shows
 * the response message as a toast; otherwise it calls LoginIndexActivity.acceptAgreementAndExit
 * for the activity. The bean is captured at construction, so every call to invoke reads the same
 * response.
 */
package app.listeners;

import com.renlefen.create.net.data.VerifyLoginBean;
import com.renlefen.create.ui.LoginIndexActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.common.ToastManager;
import kotlin.Unit;

public final class VerifyLoginAction2 extends Lambda implements Function0 {
    public final VerifyLoginBean bean;
    public final LoginIndexActivity activity;

    public VerifyLoginAction2(VerifyLoginBean verifyLoginBean, LoginIndexActivity loginIndexActivity) {
        super(0);
        this.bean = verifyLoginBean;
        this.activity = loginIndexActivity;
    }

    @Override
    public final Object invoke() {
        if (!this.bean.getState()) {
            ToastManager.holder.getInstance().showText(this.bean.getMsg());
        } else {
            LoginIndexActivity.acceptAgreementAndExit(this.activity);
        }
        return Unit.INSTANCE;
    }
}
