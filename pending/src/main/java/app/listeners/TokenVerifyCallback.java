/*
 * Handles a token-returning verification request from the verify-select screen. Success opens the
 * set-password screen with the reset token, failure shows a toast, and onComplete clears the view
 * model's loading state in either case.
 */
package app.listeners;

import android.content.Intent;

import app.common.ToastManager;
import com.renlefen.create.utils.ActivityUtilKt;
import com.renlefen.create.net.PofiNetCallback;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.TKBean;
import com.renlefen.create.ui.AccountVerifySelectActivity;
import com.renlefen.create.ui.SetPasswordActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TokenVerifyCallback extends PofiNetCallback {
    public final AccountVerifySelectActivity activity;

    public TokenVerifyCallback(AccountVerifySelectActivity activity) {
        super(TKBean.class);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(GlobalBean globalBean) {
        var activity = this.activity;
        TKBean result = (TKBean) globalBean;
        Intent intent = new Intent(activity, SetPasswordActivity.class);
        TKBean.TokenData data = result.getData();
        // A missing data object sends a null token extra instead of throwing, so the set-password
        // screen opens either way.
        intent.putExtra("token", data == null ? null : data.getResetToken());
        ActivityUtilKt.jump2(activity, intent);
    }

    @Override
    public final void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        ToastManager.holder.getInstance().showText(msg);
    }

    @Override
    public final void onComplete() {
        int defaultCode = AccountVerifySelectActivity.defaultCode;
        this.activity.getViewModel().dismiss();
    }
}
