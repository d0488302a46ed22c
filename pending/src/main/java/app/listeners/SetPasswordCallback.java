package app.listeners;

import com.renlefen.create.R;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.ui.SetPasswordActivity;

import ai.ResourceUtils;
import kotlin.jvm.internal.Intrinsics;
import app.net.ApiCallback;
import app.common.AppUiKt;
import app.common.LoadingDialog;
import app.common.ToastManager;
import app.ui.dialog.TipsDialog;

public final class SetPasswordCallback extends ApiCallback<GlobalBean> {
    public final SetPasswordActivity activity;

    public SetPasswordCallback(SetPasswordActivity setPasswordActivity) {
        super(GlobalBean.class);
        this.activity = setPasswordActivity;
    }

    /**
     * Runs after either outcome, so the loading dialog is closed exactly here.
     */
    @Override
    public final void onFinish() {
        ((LoadingDialog) this.activity.loadingDialog.getValue()).dismissLoading();
    }

    @Override
    public final void onSuccess(GlobalBean globalBean) {
        // User info is fetched again before the success dialog appears.
        AppUiKt.fetchUserInfo(this.activity);
        TipsDialog tipsDialog = new TipsDialog(this.activity, 1, null, ResourceUtils.getString(R.string.setting_successful), ResourceUtils.getString(R.string.good), 4);
        SetPasswordActivity setPasswordActivity = this.activity;
        // Back and outside touches are disabled, so the only way out is the confirm button. That
        // button finishes this screen and every tracked activity.
        tipsDialog.setCancelable(false);
        tipsDialog.setCanceledOnTouchOutside(false);
        tipsDialog.binding.confirmButton.setOnClickListener(new DialogConfirmClick(tipsDialog, setPasswordActivity));
        tipsDialog.show();
    }

    @Override
    public final void onFailure(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        ToastManager.holder.getInstance().showMessage(str);
    }
}
