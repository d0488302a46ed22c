/*
 * Handles the reply to an account appeal sent from the verify-code screen: a success opens a tips
 * dialog the user must confirm, an error is shown as a toast, and completion hides the activity's
 * loading dialog.
 */
package app.listeners;

import app.common.ToastManager;
import com.renlefen.create.net.PofiNetCallback;
import com.renlefen.create.utils.TextUtilKt;
import app.ui.dialog.TipsDialog;
import com.renlefen.create.R;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.ui.CheckVerifyCodeActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AppealCallback extends PofiNetCallback<GlobalBean> {
    public final CheckVerifyCodeActivity activity;

    public AppealCallback(CheckVerifyCodeActivity activity) {
        super(GlobalBean.class);
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        int flag = CheckVerifyCodeActivity.DEFAULT_FLAG;
        activity.getLoadingDialog().dismiss();
    }

    @Override
    public void onSuccess(GlobalBean data) {
        TipsDialog dialog = new TipsDialog(
                activity,
                1,
                TextUtilKt.getResString(R.string.appeal_posted),
                TextUtilKt.getResString(R.string.account_appeal_tips),
                TextUtilKt.getResString(R.string.good)
        );
        // Outside touches and the back key cannot close the dialog, so the confirm button wired
        // below is the only way to leave it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.binding.confirmButton.setOnClickListener(new MultiActionClickListener4(activity, 2));
        dialog.show();
    }

    @Override
    public void onError(String msg) {
        // Throws if the base class passes a null message, before any toast is shown.
        Intrinsics.checkNotNullParameter(msg, "msg");
        ToastManager.Instance.get().showMessage(msg);
    }
}
