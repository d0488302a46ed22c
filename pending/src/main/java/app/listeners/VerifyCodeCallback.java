/*
 * Network callback on CheckVerifyCodeActivity whose success starts the resend countdown. On error
 * it only shows the message, and onComplete dismisses the loading dialog. Its sibling
 * SendVerifyCodeCallback, on the same screen, calls bindAccount on success instead.
 */
package app.listeners;

import app.common.ToastManager;
import com.renlefen.create.net.PofiNetCallback;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.ui.CheckVerifyCodeActivity;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyCodeCallback extends PofiNetCallback<GlobalBean> {
    public final CheckVerifyCodeActivity activity;

    @Override
    public final void onComplete() {
        CheckVerifyCodeActivity checkVerifyCodeActivity = this.activity;
        int i = CheckVerifyCodeActivity.DEFAULT_FLAG;
        // onComplete dismisses the loading dialog; it never shows one.
        checkVerifyCodeActivity.getLoadingDialog().dismiss();
    }

    public VerifyCodeCallback(CheckVerifyCodeActivity checkVerifyCodeActivity) {
        super(GlobalBean.class);
        this.activity = checkVerifyCodeActivity;
    }

    @Override
    public final void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        ToastManager.holder.getInstance().showMessage(msg);
    }

    @Override
    public final void onSuccess(GlobalBean globalBean) {
        CheckVerifyCodeActivity checkVerifyCodeActivity = this.activity;
        int i = CheckVerifyCodeActivity.DEFAULT_FLAG;
        // The countdown starts only on this path; the error path leaves it alone.
        checkVerifyCodeActivity.startResendCountdown();
    }
}
