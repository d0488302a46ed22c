/*
 * Network callback on CheckVerifyCodeActivity whose success starts a second request. That request
 * is bindAccount with the stored phone and false, and its reply goes to a BindSuccessCallback for
 * the same activity. On error it shows the message, and onComplete dismisses the activity's
 * loading dialog.
 */
package app.listeners;

import app.common.ToastManager;
import com.renlefen.create.net.PofiNetCallback;
import app.net.ApiService;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.ui.CheckVerifyCodeActivity;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class SendVerifyCodeCallback extends PofiNetCallback<GlobalBean> {
    public final CheckVerifyCodeActivity activity;
    /**
     * Phone number passed unchanged to bindAccount on success.
     */
    public final String phone;

    @Override
    public final void onComplete() {
        CheckVerifyCodeActivity checkVerifyCodeActivity = this.activity;
        int i = CheckVerifyCodeActivity.DEFAULT_FLAG;
        checkVerifyCodeActivity.getLoadingDialog().dismiss();
    }

    public SendVerifyCodeCallback(CheckVerifyCodeActivity checkVerifyCodeActivity, String str) {
        super(GlobalBean.class);
        this.activity = checkVerifyCodeActivity;
        this.phone = str;
    }

    @Override
    public final void onSuccess(GlobalBean globalBean) {
        CheckVerifyCodeActivity checkVerifyCodeActivity = this.activity;
        String phone = this.phone;
        int i = CheckVerifyCodeActivity.DEFAULT_FLAG;
        // Throws NullPointerException before any request starts if the activity is null.
        Objects.requireNonNull(checkVerifyCodeActivity);
        ApiService.holder.getInstance().bindAccount(phone, false, new BindSuccessCallback(checkVerifyCodeActivity));
    }

    @Override
    public final void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        ToastManager.holder.getInstance().showMessage(msg);
    }
}
