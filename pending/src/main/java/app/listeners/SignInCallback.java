/*
 * Handles a sign-in screen request. Success refreshes the remind view using the keepSignedIn flag
 * given at construction, failure shows the message as a toast, and onComplete closes the loading
 * dialog.
 */
package app.listeners;

import com.renlefen.create.utils.LoadingDialogUtil;
import app.common.ToastManager;
import com.renlefen.create.net.PofiNetCallback;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.ui.SignInActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SignInCallback extends PofiNetCallback<GlobalBean> {

    public final SignInActivity activity;
    public final boolean keepSignedIn;

    public SignInCallback(SignInActivity activity, boolean keepSignedIn) {
        super(GlobalBean.class);
        this.activity = activity;
        this.keepSignedIn = keepSignedIn;
    }

    /**
     * The loading dialog is dismissed once the request ends, whatever the result.
     */
    @Override
    public final void onComplete() {
        ((LoadingDialogUtil) activity.loadingDialog.getValue()).dismiss();
    }

    @Override
    public final void onSuccess(GlobalBean globalBean) {
        // keepSignedIn is fixed when the callback is built, so the view reflects the choice at
        // request time even if the user changes it before the reply arrives.
        SignInActivity.updateRemindView(activity, keepSignedIn);
    }

    @Override
    public final void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        ToastManager.holder.getInstance().showText(msg);
    }
}
