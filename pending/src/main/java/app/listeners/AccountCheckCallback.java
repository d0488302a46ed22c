/*
 * Handles the reply to an account request made from the verify-select screen. On success it opens
 * the verification-code screen for the stored account. onComplete clears the view model's loading
 * state whatever the outcome, and a failure only shows its message.
 */
package app.listeners;

import android.content.Intent;

import com.renlefen.create.databinding.FragmentAccountVerifySelectBinding;
import app.common.ToastManager;
import com.renlefen.create.utils.ActivityUtilKt;
import com.renlefen.create.net.PofiNetCallback;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.ui.AccountVerifySelectActivity;
import com.renlefen.create.ui.CheckVerifyCodeActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AccountCheckCallback extends PofiNetCallback<GlobalBean> {
    public final AccountVerifySelectActivity activity;
    public final String account;

    public AccountCheckCallback(AccountVerifySelectActivity activity, String account) {
        super(GlobalBean.class);
        this.activity = activity;
        this.account = account;
    }

    @Override
    public final void onComplete() {
        int defaultCode = AccountVerifySelectActivity.defaultCode;
        this.activity.getViewModel().dismiss();
    }

    @Override
    public final void onSuccess(GlobalBean globalBean) {
        Intent intent = new Intent(this.activity, CheckVerifyCodeActivity.class);
        // The area code is sent only when verifyType is 0, read from the user's own profile data;
        // for any other type this extra is null.
        intent.putExtra("areaCode", this.activity.verifyType != 0 ? null : this.activity.userSelfData.getData().getAreaCode());
        intent.putExtra("verifyType", 4);
        intent.putExtra("account", this.account);
        // The shown account comes from the phone field when verifyType is 0 and from the email
        // field otherwise, matching the areaCode choice above.
        intent.putExtra("displayAccount", (this.activity.verifyType == 0 ? ((FragmentAccountVerifySelectBinding) this.activity.getBinding()).phoneText : ((FragmentAccountVerifySelectBinding) this.activity.getBinding()).emailText).getText().toString());
        ActivityUtilKt.jump2(this.activity, intent);
    }

    @Override
    public final void onError(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        ToastManager.holder.getInstance().showMessage(str);
    }
}
