/*
 * Handles the reply after SetPasswordActivity saves a password. Success refreshes the user info
 * and shows a success dialog whose button runs DialogConfirmClick; errors show the server message.
 * onComplete dismisses the activity's loading dialog for either outcome.
 */
package app.listeners;

import com.renlefen.create.R;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.ui.SetPasswordActivity;

import com.renlefen.create.utils.TextUtilKt;
import kotlin.jvm.internal.Intrinsics;
import com.renlefen.create.net.PofiNetCallback;
import app.common.AppUiKt;
import com.renlefen.create.utils.LoadingDialogUtil;
import app.common.ToastManager;
import app.ui.dialog.TipsDialog;

public final class SetPasswordCallback extends PofiNetCallback<GlobalBean> {
    public final SetPasswordActivity activity;

    public SetPasswordCallback(SetPasswordActivity setPasswordActivity) {
        super(GlobalBean.class);
        this.activity = setPasswordActivity;
    }

    @Override
    public final void onComplete() {
        ((LoadingDialogUtil) this.activity.loadingDialog.getValue()).dismiss();
    }

    @Override
    public final void onSuccess(GlobalBean globalBean) {
        // The user info is refreshed before the dialog appears, whatever the user does next.
        AppUiKt.fetchUserInfo(this.activity);
        TipsDialog tipsDialog = new TipsDialog(this.activity, 1, null, TextUtilKt.getResString(R.string.setting_successful), TextUtilKt.getResString(R.string.good), 4);
        SetPasswordActivity setPasswordActivity = this.activity;
        // Back presses and outside touches cannot close the dialog, so the submit button is the
        // only way out. That button finishes the activity and the tracked stack.
        tipsDialog.setCancelable(false);
        tipsDialog.setCanceledOnTouchOutside(false);
        tipsDialog.binding.submit.setOnClickListener(new DialogConfirmClick(tipsDialog, setPasswordActivity));
        tipsDialog.show();
    }

    @Override
    public final void onError(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        ToastManager.holder.getInstance().showMessage(str);
    }
}
