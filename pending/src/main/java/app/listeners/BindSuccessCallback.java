/*
 * Handles the reply to a bind request made from the verify-code screen. An error shows the server
 * message as a toast. Success refreshes the user info, then shows a tips dialog whose confirm
 * button gets an ActivityClickListener built with the activity and kind 0. Completion dismisses
 * the activity's loading dialog.
 */
package app.listeners;

import com.renlefen.create.R;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.ui.CheckVerifyCodeActivity;

import app.common.AppUiKt;
import app.common.ToastManager;
import com.renlefen.create.net.PofiNetCallback;
import com.renlefen.create.utils.TextUtilKt;
import app.ui.dialog.TipsDialog;

public final class BindSuccessCallback extends PofiNetCallback<GlobalBean> {
    public final CheckVerifyCodeActivity activity;


    public BindSuccessCallback(CheckVerifyCodeActivity activity) {
        super(GlobalBean.class);
        this.activity = activity;
    }

    @Override
    public final void onError(String msg) {
        ToastManager.holder.getInstance().showMessage(msg);
    }

    @Override
    public final void onComplete() {
        CheckVerifyCodeActivity activity1 = activity;
        int defaultStep = CheckVerifyCodeActivity.DEFAULT_FLAG;
        // The loading dialog is closed here, not in onError or onSuccess, so neither outcome
        // handler closes it itself.
        activity1.getLoadingDialog().dismiss();
    }

    @Override
    public final void onSuccess(GlobalBean data) {
        AppUiKt.fetchUserInfo(activity);
        TipsDialog tipsDialog = new TipsDialog(activity, 1, "", TextUtilKt.getResString(R.string.bind_success), TextUtilKt.getResString(R.string.good));
        CheckVerifyCodeActivity activity1 = activity;
        // Turning off outside-touch and back cancellation means the user must answer through the
        // confirm button, whose listener is set next.
        tipsDialog.setCanceledOnTouchOutside(false);
        tipsDialog.setCancelable(false);
        tipsDialog.binding.btnConfirm.setOnClickListener(new ActivityClickListener(activity1, 0));
        tipsDialog.show();
    }

}
