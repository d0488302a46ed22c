/*
 * Callback for the request that sends a verification code on behalf of a VerifyAccountFragment.
 * Transport errors become toasts, and onComplete dismisses the dialog that was passed in.
 */
package app.ui2;

import com.renlefen.create.net.data.GlobalBean;

import com.renlefen.create.utils.LoadingDialogUtil;
import app.common.ToastManager;
import com.renlefen.create.net.PofiNetCallback;
import kotlin.jvm.internal.Intrinsics;

public final class SendCodeCallback extends PofiNetCallback<GlobalBean> {
    public final LoadingDialogUtil _loadingDialog;
    public final VerifyAccountFragment _owner;

    public SendCodeCallback(VerifyAccountFragment verifyAccountFragment, LoadingDialogUtil loadingDialog) {
        super(GlobalBean.class);
        this._owner = verifyAccountFragment;
        this._loadingDialog = loadingDialog;
    }

    @Override
    public final void onError(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        ToastManager.holder.getInstance().showMessage(str);
    }

    @Override
    public final void onComplete() {
        this._loadingDialog.dismiss();
    }

    @Override
    public final void onSuccess(GlobalBean globalBean) {
        GlobalBean globalBean2 = globalBean;
        // A reply whose state flag is false is shown through showText with the server's own
        // message, and the resend countdown is not restarted.
        if (!globalBean2.getState()) {
            ToastManager.holder.getInstance().showText(globalBean2.getMsg());
            return;
        }
        VerifyAccountFragment verifyAccountFragment = this._owner;
        int defaultFlag = VerifyAccountFragment.DEFAULT_FLAG;
        // Only a confirmed send restarts the owner's 60-second resend countdown. initViews starts
        // the first one.
        verifyAccountFragment.startCountdown();
    }
}
