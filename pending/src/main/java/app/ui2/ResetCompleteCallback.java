/*
 * Network callback for the reset-password request. It parses the reply as a GlobalBean and keeps
 * the owning fragment and the loading dialog that were supplied at construction.
 */
package app.ui2;

import com.renlefen.create.net.data.GlobalBean;

import com.renlefen.create.utils.LoadingDialogUtil;
import app.common.ToastManager;
import com.renlefen.create.net.PofiNetCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the reset-password response. Errors become a toast, success goes to the owner's
 * listener, and the dialog closes in onComplete.
 */
public final class ResetCompleteCallback extends PofiNetCallback<GlobalBean> {
    public final LoadingDialogUtil _loadingDialog;
    public final ResetPasswordFragment _owner;

    public ResetCompleteCallback(ResetPasswordFragment resetPasswordFragment, LoadingDialogUtil loadingDialog) {
        super(GlobalBean.class);
        this._owner = resetPasswordFragment;
        this._loadingDialog = loadingDialog;
    }

    @Override
    public final void onError(String str) {
        // A null message makes this Kotlin check throw, so no toast is shown for it.
        Intrinsics.checkNotNullParameter(str, "msg");
        ToastManager.holder.getInstance().showMessage(str);
    }

    @Override
    public final void onComplete() {
        this._loadingDialog.dismiss();
    }

    /**
     * The response body is never inspected, so any reply counts as success. A null listener on the
     * owner turns success into a no-op.
     */
    @Override
    public final void onSuccess(GlobalBean globalBean) {
        ResetPasswordFragment.ResetPasswordListener resetPasswordListener = this._owner.listener;
        if (resetPasswordListener != null) {
            resetPasswordListener.onResetSuccess();
        }
    }
}
